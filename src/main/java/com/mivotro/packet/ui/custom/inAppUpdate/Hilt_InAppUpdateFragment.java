/*
 * Hooks a bottom-sheet dialog fragment into Hilt. On attach it wraps the fragment's context in a
 * FragmentContextWrapper and fetches the fragment component, which a lazily built
 * FragmentComponentManager creates. The injected flag makes sure the fetch happens once across
 * both attach callbacks. getContext and onGetLayoutInflater hand out the wrapper, or an inflater
 * cloned around one, instead of the raw host context. Hilt's fragment factory wraps the default
 * view-model factory. Both attach callbacks call initContextWrapper before anything else, so
 * getContext can return the wrapper after attach.
 */
package com.mivotro.packet.ui.custom.inAppUpdate;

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

public abstract class Hilt_InAppUpdateFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Built once by initContextWrapper and kept afterwards; onAttach(Activity) compares the
     * activity it wraps with the newly attached one.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the result of isFragmentGetContextFixDisabled; when this is false, getContext returns
     * null whenever the fragment has no host context.
     */
    public boolean useContextFix;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads and set before the component is fetched, so a later attach
     * call skips the step.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        mCalled = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A first attach always passes because the wrapper is still null; a retained fragment
        // re-attached to a different activity fails here, since its wrapper still points at the
        // old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            InAppUpdateFragment_GeneratedInjector injector =
                    ((InAppUpdateFragment_GeneratedInjector) this.generatedComponent());
            InAppUpdateFragment inAppUpdateFragment = (InAppUpdateFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            InAppUpdateFragment_GeneratedInjector injector =
                    ((InAppUpdateFragment_GeneratedInjector) this.generatedComponent());
            InAppUpdateFragment inAppUpdateFragment = (InAppUpdateFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see a context tied to this fragment, not only the
        // activity.
        inflater = inflater
                .cloneInContext(
                        new ViewComponentManager.FragmentContextWrapper(inflater, this));
        return inflater;
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper, so later calls keep the context captured at
        // first attach.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            useContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner check stops two racing threads from each building one.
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
        // Hilt's factory receives the default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. With useContextFix false this returns
        // null; with it true, the existing wrapper is returned.
        if (super.getContext() == null && !useContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
