/*
 * Builds the app's dependency graph as a tree of nested component classes. At the top is one
 * application component. Below it are an activity-retained component and the activity, fragment
 * and view-model components that builder classes create on request. Each child keeps references to
 * its parents and reaches the application bindings through static accessors on
 * PacketComponentImpl. The base URL, API service, Room database and DAO are created lazily once
 * per application component and then cached. View models, repositories, data sources, adapters and
 * screen helpers are made new on each request, and every object is resolved by a SwitchingProvider
 * that switches on an integer id.
 */
package app.injection;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.room.Room;

import api.ApiService;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import com.mivotro.packet.PacketApplication;
import com.mivotro.packet.data.database.ConfigDatabase;
import com.mivotro.packet.ui.packetUI.PacketActivity;
import com.mivotro.packet.ui.packetUI.privacy.PrivacyPolicyActivity;
import com.mivotro.packet.ui.packetUI.privacy.PrivacyPolicyActivityBinder;
import com.mivotro.packet.ui.packetUI.splash.SplashActivity;
import com.mivotro.packet.viewmodel.CustomMainViewModel;
import com.mivotro.packet.viewmodel.PacketViewModel;

import com.mivotro.packet.util.NetworkConnectivityObserver;
import com.mivotro.packet.util.StorePrivacyPolicyData;

import dao.ConfigDao;

import datasources.LocalDataSource;
import datasources.RemoteDataSource;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.privacy.PrivacyPolicyFragment;

import app.packet.repository.PacketRepository;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import servers.ServersFragment;

import app.servers.ServersAdapter;

import java.util.Map;
import java.util.Set;

public final class DaggerPacketComponent {
    /**
     * Returns a new builder on each call; it must be given an ApplicationContextModule before
     * build() will succeed.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationContextModule module;

        private Builder() {
        }

        public Builder setModule(ApplicationContextModule module) {
            // Preconditions.checkNotNull rejects a null module here with a NullPointerException,
            // so the failure shows at setup and not inside a provider later.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ApplicationComponent build() {
            // checkBuilderRequirement throws IllegalStateException when setModule was never
            // called; each successful build() makes a separate component with its own set of
            // cached singletons.
            Preconditions.checkBuilderRequirement(module, ApplicationContextModule.class);
            return new PacketComponentImpl(module);
        }
    }

    /**
     * Application-level component; initialize fills its four Provider fields once, and child
     * components and nested providers read them through the static getters below.
     */
    private static final class PacketComponentImpl extends ApplicationComponent {
        private final PacketComponentImpl self = this;
        private Provider<ApiService> apiService;
        private Provider<String> baseUrl;
        private Provider<ConfigDao> configDao;
        private Provider<ConfigDatabase> configDatabase;
        private final ApplicationContextModule module;
        private PacketComponentImpl(ApplicationContextModule module) {
            this.module = module;
            initialize(module);
        }

        /**
         * These static accessors give the nested SwitchingProvider and the child components access
         * to the private state of a given instance; they hand back the Provider itself, not its
         * value, so the caller decides when get() runs.
         */
        static ApplicationContextModule getApplicationModule(PacketComponentImpl instance) {
            return instance.module;
        }

        static Provider getBaseUrl(PacketComponentImpl instance) {
            return instance.baseUrl;
        }

        static Provider getConfigDao(PacketComponentImpl instance) {
            return instance.configDao;
        }

        static Provider getConfigDatabase(PacketComponentImpl instance) {
            return instance.configDatabase;
        }

        static Provider getApiService(PacketComponentImpl instance) {
            return instance.apiService;
        }

        /**
         * Each binding is wrapped in DoubleCheck.provider, which runs the SwitchingProvider at
         * most once and returns the cached value on later get() calls, so every object set up here
         * is a per-component singleton and none is created until first requested.
         */
        private void initialize(ApplicationContextModule module) {
            this.baseUrl = DoubleCheck.provider(new SwitchingProvider<String>(self, 3));
            // Needs baseUrl, so it comes after it.
            this.apiService = DoubleCheck.provider(new SwitchingProvider<ApiService>(self, 2));
            // configDao's provider reads the cached ConfigDatabase, so every DAO handed out comes
            // from one Room instance.
            this.configDatabase = DoubleCheck.provider(new SwitchingProvider<ConfigDatabase>(self, 10));
            this.configDao = DoubleCheck.provider(new SwitchingProvider<ConfigDao>(self, 9));
        }

        @Override
        public void injectApplication(PacketApplication packetApplication) {
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // Returns an empty immutable set, so this component contributes no value for the
            // fragment getContext flag.
            return ImmutableSet.of();
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Each call returns a fresh builder whose retained component is a child of this
            // application component.
            return new ActivityRetainedComponentBuilder(self);
        }

        /** Creates the binding selected by {@code id}. */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final PacketComponentImpl componentImpl;

            /**
             * Selects the branch taken in get(); it must be one of the ids passed in initialize,
             * or get() throws AssertionError.
             */
            private final int id;

            SwitchingProvider(PacketComponentImpl componentImpl, int id) {
                this.componentImpl = componentImpl;
                this.id = id;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                // Every call builds a new object; caching comes only from the DoubleCheck wrapper
                // that initialize puts around this provider.
                switch (id) {
                    case 2:
                        // Retrofit generates an ApiService implementation whose requests go to the
                        // cached base URL, with JSON bodies converted by Gson; Retrofit's baseUrl
                        // throws IllegalArgumentException when the URL's path does not end in a
                        // slash, so a property such as .../api without a trailing slash makes this
                        // get() fail.
                        return (T) new Retrofit.Builder().baseUrl((String) PacketComponentImpl.getBaseUrl(componentImpl).get()).addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
                    // Because of the DoubleCheck wrapper the property is read once per component,
                    // so changing it after the first read has no effect; when it is unset, the
                    // fixed default string is used.
                    case 3:
                        // The config server's base URL is a setting: the JVM property packet.config.url.
                        return (T) System.getProperty("packet.config.url", "http://127.0.0.1:8080/");
                    case 9:
                        // The DAO is taken from the cached database, so two calls still yield DAOs
                        // backed by the same Room instance.
                        return (T) ((ConfigDatabase) PacketComponentImpl.getConfigDatabase(componentImpl).get()).getConfigDao();
                    case 10:
                        // Room is built with the context that the module holds, which
                        // InjectedApplication sets to the application itself; "config_database" is
                        // the database name Room uses.
                        return (T) Room.databaseBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(PacketComponentImpl.getApplicationModule(componentImpl)), ConfigDatabase.class, "config_database").build();
                    default:
                        // An id with no case means the wiring is broken; the AssertionError
                        // carries the bad id.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Activity-retained component, one for each build() on the builder from
     * PacketComponentImpl.retainedComponentBuilder; it owns the ActivityRetainedLifecycle and
     * hands out activity component builders that carry both itself and the application component.
     */
    private static final class ActivityRetainedComponentImpl extends InjectedActivityRetainedComponent {
        private final ActivityRetainedComponentImpl self = this;
        private Provider<ActivityRetainedLifecycle> provider;
        private final PacketComponentImpl parentImpl;
        private ActivityRetainedComponentImpl(PacketComponentImpl parentImpl) {
            this.parentImpl = parentImpl;
            initialize();
        }

        private void initialize() {
            // DoubleCheck caches the lifecycle, so getActivityRetainedLifecycle returns the same
            // object for as long as this component lives.
            this.provider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(parentImpl, self, 0));
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return provider.get();
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            // Each call returns a new builder, and every activity component it builds has this
            // retained component as its parent.
            return new ActivityComponentBuilder(parentImpl, self);
        }

        private static final class SwitchingProvider<T> implements Provider<T> {
            private final PacketComponentImpl componentImpl;

            private final int id;

            private final ActivityRetainedComponentImpl retainedImpl;

            SwitchingProvider(PacketComponentImpl componentImpl,
                    ActivityRetainedComponentImpl retainedImpl, int id) {
                this.componentImpl = componentImpl;
                this.retainedImpl = retainedImpl;
                this.id = id;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                // Only id 0 exists here; the lifecycle object comes from Hilt's lifecycle module
                // factory.
                switch (id) {
                    case 0:
                        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * View-model component; ViewModelComponentBuilder creates a fresh one each time Hilt's factory
     * is asked for a view model.
     */
    private static final class ViewModelComponentImpl extends InjectedViewModel {
        private final ViewModelComponentImpl self = this;
        private Provider<CustomMainViewModel> customMainViewModelProvider;
        private Provider<PacketViewModel> packetViewModelProvider;
        private final PacketComponentImpl componentImpl;
        private final ActivityRetainedComponentImpl retainedImpl;
        private ViewModelComponentImpl(PacketComponentImpl componentImpl,
                ActivityRetainedComponentImpl retainedImpl, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            this.componentImpl = componentImpl;
            this.retainedImpl = retainedImpl;
            initialize(savedStateHandle, viewModelLifecycle);
        }

        /**
         * Unlike the application bindings, these providers are not wrapped in DoubleCheck, so each
         * get() builds a new view model along with its own dependencies.
         */
        private void initialize(final SavedStateHandle savedStateHandle, final ViewModelLifecycle viewModelLifecycle) {
            this.customMainViewModelProvider = new SwitchingProvider<CustomMainViewModel>(componentImpl, retainedImpl, self, 0);
            this.packetViewModelProvider = new SwitchingProvider<PacketViewModel>(componentImpl, retainedImpl, self, 1);
        }

        @Override
        public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            // The keys are fully qualified class names that Hilt's factory uses to find a view
            // model's provider; the raw Provider casts let the typed providers fit the map's
            // ViewModel value type.
            return ImmutableMap.of("com.mivotro.packet.viewmodel.CustomMainViewModel", ((Provider) customMainViewModelProvider), "com.mivotro.packet.viewmodel.PacketViewModel", ((Provider) packetViewModelProvider));
        }

        @Override
        public Map<String, Object> getHiltViewModelAssistedMap() {
            // Returns an empty map, so this component supplies no view model through an assisted
            // factory.
            return ImmutableMap.of();
        }

        private static final class SwitchingProvider<T> implements Provider<T> {
            private final PacketComponentImpl componentImpl;

            private final int id;

            private final ActivityRetainedComponentImpl retainedImpl;

            private final ViewModelComponentImpl viewModelImpl;

            SwitchingProvider(PacketComponentImpl componentImpl,
                    ActivityRetainedComponentImpl retainedImpl, ViewModelComponentImpl viewModelImpl,
                    int id) {
                this.componentImpl = componentImpl;
                this.retainedImpl = retainedImpl;
                this.viewModelImpl = viewModelImpl;
                this.id = id;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                switch (id) {
                    case 0:
                        // The ViewModel is constructed first, then a new network observer is
                        // injected into it.
                        return (T) ViewModelComponentImpl.injectCustomMainViewModel(viewModelImpl, new CustomMainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(PacketComponentImpl.getApplicationModule(componentImpl))));
                    case 1:
                        // Each PacketViewModel gets a newly made PacketRepository, but the data
                        // sources inside it wrap the shared ApiService and ConfigDao singletons.
                        return (T) new PacketViewModel(ViewModelComponentImpl.getRepository(viewModelImpl));
                    default:
                        throw new AssertionError(id);
                }
            }
        }

        /**
         * Makes a new repository on every call from the application context, a new
         * RemoteDataSource and a new LocalDataSource.
         */
        private PacketRepository createRepositoryImpl() {
            // Argument order must match the Repository constructor.
            return new PacketRepository(ApplicationContextModule_ProvideContextFactory.provideContext(PacketComponentImpl.getApplicationModule(componentImpl)), createRemoteDataSource(), createLocalDataSource());
        }

        /**
         * Field injection after construction: the CustomMainViewModel constructor has already run
         * when networkChecker is assigned.
         */
        private CustomMainViewModel injectMainViewModel(CustomMainViewModel instance) {
            instance.networkChecker = createNetworkMonitor();
            return instance;
        }

        private NetworkConnectivityObserver createNetworkMonitor() {
            // Each view model gets its own observer, built on the application context from the
            // module.
            return new NetworkConnectivityObserver(ApplicationContextModule_ProvideContextFactory.provideContext(PacketComponentImpl.getApplicationModule(componentImpl)));
        }

        private LocalDataSource createLocalDataSource() {
            // The first call anywhere in the app triggers creation of the Room database and DAO
            // through the cached providers; later calls reuse them.
            return new LocalDataSource((ConfigDao) PacketComponentImpl.getConfigDao(componentImpl).get());
        }

        /**
         * Returns a RemoteDataSource built on ApiService.
         */
        private RemoteDataSource createRemoteDataSource() {
            // The first call creates the Retrofit service and reads the base URL; later calls get
            // the same cached service.
            return new RemoteDataSource((ApiService) PacketComponentImpl.getApiService(componentImpl).get());
        }

        /**
         * These static bridges let the nested SwitchingProvider call the private instance methods
         * of a given view-model component.
         */
        static PacketRepository getRepository(ViewModelComponentImpl instance) {
            return instance.createRepositoryImpl();
        }

        static CustomMainViewModel injectCustomMainViewModel(
                ViewModelComponentImpl instance, CustomMainViewModel customMainViewModel) {
            return instance.injectMainViewModel(customMainViewModel);
        }
    }

    /**
     * Activity component, one for each build() on ActivityComponentBuilder; it injects the splash
     * and privacy-policy screens, provides the setup for the view-model factory and creates
     * fragment component builders.
     */
    private static final class ActivityComponentImpl extends InjectedActivity {
        private final ActivityComponentImpl self = this;
        private final PacketComponentImpl componentImpl;
        private final ActivityRetainedComponentImpl retainedImpl;
        private ActivityComponentImpl(PacketComponentImpl componentImpl,
                ActivityRetainedComponentImpl retainedImpl, Activity activity) {
            this.componentImpl = componentImpl;
            this.retainedImpl = retainedImpl;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Each call pairs the key set with a new ViewModelComponentBuilder, so every view
            // model made through the returned factory gets its own ViewModelComponentImpl under
            // the shared application and retained components.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), (new ViewModelComponentBuilder(componentImpl, retainedImpl)));
        }

        public Set<String> getViewModelKeys() {
            // This key set must stay in step with the map keys in
            // ViewModelComponentImpl.getHiltViewModelMap().
            return ImmutableSet.of("com.mivotro.packet.viewmodel.CustomMainViewModel", "com.mivotro.packet.viewmodel.PacketViewModel");
        }

        @Override
        public void injectPrivacyPolicy(PrivacyPolicyActivity privacyPolicyActivity) {
            injectPrivacyPolicyActivity(privacyPolicyActivity);
        }

        @Override
        public void injectSplash(SplashActivity splashActivity) {
            injectSplashActivity(splashActivity);
        }

        @Override
        public void injectPacketActivity(PacketActivity packetActivity) {
        }

        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            // Fragment components built from this builder hold this activity component and both of
            // its parents.
            return new FragmentComponentBuilder(componentImpl, retainedImpl, self);
        }

        private PrivacyPolicyActivity injectPrivacyPolicyActivity(PrivacyPolicyActivity instance) {
            // The privacy-policy screen receives its controller through
            // PrivacyPolicyActivityBinder.bindComponent and not by a direct field write.
            PrivacyPolicyActivityBinder.bindComponent(instance, createPolicyController());
            return instance;
        }

        private SplashActivity injectSplashActivity(SplashActivity instance) {
            // The splash screen gets its controller by direct assignment to its public field.
            instance.storePrivacyPolicyData = createPolicyController();
            return instance;
        }

        /**
         * A new StorePrivacyPolicyData is made for each injection; splash and privacy screens do not
         * share one.
         */
        private StorePrivacyPolicyData createPolicyController() {
            return new StorePrivacyPolicyData(ApplicationContextModule_ProvideContextFactory.provideContext(PacketComponentImpl.getApplicationModule(componentImpl)));
        }
    }

    /**
     * Fragment component; it keeps the host activity's component so that fragments can reuse its
     * view-model setup.
     */
    private static final class FragmentComponentImpl extends InjectedFragment {
        private final FragmentComponentImpl self = this;
        private final PacketComponentImpl componentImpl;
        private final ActivityRetainedComponentImpl retainedImpl;
        private final ActivityComponentImpl activityImpl;
        private FragmentComponentImpl(PacketComponentImpl componentImpl,
                ActivityRetainedComponentImpl retainedImpl, ActivityComponentImpl activityImpl,
                Fragment fragment) {
            this.componentImpl = componentImpl;
            this.retainedImpl = retainedImpl;
            this.activityImpl = activityImpl;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegating to the activity means a fragment sees the same two view-model keys and
            // gets the same fresh-builder wiring as its activity.
            return activityImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment) {
        }

        @Override
        public void injectFragmentImpl(ServersFragment serversFragment) {
            injectServersFragment(serversFragment);
        }

        private ServersFragment injectServersFragment(ServersFragment instance) {
            // Each injected ServersFragment gets its own new adapter, never one shared with
            // another fragment instance.
            instance.serversAdapter = new ServersAdapter();
            return instance;
        }
    }

    /**
     * Collects the two values Hilt supplies before a ViewModelComponentImpl can be built; both
     * setters reject null straight away.
     */
    private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        private SavedStateHandle savedStateHandle;
        private final PacketComponentImpl componentImpl;
        private final ActivityRetainedComponentImpl retainedImpl;
        private ViewModelLifecycle viewModelLifecycle;
        private ViewModelComponentBuilder(PacketComponentImpl componentImpl,
                ActivityRetainedComponentImpl retainedImpl) {
            this.componentImpl = componentImpl;
            this.retainedImpl = retainedImpl;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
            this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public InjectedViewModel build() {
            // build() throws IllegalStateException if either setter was skipped, so no view-model
            // component starts without both values.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelComponentImpl(componentImpl, retainedImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Builds one fragment component per fragment, under the activity component that created this
     * builder.
     */
    private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        private final PacketComponentImpl componentImpl;
        private final ActivityRetainedComponentImpl retainedImpl;
        private final ActivityComponentImpl activityImpl;
        private Fragment fragment;
        private FragmentComponentBuilder(PacketComponentImpl componentImpl,
                ActivityRetainedComponentImpl retainedImpl, ActivityComponentImpl activityImpl) {
            this.componentImpl = componentImpl;
            this.retainedImpl = retainedImpl;
            this.activityImpl = activityImpl;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public InjectedFragment build() {
            // Throws IllegalStateException if fragment() was never called with a non-null
            // fragment.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(componentImpl, retainedImpl, activityImpl, fragment);
        }
    }

    /**
     * Builds one activity component per activity, under the retained component that created this
     * builder.
     */
    private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        private final PacketComponentImpl componentImpl;
        private final ActivityRetainedComponentImpl retainedImpl;
        private Activity activity;
        private ActivityComponentBuilder(PacketComponentImpl componentImpl,
                ActivityRetainedComponentImpl retainedImpl) {
            this.componentImpl = componentImpl;
            this.retainedImpl = retainedImpl;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public InjectedActivity build() {
            // Throws IllegalStateException if activity() was never called with a non-null
            // activity.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(componentImpl, retainedImpl, activity);
        }
    }

    /**
     * Needs nothing beyond its parent component, so build() has no requirement to check and always
     * returns a new retained component.
     */
    private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        private final PacketComponentImpl componentImpl;
        private ActivityRetainedComponentBuilder(PacketComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        /** The holder is accepted but not kept: no binding here reads a SavedStateHandle. */
        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            Preconditions.checkNotNull(holder);
            return this;
        }

        @Override
        public InjectedActivityRetainedComponent build() {
            return new ActivityRetainedComponentImpl(componentImpl);
        }
    }
}
