package app.injection;

import components.ViewModelComponent;

import factories.ViewModelFactory;

import generated.GeneratedComponent;

/**
 * Joins the ViewModel component with its factory entry point.
 */
public abstract class InjectedViewModel implements ViewModelComponent, ViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {}
