/*
 * Abstract base for the activity component, combining the injector interfaces of the packet,
 * privacy-policy and splash activities with Hilt's activity component and its entry points for
 * view-model factories and fragment component builders.
 */
package app.injection;

import com.mivotro.packet.ui.packetUI.PacketActivityComponent;
import com.mivotro.packet.ui.packetUI.privacy.PrivacyPolicyActivityComponent;
import com.mivotro.packet.ui.packetUI.splash.SplashActivityGeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class InjectedActivity implements PacketActivityComponent, PrivacyPolicyActivityComponent,
        SplashActivityGeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {}
