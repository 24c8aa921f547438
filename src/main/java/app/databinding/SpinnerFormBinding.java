package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.IdIds;
import app.res.LayoutIds;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a layout with a text field and a spinner.
 */
public final class SpinnerFormBinding {

    /** Root scroll layout. */
    @NonNull
    private final ScrollView rootView;

    /** Text field. */
    @NonNull
    public final EditText editText;

    /** Selector spinner. */
    @NonNull
    public final Spinner spinner;

    /**
     * @param rootView root scroll layout
     * @param editText text field
     * @param spinner selector
     */
    private SpinnerFormBinding(@NonNull ScrollView rootView, @NonNull EditText editText,
                               @NonNull Spinner spinner) {
        this.rootView = rootView;
        this.editText = editText;
        this.spinner = spinner;
    }

    /**
     * @return root scroll layout
     */
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * @param inflater inflater
     * @return binding instance
     */
    @NonNull
    public static SpinnerFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater inflater
     * @param parent parent view
     * @param attachToParent whether to attach root
     * @return binding instance
     */
    @NonNull
    public static SpinnerFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The layout is inflated without attaching, and added to the parent by hand below. bind
        // therefore gets the inflated root, not the parent.
        View root = inflater.inflate(LayoutIds.spinnerForm, parent, false);
        // parent must not be null when attachToParent is true.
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
    public static SpinnerFormBinding bind(@NonNull View rootView) {
        // The text field is checked before the spinner. id keeps the last id tried, so the
        // exception names the first missing view.
        int id = IdIds.textInput;
        EditText editText = ViewBindings.findChildViewById(rootView, id);
        if (editText != null) {
            id = IdIds.spinner;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner != null) {
                // This fails with a ClassCastException unless the root is a ScrollView.
                return new SpinnerFormBinding((ScrollView) rootView, editText, spinner);
            }
        }
        // This is only reached after a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
