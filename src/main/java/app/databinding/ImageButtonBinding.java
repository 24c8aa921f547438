/*
 * Wraps an already inflated constraint-layout view and exposes an image and a button found inside
 * it. There is no inflate method, so callers inflate the layout themselves and pass its root to
 * bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.res.IdIds;
import androidx.viewbinding.ViewBindings;

public final class ImageButtonBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final MaterialButton actionButton;

    private ImageButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
                               @NonNull ImageView imageView, @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.actionButton = actionButton;
    }

    @NonNull
    public static ImageButtonBinding bind(@NonNull View rootView) {
        // The root is cast up front and reused as both rootView and contentLayout, so the two
        // fields refer to the same object; a root of another type throws ClassCastException here.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        int id = IdIds.panelImage;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = IdIds.panelButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                return new ImageButtonBinding(layout, layout, imageView, actionButton);
            }
        }
        // Reached when either lookup fails, with id still set to that lookup's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
