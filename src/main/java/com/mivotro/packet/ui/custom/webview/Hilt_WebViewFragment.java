/*
 * Connects the web view fragment to a Hilt fragment component. Both onAttach overloads prepare a
 * context wrapper and then, once, look up the component and cast it and the fragment to their
 * expected types. prepareContextWrapper wraps the host context in a FragmentContextWrapper a
 * single time, and getContext returns that wrapper. onGetLayoutInflater clones the inflater into a
 * new wrapper so that inflated views see this fragment. generatedComponent lazily creates the
 * FragmentComponentManager.
 */
package com.mivotro.packet.ui.custom.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_WebViewFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixEnabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        this.mCalled = true;
        Context context = this.contextWrapper;
        // With no wrapper yet, any activity passes; once a wrapper exists, attaching to a
        // different activity fails the check and throws.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        prepareContextWrapper();
        if (!injected) {
            injected = true;
            // The entry point declares no members, so only the component and fragment types are checked.
            WebViewFragment_GeneratedInjector injector = (WebViewFragment_GeneratedInjector) this.generatedComponent();
            WebViewFragment fragment = (WebViewFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        prepareContextWrapper();
        if (!injected) {
            injected = true;
            WebViewFragment_GeneratedInjector injector = (WebViewFragment_GeneratedInjector) generatedComponent();
            WebViewFragment fragment = (WebViewFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper around the inflater on each call gives views inflated here a context tied
        // to this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void prepareContextWrapper() {
        // Built once from the first attached context, so the onAttach check can later compare it
        // against a new activity.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking on the volatile field keeps two threads from creating
            // separate managers.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless contextFixEnabled is set; in that case the
        // wrapper from an earlier attach is returned.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        prepareContextWrapper();
        return contextWrapper;
    }
}
