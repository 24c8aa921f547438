/*
 * Connects the splash activity to a Hilt activity component. The constructor registers a context
 * listener that asks the component to inject the activity the first time it runs.
 * getComponentManager lazily builds the single ActivityComponentManager used by generatedComponent
 * and onCreate. When the application is a component manager, onCreate stores the default view
 * model creation extras in the manager's SavedStateHandleHolder, and onDestroy sets them back to
 * null.
 */
package com.mivotro.packet.ui.custom.splash;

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

public abstract class Hilt_SplashActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation below hands other threads a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_SplashActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!injected) {
                    // Flagged before injecting so a repeated context callback cannot inject the
                    // same activity twice.
                    injected = true;
                    ((SplashActivity_GeneratedInjector) generatedComponent()).inject((SplashActivity) Hilt_SplashActivity.this);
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
    public void onDestroy() {
        super.onDestroy();
        // The null check covers activities whose onCreate skipped the holder because the
        // application was not a component manager.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.extras = null;
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: only the first caller, under the lock, constructs the manager.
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
