package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.IdIds;
import app.res.LayoutIds;
import androidx.viewbinding.ViewBindings;

/**
 * Frame-layout binding for a single text field.
 */
public final class FrameEditBinding {

    /** Root layout. */
    @NonNull
    private final FrameLayout rootView;

    /** Text field. */
    @NonNull
    public final EditText editText;

    /**
     * @param rootView root frame layout
     * @param editText text field
     */
    private FrameEditBinding(@NonNull FrameLayout rootView, @NonNull EditText editText) {
        this.rootView = rootView;
        this.editText = editText;
    }

    /**
     * @return root frame layout
     */
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * @param inflater inflater
     * @return binding instance
     */
    @NonNull
    public static FrameEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater inflater
     * @param parent parent view
     * @param attachToParent whether to attach root
     * @return binding instance
     */
    @NonNull
    public static FrameEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // The layout is inflated unattached, so the FrameLayout root is what bind receives.
        View root = inflater.inflate(LayoutIds.frameEdit, parent, false);
        // A null parent combined with true throws a NullPointerException.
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
    public static FrameEditBinding bind(@NonNull View rootView) {
        // This is the only lookup. If it returns null, the exception below names this id.
        int id = IdIds.editText;
        EditText editText = ViewBindings.findChildViewById(rootView, id);
        if (editText != null) {
            // The root of the layout must be a FrameLayout, or this cast throws.
            return new FrameEditBinding((FrameLayout) rootView, editText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
