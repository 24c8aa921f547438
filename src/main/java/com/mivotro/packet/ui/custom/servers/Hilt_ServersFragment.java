/*
 * Hooks the servers bottom-sheet fragment into Hilt. On attach it wraps the host context in a
 * FragmentContextWrapper and injects the fragment through ServersFragment_GeneratedInjector. The
 * component comes from a lazily built FragmentComponentManager, and the injected flag allows
 * injection only once across both attach overloads. getContext and the cloned layout inflater
 * expose the wrapper instead of the raw context, and Hilt's fragment factory wraps the default
 * view-model factory.
 */
package com.mivotro.packet.ui.custom.servers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ServersFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Created on first attach and reused; onAttach(Activity) uses it to detect re-attachment to
     * another activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Result of isFragmentGetContextFixDisabled, read by getContext to decide whether to return
     * null once the host context is gone.
     */
    public boolean useContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        mCalled = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes on first attach, when no wrapper exists yet; fails if the existing wrapper
        // belongs to a different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ServersFragment_GeneratedInjector) this.generatedComponent()).inject((ServersFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ServersFragment_GeneratedInjector) this.generatedComponent()).inject((ServersFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a context tied to this fragment, so views inflated through it can
        // reach the fragment's component.
        inflater = inflater
                .cloneInContext(
                        new ViewComponentManager.FragmentContextWrapper(inflater, this));
        return inflater;
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper, and useContextFix is fixed at that moment.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            useContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The lock is entered only while the manager is null, and the inner check keeps it to one
        // instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = (new FragmentComponentManager(this));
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
        // With no host context and useContextFix false, null is returned rather than a stale
        // wrapper.
        if (super.getContext() == null && !useContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
