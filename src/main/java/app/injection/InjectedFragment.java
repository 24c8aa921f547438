package app.injection;

import components.FragmentComponent;

import dialogs.AppDialogGeneratedInjector;

import factories.ViewModelFactories;

import generated.GeneratedComponent;

import privacy.PrivacyPolicyFragmentGeneratedInjector;

import serverlist.ServersFragmentGeneratedInjector;

/**
 * Lets one fragment component inject dialogs, server lists and privacy fragments.
 */
public abstract class InjectedFragment implements AppDialogGeneratedInjector, ServersFragmentGeneratedInjector,
        PrivacyPolicyFragmentGeneratedInjector, FragmentComponent, ViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {}
