/*
 * Base for the app's Application class that owns the root dependency component and injects the
 * application once at startup. The component manager holds a supplier that builds the SingletonC
 * implementation from an ApplicationContextModule wrapping this application, and
 * generatedComponent returns whatever that manager holds. onCreate calls hiltInternalInject before
 * super.onCreate, so injection runs ahead of the superclass's own startup work.
 */
package com.mivotro.packet;

import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PacketApplication extends MultiDexApplication implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final Object get() {
          ApplicationContextModule module = new ApplicationContextModule(Hilt_PacketApplication.this);
          return new DaggerPacketApplication_HiltComponents_SingletonC.SingletonCImpl(module);
        }
      });
  /**
   * Guards injection so that calls after the first do nothing.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // The cast succeeds because SingletonC implements PacketApplication_GeneratedInjector.
      PacketApplication_GeneratedInjector injector = (PacketApplication_GeneratedInjector) generatedComponent();
      PacketApplication application = (PacketApplication) this;
      injector.getClass();
    }
  }

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }
}
