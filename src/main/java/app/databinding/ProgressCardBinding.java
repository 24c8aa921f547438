/*
 * Binds a constraint-layout view holding a material card, a linear progress indicator and a text
 * view, optionally inflating that layout first. Both inflate overloads delegate to bind, which
 * searches the tree in the order card, indicator, text. It constructs the binding only if all
 * three are present, and reports the first missing one by resource name in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.res.IdIds;
import app.res.LayoutIds;
import androidx.viewbinding.ViewBindings;

public final class ProgressCardBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final LinearProgressIndicator progressIndicator;

    @NonNull
    public final TextView titleText;

    private ProgressCardBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardView,
                                @NonNull LinearProgressIndicator progressIndicator, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.progressIndicator = progressIndicator;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is left unattached and the caller must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.progressCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressCardBinding bind(@NonNull View rootView) {
        // Lookup order decides which ID is reported: if both the card and the indicator are
        // absent, only the card's ID appears in the message.
        int id = IdIds.progressCard;
        MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = IdIds.progressIndicator;
            LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator != null) {
                id = IdIds.progressText;
                // The text view stored as titleText is the one with ID IdIds.progressText.
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    // The cast requires the inflated root to be a ConstraintLayout; any other root
                    // type throws ClassCastException instead of the missing-view error.
                    return new ProgressCardBinding((ConstraintLayout) rootView, cardView, progressIndicator,
                            titleText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
