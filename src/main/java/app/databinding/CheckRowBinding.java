package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mivotro.packet.R;
import androidx.viewbinding.ViewBindings;

/**
 * Binding with image, check box and text fields.
 */
public final class CheckRowBinding {

    /** Root layout. */
    @NonNull
    private final LinearLayout rootView;

    /** Check box. */
    @NonNull
    public final AppCompatCheckBox checkBox;

    /** Image view. */
    @NonNull
    public final AppCompatImageView imageView;

    /** Main text field. */
    @NonNull
    public final AppCompatTextView firstText;

    /** Secondary text field. */
    @NonNull
    public final AppCompatTextView secondText;

    /**
     * @param rootView root layout
     * @param checkBox check box
     * @param imageView image view
     * @param firstText main text field
     * @param secondText secondary text field
     */
    private CheckRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox checkBox,
                            @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView firstText,
                            @NonNull AppCompatTextView secondText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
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
    public static CheckRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // There is no single-argument inflate here, so callers always pass a parent and an attach
        // flag. The layout is inflated unattached and added by hand.
        View root = inflater.inflate(R.layout.check_row, parent, false);
        // A null parent with true causes a NullPointerException.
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
    public static CheckRowBinding bind(@NonNull View rootView) {
        // The order is check box, icon, first text, second text. id tracks the current lookup so
        // the exception names the first missing view.
        int id = R.id.rowCheckBox;
        AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
        if (checkBox != null) {
            id = R.id.rowIcon;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.rowFirstText;
                AppCompatTextView firstText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (firstText != null) {
                    id = R.id.rowSecondText;
                    AppCompatTextView secondText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (secondText != null) {
                        // The root must be a LinearLayout.
                        return new CheckRowBinding((LinearLayout) rootView, checkBox, imageView, firstText,
                                secondText);
                    }
                }
            }
        }
        // This is reached only after a null lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
