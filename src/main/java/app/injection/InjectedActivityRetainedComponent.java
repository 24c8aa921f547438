package app.injection;

import components.ActivityRetainedComponent;

import generated.GeneratedComponent;

import managers.ActivityComponentManager;
import managers.ActivityRetainedComponentManager;

/**
 * Exposes the activity component builder and lifecycle holder to the retained-component manager.
 */
public abstract class InjectedActivityRetainedComponent implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, GeneratedComponent {}
