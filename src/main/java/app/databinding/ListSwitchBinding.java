package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import app.res.IdIds;
import app.res.LayoutIds;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a layout with a list view and a switch.
 */
public final class ListSwitchBinding {

    /** Root layout. */
    @NonNull
    private final LinearLayout rootView;

    /** Embedded list view. */
    @NonNull
    public final ListView listView;

    /** Toggle switch. */
    @NonNull
    public final SwitchCompat toggleSwitch;

    /**
     * @param rootView root layout
     * @param listView embedded list view
     * @param toggleSwitch toggle switch
     */
    private ListSwitchBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
                              @NonNull SwitchCompat toggleSwitch) {
        this.rootView = rootView;
        this.listView = listView;
        this.toggleSwitch = toggleSwitch;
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
    public static ListSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater inflater
     * @param parent parent view
     * @param attachToParent whether to attach root
     * @return binding instance
     */
    @NonNull
    public static ListSwitchBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added to the parent only on request. This
        // keeps the returned root equal to the inflated view.
        View root = inflater.inflate(LayoutIds.listSwitch, parent, false);
        // The parent must be non-null whenever attachToParent is true.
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
    public static ListSwitchBinding bind(@NonNull View rootView) {
        // The list view is resolved first and the switch second. On failure, id names whichever
        // lookup returned null first.
        int id = IdIds.listView;
        ListView listView = ViewBindings.findChildViewById(rootView, id);
        if (listView != null) {
            id = IdIds.toggleSwitch;
            SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
            if (toggleSwitch != null) {
                // If the layout's root is not a LinearLayout, a ClassCastException is thrown.
                return new ListSwitchBinding((LinearLayout) rootView, listView, toggleSwitch);
            }
        }
        // This is reached only after a null lookup. getResourceName turns the numeric id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
