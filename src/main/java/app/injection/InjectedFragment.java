package app.injection;

import app.privacy.PrivacyPolicyFragmentGeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import servers.ServersFragmentGeneratedInjector;

/**
 * Lets one fragment component inject server lists and privacy fragments.
 */
public abstract class InjectedFragment implements ServersFragmentGeneratedInjector,
        PrivacyPolicyFragmentGeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {}
