/*
 * Binds a scroll-view form layout holding two check boxes and two text fields, inflating the
 * layout first when asked. Both inflate overloads end in bind, which looks up each child by ID in
 * a fixed order. It builds an instance only once all four are found; otherwise it throws, naming
 * the first ID it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import app.res.IdIds;
import app.res.LayoutIds;
import androidx.viewbinding.ViewBindings;

public final class FormSettingsBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatCheckBox firstCheckBox;

    @NonNull
    public final AppCompatCheckBox secondCheckBox;

    @NonNull
    public final EditText firstEditText;

    @NonNull
    public final EditText secondEditText;

    /**
     * Only bind calls this, after every view has been checked non-null.
     */
    private FormSettingsBinding(@NonNull ScrollView rootView, @NonNull AppCompatCheckBox firstCheckBox,
                                @NonNull AppCompatCheckBox secondCheckBox, @NonNull EditText firstEditText,
                                @NonNull EditText secondEditText) {
        this.rootView = rootView;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FormSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the root, while a given parent still
        // supplies layout parameters. Attachment is done by hand below, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(LayoutIds.formSettings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormSettingsBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds the ID
        // that failed. For example, a missing first text field leaves id at IdIds.firstInput.
        int id = IdIds.primaryCheckBox;
        AppCompatCheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (firstCheckBox != null) {
            id = IdIds.secondaryItem;
            AppCompatCheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (secondCheckBox != null) {
                id = IdIds.firstInput;
                EditText firstEditText = ViewBindings.findChildViewById(rootView, id);
                if (firstEditText != null) {
                    id = IdIds.secondInput;
                    EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
                    if (secondEditText != null) {
                        return new FormSettingsBinding((ScrollView) rootView, firstCheckBox, secondCheckBox,
                                firstEditText, secondEditText);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
