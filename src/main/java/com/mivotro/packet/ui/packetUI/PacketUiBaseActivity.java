/*
 * Provides its activity subclass with dependency injection through a per-activity component
 * manager. The constructor registers a context-available listener, so injection happens during
 * activity creation rather than in the constructor. componentManager builds the manager lazily
 * under a private lock, and generatedComponent reads through it. injectIfNecessary casts that
 * component to PacketActivityComponent and this object to PacketActivity before injecting.
 */
package com.mivotro.packet.ui.packetUI;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PacketUiBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

  private final Object lock = new Object();

  private volatile ActivityComponentManager componentManager;

  /**
   * Not volatile. It is set before the injection call, so a repeated callback skips injection even
   * if the first attempt threw.
   */
  private boolean injected = false;

  PacketUiBaseActivity() {
    super();
    registerInjector();
  }

  private void registerInjector() {
    addOnContextAvailableListener(
            new OnContextAvailableListener() {
              @Override
              public void onContextAvailable(Context context) {
                injectIfNecessary();
              }
            });
  }

  /** Returns the lazily created singleton component manager for this object. */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager for this activity. Subclasses may override this method to use a
   * custom one.
   */
  protected ActivityComponentManager createComponentManager() {
    // Called only from componentManager, under the lock and while the field is still null, so an
    // override is reached once per instance.
    return new ActivityComponentManager(this);
  }

  /** Injects this activity through the generated component, at most once. */
  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((PacketActivityComponent) generatedComponent()).injectPacketActivity((PacketActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models are created through this activity's injection
    // setup.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
