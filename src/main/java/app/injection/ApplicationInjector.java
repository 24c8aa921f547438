package app.injection;

import com.mivotro.packet.PacketApplication;

/**
 * Implemented by the application component so InjectedApplication can inject through a cast.
 */
public interface ApplicationInjector {
  /** Injects the dagger members into the given {@link PacketApplication} instance. */
  void injectApplication(PacketApplication app);
}
