package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.res.IdIds;
import app.res.LayoutIds;
import androidx.viewbinding.ViewBindings;

/**
 * Root binding for a detailed card layout.
 */
public final class CardDetailBinding {

    /** Root layout. */
    @NonNull
    private final LinearLayout rootView;

    /** Main data card. */
    @NonNull
    public final CardView cardView;

    /** First detail row. */
    @NonNull
    public final LinearLayout rowOne;

    /** Root linear layout. */
    @NonNull
    public final LinearLayout rowTwo;

    /** Third detail row. */
    @NonNull
    public final LinearLayout rowThree;

    /** Fourth detail row. */
    @NonNull
    public final LinearLayout rowFour;

    /** Fifth detail row. */
    @NonNull
    public final LinearLayout rowFive;

    /** Sixth detail row. */
    @NonNull
    public final LinearLayout rowSix;

    /** First field label. */
    @NonNull
    public final TextView labelOne;

    /** Second field label. */
    @NonNull
    public final TextView labelTwo;

    /** Third field label. */
    @NonNull
    public final TextView labelThree;

    /** Fourth field label. */
    @NonNull
    public final TextView labelFour;

    /** Fifth field label. */
    @NonNull
    public final TextView labelFive;

    /**
     * @param rootView root layout
     * @param cardView data card
     * @param rowOne first detail row
     * @param rowTwo root linear layout
     * @param rowThree third detail row
     * @param rowFour fourth detail row
     * @param rowFive fifth detail row
     * @param rowSix sixth detail row
     * @param labelOne first field label
     * @param labelTwo second field label
     * @param labelThree third field label
     * @param labelFour fourth field label
     * @param labelFive fifth field label
     */
    private CardDetailBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
                              @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo,
                              @NonNull LinearLayout rowThree, @NonNull LinearLayout rowFour,
                              @NonNull LinearLayout rowFive, @NonNull LinearLayout rowSix,
                              @NonNull TextView labelOne, @NonNull TextView labelTwo,
                              @NonNull TextView labelThree, @NonNull TextView labelFour,
                              @NonNull TextView labelFive) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    /**
     * @return root layout
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * @param inflater inflater
     * @param parent parent view
     * @param attachToParent whether to attach root
     * @return binding instance
     */
    @NonNull
    public static CardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The layout is inflated unattached and added to the parent only on request, so bind gets
        // the layout root.
        View root = inflater.inflate(LayoutIds.cardDetail, parent, false);
        // A NullPointerException follows if parent is null and attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @param rootView inflated root view
     * @return binding instance
     */
    @NonNull
    public static CardDetailBinding bind(@NonNull View rootView) {
        // The lookups run card, header row, nested layout, middle row, lower row, footer row, then
        // the five labels. id is updated before each lookup, so on failure it holds the first id
        // that came back null. Reordering them changes the reported id.
        int id = IdIds.detailCard;
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = IdIds.headerRow;
            LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
            if (rowOne != null) {
                // rowTwo is not looked up; it is the root view, cast to LinearLayout. It is the
                // same object as rootView, and no id is assigned for it, so it can never be the
                // one reported as missing.
                LinearLayout rowTwo = (LinearLayout) rootView;
                // This is the same id that other bindings use. In this layout it must resolve to a
                // LinearLayout.
                id = IdIds.nestedLayout;
                LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
                if (rowThree != null) {
                    id = IdIds.middleRow;
                    LinearLayout rowFour = ViewBindings.findChildViewById(rootView, id);
                    if (rowFour != null) {
                        id = IdIds.lowerRow;
                        LinearLayout rowFive = ViewBindings.findChildViewById(rootView, id);
                        if (rowFive != null) {
                            id = IdIds.footerRow;
                            LinearLayout rowSix = ViewBindings.findChildViewById(rootView, id);
                            if (rowSix != null) {
                                id = IdIds.firstLabel;
                                TextView labelOne = ViewBindings.findChildViewById(rootView, id);
                                if (labelOne != null) {
                                    id = IdIds.secondLabel;
                                    TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
                                    if (labelTwo != null) {
                                        id = IdIds.thirdLabel;
                                        TextView labelThree = ViewBindings.findChildViewById(rootView, id);
                                        if (labelThree != null) {
                                            id = IdIds.fourthLabel;
                                            TextView labelFour = ViewBindings.findChildViewById(rootView, id);
                                            if (labelFour != null) {
                                                id = IdIds.fifthLabel;
                                                TextView labelFive = ViewBindings.findChildViewById(rootView, id);
                                                if (labelFive != null) {
                                                    // The root cast repeats the one for rowTwo, so both
                                                    // refer to the same view.
                                                    return new CardDetailBinding((LinearLayout) rootView, cardView,
                                                            rowOne, rowTwo, rowThree, rowFour, rowFive, rowSix,
                                                            labelOne, labelTwo, labelThree, labelFour, labelFive);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and id holds that view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
