/*
 * Hooks the privacy activity into a Hilt activity component. The constructor registers a context
 * listener that performs member injection. activityComponentManager lazily creates the single
 * ActivityComponentManager behind generatedComponent. onCreate and onDestroy attach and then clear
 * the view-model creation extras on the SavedStateHandleHolder, and Hilt's activity factory wraps
 * the default view-model factory.
 */
package com.mivotro.packet.ui.custom.privacy;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PacketPrivacyActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in activityComponentManager sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_PacketPrivacyActivity() {
        // Registered in the constructor so injection runs when the context becomes available
        // during onCreate, before subclass code that follows super.onCreate.
        addOnContextAvailableListener(new Hilt_PacketPrivacyActivity$1(this));
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A holder is fetched only when the application is a Hilt component holder; otherwise
        // savedStateHandleHolder stays null, which onDestroy checks.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
            // Extras already present are kept; only a null slot is filled with this activity's
            // default creation extras.
            if (savedStateHandleHolder.extras == null) savedStateHandleHolder.extras = (MutableCreationExtras) getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the extras drops the holder's reference to this destroyed activity's extras.
        if (savedStateHandleHolder != null) savedStateHandleHolder.extras = null;
    }

    public final ActivityComponentManager activityComponentManager() {
        // Same double-checked locking as the fragment managers: at most one manager is created
        // even under concurrent first calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
