/*
 * Connects the settings activity to a Hilt activity component. The constructor registers a context
 * listener that runs its work once: it looks up the component and casts it and the activity to
 * their expected types. getComponentManager lazily builds the single ActivityComponentManager that
 * generatedComponent and onCreate share. When the application is a component manager, onCreate
 * gives the manager's SavedStateHandleHolder the default view model creation extras, and onDestroy
 * clears them.
 */
package com.mivotro.packet.ui.custom.settings;

import android.os.Bundle;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PacketSettingActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation in getComponentManager hands every thread a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_PacketSettingActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!injected) {
                    // Set before the lookup so a later context callback skips the work.
                    injected = true;
                    // The entry point declares no members, so only the component and activity types are checked.
                    PacketSettingActivity_GeneratedInjector injector = (PacketSettingActivity_GeneratedInjector) generatedComponent();
                    PacketSettingActivity activity = (PacketSettingActivity) Hilt_PacketSettingActivity.this;
                }

            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the default that the Hilt factory falls back to.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a component-managing application there is no holder to fill, and
        // savedStateHandleHolder stays null for the check in onDestroy.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            // Hand the creation extras to the holder only once.
            if (savedStateHandleHolder.extras == null) {
                MutableCreationExtras creationExtras = (MutableCreationExtras) getDefaultViewModelCreationExtras();
                savedStateHandleHolder.extras = creationExtras;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.extras = null;
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // The unlocked check keeps later calls cheap, and the second check inside the lock stops
        // two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
