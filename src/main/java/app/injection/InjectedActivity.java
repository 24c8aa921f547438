package app.injection;

import com.mivotro.packet.ui.packetUI.PacketActivityGeneratedInjector;
import com.mivotro.packet.ui.packetUI.privacy.PrivacyPolicyActivityGeneratedInjector;
import com.mivotro.packet.ui.packetUI.splash.SplashActivityGeneratedInjector;

import components.ActivityComponent;

import factories.ViewModelFactories;

import generated.GeneratedComponent;

import managers.ContextUtils;

/**
 * Gathers every activity injector and entry point onto one type, so a single activity component
 * can serve them all.
 */
public abstract class InjectedActivity implements PacketActivityGeneratedInjector, PrivacyPolicyActivityGeneratedInjector,
        SplashActivityGeneratedInjector, ActivityComponent, ViewModelFactories.ActivityEntryPoint,
        ContextUtils.FragmentComponentBuilderEntryPoint, GeneratedComponent {}
