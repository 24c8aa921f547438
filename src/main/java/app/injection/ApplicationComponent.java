package app.injection;

import flags.FeatureFlags;

import generated.GeneratedComponent;

import managers.ActivityRetainedComponentManager;

/** Application type component injected with dagger hilt. */
public abstract class ApplicationComponent implements ApplicationInjector, FeatureFlags.EntryPoint,
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {}
