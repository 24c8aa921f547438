package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.IdIds;
import app.res.LayoutIds;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a linear layout with a nested linear layout.
 */
public final class LinearContainerBinding {

    /** Root layout. */
    @NonNull
    private final LinearLayout rootView;

    /** Root linear layout. */
    @NonNull
    public final LinearLayout firstLayout;

    /** Nested linear layout. */
    @NonNull
    public final LinearLayout secondLayout;

    /**
     * @param rootView root layout
     * @param firstLayout root linear layout
     * @param secondLayout nested linear layout
     */
    private LinearContainerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstLayout,
                                   @NonNull LinearLayout secondLayout) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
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
    public static LinearContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the root passed to bind is the outer
        // LinearLayout.
        View root = inflater.inflate(LayoutIds.linearContainer, parent, false);
        // parent must be non-null when this is true.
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
    public static LinearContainerBinding bind(@NonNull View rootView) {
        // firstLayout is the root itself and not a looked-up child. A root that is not a
        // LinearLayout fails here before any lookup.
        LinearLayout firstLayout = (LinearLayout) rootView;
        int id = IdIds.nestedLayout;
        // IdIds.nestedLayout is also used by the card bindings. Each layout must give this id to a
        // LinearLayout for the cast to hold.
        LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
        if (secondLayout != null) {
            // The same object is passed as both rootView and firstLayout.
            return new LinearContainerBinding(firstLayout, firstLayout, secondLayout);
        }
        // The only failing lookup possible here is the nested layout, so the message always names
        // it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
