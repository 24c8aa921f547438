package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import com.mivotro.packet.R;
import androidx.viewbinding.ViewBindings;

/**
 * Root binding for the web page layout.
 */
public final class WebPageBinding {

    /** Root layout. */
    @NonNull
    private final ConstraintLayout rootView;

    /** Image view. */
    @NonNull
    public final ImageView imageView;

    /** Content container. */
    @NonNull
    public final ConstraintLayout contentLayout;

    /** Web content view. */
    @NonNull
    public final WebView webView;

    /** Progress indicator. */
    @NonNull
    public final LinearProgressIndicator progressIndicator;

    /**
     * @param rootView root layout
     * @param imageView image view
     * @param contentLayout content container
     * @param webView web content view
     * @param progressIndicator progress indicator
     */
    private WebPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
                           @NonNull ConstraintLayout contentLayout, @NonNull WebView webView,
                           @NonNull LinearProgressIndicator progressIndicator) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.webView = webView;
        this.progressIndicator = progressIndicator;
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
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater inflater
     * @param parent parent view
     * @param attachToParent whether to attach root
     * @return binding instance
     */
    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // The layout is inflated unattached and then attached by hand. bind always gets the
        // inflated root.
        View root = inflater.inflate(R.layout.web_page, parent, false);
        // parent must be non-null if attachToParent is true.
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
    public static WebPageBinding bind(@NonNull View rootView) {
        // The lookups run in order: image, content container, web view, progress indicator. id
        // keeps the last attempted id, so the exception names the first missing one.
        int id = R.id.pageImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.webContent;
            // The content container is looked up by its own id and, unlike in some sibling
            // bindings, is not the root. The cast requires that view to be a ConstraintLayout.
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = R.id.webView;
                WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
                if (webView != null) {
                    id = R.id.webProgress;
                    LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
                    if (progressIndicator != null) {
                        // The root must also be a ConstraintLayout.
                        return new WebPageBinding((ConstraintLayout) rootView, imageView, contentLayout,
                                webView, progressIndicator);
                    }
                }
            }
        }
        // Only a null lookup leads here, and id is that lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
