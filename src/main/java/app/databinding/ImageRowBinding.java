package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.IdIds;
import app.res.LayoutIds;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a layout containing one image view.
 */
public final class ImageRowBinding {

    /** Root layout. */
    @NonNull
    private final LinearLayout rootView;

    /** Image view. */
    @NonNull
    public final ImageView imageView;

    /**
     * @param rootView root layout
     * @param imageView image view
     */
    private ImageRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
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
     * @return binding instance
     */
    @NonNull
    public static ImageRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater inflater
     * @param parent parent view
     * @param attachToParent whether to attach root
     * @return binding instance
     */
    @NonNull
    public static ImageRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The layout is inflated unattached so that bind sees the LinearLayout root. It is added
        // to the parent only on request.
        View root = inflater.inflate(LayoutIds.imageRow, parent, false);
        // When attachToParent is true, parent must not be null.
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
    public static ImageRowBinding bind(@NonNull View rootView) {
        // This is the single required view. If it is absent, the exception below reports this id.
        int id = IdIds.rowImage;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            // This cast throws a ClassCastException if the root is not a LinearLayout.
            return new ImageRowBinding((LinearLayout) rootView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
