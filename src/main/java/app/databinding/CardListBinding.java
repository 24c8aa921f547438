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
public final class CardListBinding {

    /** Root layout. */
    @NonNull
    private final LinearLayout rootView;

    /** First detail row. */
    @NonNull
    public final LinearLayout rowOne;

    /** Second detail row. */
    @NonNull
    public final LinearLayout rowTwo;

    /** Root linear layout. */
    @NonNull
    public final LinearLayout rowThree;

    /** Main data card. */
    @NonNull
    public final CardView cardView;

    /** Fourth detail row. */
    @NonNull
    public final LinearLayout rowFour;

    /** Fifth detail row. */
    @NonNull
    public final LinearLayout rowFive;

    /** First field label. */
    @NonNull
    public final TextView labelOne;

    /** Second field label. */
    @NonNull
    public final TextView labelTwo;

    /**
     * @param rootView root layout
     * @param rowOne first detail row
     * @param rowTwo second detail row
     * @param rowThree root linear layout
     * @param cardView data card
     * @param rowFour fourth detail row
     * @param rowFive fifth detail row
     * @param labelOne first field label
     * @param labelTwo second field label
     */
    private CardListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rowOne,
                            @NonNull LinearLayout rowTwo, @NonNull LinearLayout rowThree,
                            @NonNull CardView cardView, @NonNull LinearLayout rowFour,
                            @NonNull LinearLayout rowFive, @NonNull TextView labelOne,
                            @NonNull TextView labelTwo) {
        this.rootView = rootView;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.cardView = cardView;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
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
    public static CardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The layout is inflated unattached and attached by hand, so bind always receives the
        // layout root.
        View root = inflater.inflate(LayoutIds.cardList, parent, false);
        // parent must be non-null if this is true.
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
    public static CardListBinding bind(@NonNull View rootView) {
        // IdIds.secondaryItem is cast to AppCompatCheckBox in FormSettingsBinding but to
        // LinearLayout here. The view type under this id therefore depends on the layout, and it
        // must be a LinearLayout in this one.
        int id = IdIds.secondaryItem;
        LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
        if (rowOne != null) {
            id = IdIds.headerRow;
            LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
            if (rowTwo != null) {
                // rowThree is the root view itself, not a child, so no id is tracked for it and it
                // is never reported as missing.
                LinearLayout rowThree = (LinearLayout) rootView;
                id = IdIds.listCard;
                CardView cardView = ViewBindings.findChildViewById(rootView, id);
                if (cardView != null) {
                    // nestedLayout is shared with the other card bindings and with
                    // LinearContainerBinding. In each of them it is expected to be a LinearLayout.
                    id = IdIds.nestedLayout;
                    LinearLayout rowFour = ViewBindings.findChildViewById(rootView, id);
                    if (rowFour != null) {
                        id = IdIds.footerRow;
                        LinearLayout rowFive = ViewBindings.findChildViewById(rootView, id);
                        if (rowFive != null) {
                            id = IdIds.firstLabel;
                            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
                            if (labelOne != null) {
                                id = IdIds.valueLabel;
                                TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
                                if (labelTwo != null) {
                                    // rootView and rowThree are passed the same object. The cast
                                    // fails unless the root is a LinearLayout.
                                    return new CardListBinding((LinearLayout) rootView, rowOne, rowTwo,
                                            rowThree, cardView, rowFour, rowFive, labelOne, labelTwo);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first lookup, in the order shown above, that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
