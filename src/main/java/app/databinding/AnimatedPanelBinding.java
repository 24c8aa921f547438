package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import com.mivotro.packet.R;
import androidx.viewbinding.ViewBindings;

/**
 * Panel binding for text, an animation and action buttons.
 */
public final class AnimatedPanelBinding {

    /** Root layout. */
    @NonNull
    private final ConstraintLayout rootView;

    /** Panel title. */
    @NonNull
    public final TextView titleText;

    /** Primary action button. */
    @NonNull
    public final MaterialButton actionButton;

    /** Panel subtitle. */
    @NonNull
    public final TextView subtitleText;

    /** Panel detail text. */
    @NonNull
    public final TextView detailText;

    /** Lottie animation view. */
    @NonNull
    public final LottieAnimationView animationView;

    /** Secondary action button. */
    @NonNull
    public final MaterialButton secondaryButton;

    /**
     * @param rootView root layout
     * @param titleText title text
     * @param actionButton primary action button
     * @param subtitleText subtitle text
     * @param detailText detail text
     * @param animationView animation view
     * @param secondaryButton secondary action button
     */
    private AnimatedPanelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
                                 @NonNull MaterialButton actionButton, @NonNull TextView subtitleText,
                                 @NonNull TextView detailText, @NonNull LottieAnimationView animationView,
                                 @NonNull MaterialButton secondaryButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.animationView = animationView;
        this.secondaryButton = secondaryButton;
    }

    /**
     * @return root layout
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * @param inflater inflater
     * @return binding instance
     */
    @NonNull
    public static AnimatedPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater inflater
     * @param parent parent view
     * @param attachToParent whether to attach root
     * @return binding instance
     */
    @NonNull
    public static AnimatedPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The layout is inflated unattached so that bind receives the panel's own root. It is then
        // attached only when requested.
        View root = inflater.inflate(R.layout.animated_panel, parent, false);
        // When this is true, parent must be non-null; otherwise addView throws a
        // NullPointerException.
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
    public static AnimatedPanelBinding bind(@NonNull View rootView) {
        // Six views are resolved in a fixed order: title, primary button, subtitle, detail,
        // animation, secondary button. id is overwritten before each lookup, so on failure it
        // identifies the first view that came back null. Reordering these steps changes which id
        // the error reports.
        int id = R.id.titleText;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.primaryButton;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                id = R.id.subtitleText;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = R.id.detailText;
                    TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (detailText != null) {
                        id = R.id.animationView;
                        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                        if (animationView != null) {
                            id = R.id.secondaryButton;
                            MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                            if (secondaryButton != null) {
                                // This succeeds only if the layout's root is a ConstraintLayout.
                                return new AnimatedPanelBinding((ConstraintLayout) rootView, titleText,
                                        actionButton, subtitleText, detailText, animationView, secondaryButton);
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. The message carries that view's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
