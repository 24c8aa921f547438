/*
 * Base application class that owns the app's root dependency component and injects the application
 * once. componentHolder creates the component lazily from a DaggerPacketComponent builder whose
 * module wraps this application, and generatedComponent() returns it. onCreate injects before
 * calling super.onCreate.
 */
package app.injection;

import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import com.mivotro.packet.PacketApplication;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/** A base injection holder for the {@code PacketApplication} application type. */
public abstract class InjectedApplication extends MultiDexApplication implements GeneratedComponentManagerHolder {

  /**
   * Set before the injection call, so a second call to injectIfNecessary does nothing.
   */
  private boolean injected = false;

  /**
   * ApplicationComponentManager calls this supplier only on the first request for the component
   * and keeps the result, so a single component serves the whole app.
   */
  private final ApplicationComponentManager componentHolder =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              return DaggerPacketComponent.builder()
                  .setModule(new ApplicationContextModule(InjectedApplication.this))
                  .build();
            }
          });

  /** The manager that holds the generated component of this application. */
  public final ApplicationComponentManager componentManager() {
    return componentHolder;
  }

  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((ApplicationInjector) generatedComponent())
          .injectApplication((PacketApplication) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so injected fields are already set when the superclass
    // startup code runs.
    injectIfNecessary();
    super.onCreate();
  }
}
