/*
 * Wires this app's object graph for Hilt. SingletonCImpl holds one lazily created, cached instance
 * of each app-wide service. Nested builders and components hang off it in a chain:
 * retained-activity scope, then activity, fragment and view model scope. Each builder stores the
 * inputs it requires, checks them in build(), and passes parent components down so children can
 * reach the singleton providers. Nothing is built until first requested:
 * SingletonCImpl.SwitchingProvider picks the object by integer id and pulls its own dependencies
 * through the other cached providers.
 */
package com.mivotro.packet

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.room.RoomDatabase

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.mivotro.packet.data.database.ConfigDao
import com.mivotro.packet.data.database.ConfigDatabase
import com.mivotro.packet.data.manager.HybridCacheManager
import com.mivotro.packet.data.network.ApplicationApiService
import com.mivotro.packet.data.repository.AppRepository
import com.mivotro.packet.data.repository.ConfigInfoRepository
import com.mivotro.packet.data.repository.PacketRepository
import com.mivotro.packet.data.source.LocalDataSource
import com.mivotro.packet.data.source.NativeLocalDataSource
import com.mivotro.packet.data.source.RemoteDataSource
import com.mivotro.packet.di.NetworkModule_ProvideOkHttpClientFactory
import com.mivotro.packet.di.dataStore
import com.mivotro.packet.models.ResponseConfigInfo
import com.mivotro.packet.ui.custom.PacketActivity
import com.mivotro.packet.ui.custom.privacy.PacketPrivacyActivity
import com.mivotro.packet.ui.custom.servers.ServerListAdapter
import com.mivotro.packet.ui.custom.servers.ServersFragment
import com.mivotro.packet.ui.custom.splash.SplashActivity
import com.mivotro.packet.util.AnalyticsLogger
import com.mivotro.packet.util.ConsentManager
import com.mivotro.packet.util.FirebaseAnalyticsLogger
import com.mivotro.packet.util.FlexibleJsonDeserializer
import com.mivotro.packet.util.InAppUpdateManager
import com.mivotro.packet.util.NetworkConnectivityObserver
import com.mivotro.packet.util.StorePrivacyPolicyData
import com.mivotro.packet.util.TinkCryptoManager
import com.mivotro.packet.viewmodel.CustomMainViewModel
import com.mivotro.packet.viewmodel.PacketViewModel
import com.mivotro.packet.viewmodel.SplashViewModel

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.Contexts
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.IdentifierNameString
import dagger.internal.LazyClassKeyMap
import dagger.internal.Preconditions
import dagger.internal.Provider

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@DaggerGenerated
class DaggerPacketApplication_HiltComponents_SingletonC {
    class Builder

    /**
     * Created by SingletonCImpl.retainedComponentBuilder. It collects the SavedStateHandleHolder
     * that must be set before build() succeeds.
     */
    class ActivityRetainedCBuilder : PacketApplication_HiltComponents.ActivityRetainedC.Builder {
        val singletonImpl: SingletonCImpl
        /**
         * Null until savedStateHandleHolder() is called. build() throws if it is still null at
         * that point.
         */
        var savedStateHandleHolder: SavedStateHandleHolder? = null

        constructor(singletonImpl: SingletonCImpl) {
            this.singletonImpl = singletonImpl
        }

        override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedComponentBuilder {
            this.savedStateHandleHolder = savedStateHandleHolder
            return this
        }

        /**
         * checkBuilderRequirement throws an IllegalStateException naming SavedStateHandleHolder
         * when the setter was skipped. Only the holder's presence is checked; the new
         * ActivityRetainedCImpl receives just the singleton component.
         */
        override fun build(): ActivityRetainedComponent {
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder::class.java)
            return ActivityRetainedCImpl(singletonImpl)
        }
    }

    /**
     * Created by ActivityRetainedCImpl.activityComponentBuilder, which passes itself as the
     * parent. Every activity component built through this builder therefore shares that retained
     * component.
     */
    class ActivityCBuilder : PacketApplication_HiltComponents.ActivityC.Builder {
        val singletonImpl: SingletonCImpl
        val activityRetainedImpl: ActivityRetainedCImpl
        var activity: AppCompatActivity? = null

        constructor(singletonImpl: SingletonCImpl, activityRetainedImpl: ActivityRetainedCImpl) {
            this.singletonImpl = singletonImpl
            this.activityRetainedImpl = activityRetainedImpl
        }

        override fun activity(activity: AppCompatActivity): ActivityComponentBuilder {
            this.activity = activity
            return this
        }

        override fun build(): ActivityComponent {
            // Throws if activity() was never called. Only presence is checked here.
            Preconditions.checkBuilderRequirement(activity, Activity::class.java)
            return ActivityCImpl(singletonImpl, activityRetainedImpl)
        }
    }

    /**
     * Created by ActivityCImpl.fragmentComponentBuilder with all three ancestors, so the fragment
     * component can delegate upward.
     */
    class FragmentCBuilder : PacketApplication_HiltComponents.FragmentC.Builder {
        val singletonImpl: SingletonCImpl
        val activityRetainedImpl: ActivityRetainedCImpl
        val activityCImpl: ActivityCImpl
        var fragment: Fragment? = null

        constructor(singletonImpl: SingletonCImpl, activityRetainedImpl: ActivityRetainedCImpl, activityCImpl: ActivityCImpl) {
            this.singletonImpl = singletonImpl
            this.activityRetainedImpl = activityRetainedImpl
            this.activityCImpl = activityCImpl
        }

        override fun fragment(fragment: Fragment): FragmentComponentBuilder {
            // checkNotNull rejects a null fragment at the setter. The later build() check
            // therefore only catches a builder whose setter was never called.
            this.fragment = Preconditions.checkNotNull(fragment)
            return this
        }

        override fun build(): FragmentComponent {
            Preconditions.checkBuilderRequirement(fragment, Fragment::class.java)
            return FragmentCImpl(singletonImpl, activityRetainedImpl, activityCImpl)
        }
    }

    class ViewWithFragmentCBuilder : PacketApplication_HiltComponents.ViewWithFragmentC.Builder

    class ViewCBuilder : PacketApplication_HiltComponents.ViewC.Builder

    /**
     * Receives the SavedStateHandle and retained lifecycle for one view model. It then assembles a
     * ViewModelCImpl whose three providers draw on the shared singleton graph.
     */
    class ViewModelCBuilder : PacketApplication_HiltComponents.ViewModelC.Builder {
        val singletonImpl: SingletonCImpl
        var savedStateHandle: SavedStateHandle? = null
        /**
         * Lifecycle of the view model being created. It is required by build() along with the
         * SavedStateHandle.
         */
        var viewModelLifecycle: RetainedLifecycleImpl? = null

        constructor(singletonImpl: SingletonCImpl, activityRetainedImpl: ActivityRetainedCImpl) {
            this.singletonImpl = singletonImpl
        }

        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
            savedStateHandle = Preconditions.checkNotNull(handle)
            return this
        }

        override fun viewModelLifecycle(viewModelLifecycle: RetainedLifecycleImpl): ViewModelComponentBuilder {
            this.viewModelLifecycle = viewModelLifecycle
            return this
        }

        /**
         * Both inputs must be set, or build() throws before any provider is made. The ids 0, 1 and
         * 2 select CustomMainViewModel, PacketViewModel and SplashViewModel in
         * ViewModelCImpl.SwitchingProvider.get, so each id must match its branch there.
         */
        override fun build(): ViewModelComponent {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle::class.java)
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle::class.java)
            val impl = ViewModelCImpl()
            impl.customMainViewModelProvider = ViewModelCImpl.SwitchingProvider(singletonImpl, 0)
            impl.packetViewModelProvider = ViewModelCImpl.SwitchingProvider(singletonImpl, 1)
            impl.splashViewModelProvider = ViewModelCImpl.SwitchingProvider(singletonImpl, 2)
            return impl
        }
    }

    class ServiceCBuilder : PacketApplication_HiltComponents.ServiceC.Builder

    class ViewWithFragmentCImpl : PacketApplication_HiltComponents.ViewWithFragmentC()

    class ViewCImpl : PacketApplication_HiltComponents.ViewC()

    class ViewModelCImpl : PacketApplication_HiltComponents.ViewModelC() {
        /**
         * Assigned by ViewModelCBuilder.build right after construction; null until then.
         */
        var customMainViewModelProvider: Provider<CustomMainViewModel>? = null
        var packetViewModelProvider: Provider<PacketViewModel>? = null
        var splashViewModelProvider: Provider<SplashViewModel>? = null

        override fun getHiltViewModelMap(): LazyClassKeyMap<*> {
            val map = ImmutableMap.l(customMainViewModelProvider, packetViewModelProvider, splashViewModelProvider)
            return LazyClassKeyMap(map)
        }

        /**
         * No view model here takes assisted arguments, so the assisted map is empty.
         */
        override fun getHiltViewModelAssistedMap(): Map<*, *> {
            return ImmutableMap.of<Any, Any>()
        }

        /**
         * Unlike the singleton providers, these are not wrapped in DoubleCheck. Each get()
         * therefore returns a new view model, while every dependency read from singletonImpl is
         * the same cached object each time.
         */
        class SwitchingProvider<T> : Provider<T> {
            val singletonImpl: SingletonCImpl
            val id: Int

            constructor(singletonImpl: SingletonCImpl, id: Int) {
                this.singletonImpl = singletonImpl
                this.id = id
            }

            @Suppress("UNCHECKED_CAST")
            override fun get(): T {
                when (id) {
                    0 -> {
                        // The Application is derived from the context module's context.
                        // checkNotNullFromProvides throws if that lookup yields null, before any
                        // view model is constructed.
                        val application: Application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule))
                        Preconditions.checkNotNullFromProvides(application)
                        val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule)
                        // All six singleton dependencies are shared. Two CustomMainViewModel
                        // instances would hold the same ConfigInfoRepository, HybridCacheManager
                        // and update manager.
                        return CustomMainViewModel(application,
                            context,
                            singletonImpl.configInfoRepositoryProvider.get(),
                            singletonImpl.hybridCacheManagerProvider.get(),
                            singletonImpl.inAppUpdateManagerProvider.get(),
                            singletonImpl.consentManagerProvider.get(),
                            singletonImpl.networkConnectivityObserverProvider.get(),
                            singletonImpl.analyticsLoggerProvider.get(),
                        ) as T
                    }

                    1 -> {
                        singletonImpl.packetRepositoryProvider.get()
                        return PacketViewModel() as T
                    }

                    2 -> {
                        // SplashViewModel receives the same Gson that Retrofit and the cache
                        // manager use, with lenient parsing and the ResponseConfigInfo adapter
                        // from singleton id 4.
                        return SplashViewModel(singletonImpl.appRepositoryProvider.get(), singletonImpl.gsonProvider.get()) as T
                    }

                    else -> throw AssertionError(id)
                }
            }
        }

        @IdentifierNameString
        class LazyClassKeyProvider {
            companion object {
                const val CLASS_KEY = 0
            }
        }
    }

    /**
     * Fragment-scoped component. It keeps only the activity component, which is all its methods
     * use.
     */
    class FragmentCImpl : PacketApplication_HiltComponents.FragmentC {
        val activityCImpl: ActivityCImpl

        constructor(singletonImpl: SingletonCImpl, activityRetainedImpl: ActivityRetainedCImpl, activityCImpl: ActivityCImpl) {
            this.activityCImpl = activityCImpl
        }

        /**
         * Delegates to the host activity's factory. A fragment's Hilt view models therefore come
         * from the same key set and ViewModelCBuilder as the activity's.
         */
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
            return activityCImpl.getHiltInternalFactoryFactory()
        }

        /**
         * Each injection builds a new ServerListAdapter. The adapter is not shared between
         * fragments or kept across fragment recreation.
         */
        override fun injectServersFragment(fragment: ServersFragment) {
            fragment.serverListAdapter = ServerListAdapter()
        }
    }

    /**
     * Activity-scoped component created by ActivityCBuilder. It injects the app's activities and
     * creates fragment builders and view model factories.
     */
    class ActivityCImpl : PacketApplication_HiltComponents.ActivityC {
        val singletonImpl: SingletonCImpl
        val activityRetainedImpl: ActivityRetainedCImpl
        /**
         * Self-reference, so fragmentComponentBuilder can hand this component to child fragments.
         */
        val activityCImpl: ActivityCImpl

        constructor(singletonImpl: SingletonCImpl, activityRetainedImpl: ActivityRetainedCImpl) {
            activityCImpl = this
            this.singletonImpl = singletonImpl
            this.activityRetainedImpl = activityRetainedImpl
        }

        /**
         * Builds a new factory on every call. The ViewModelCBuilder it carries reuses this
         * component's singleton and retained parents for each view model it creates.
         */
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
            val enabled = true
            val map = ImmutableMap.l(enabled, enabled, enabled)
            val keys = LazyClassKeyMap(map)
            val builder = ViewModelCBuilder(singletonImpl, activityRetainedImpl)
            return DefaultViewModelFactories.InternalFactoryFactory(keys, builder)
        }

        /**
         * Every PacketActivity receives the one cached InAppUpdateManager. That manager wraps the
         * cached AppUpdateManager, so update state is shared across activity instances and
         * recreations.
         */
        override fun injectPacketActivity(activity: PacketActivity) {
            activity.inAppUpdateManager = singletonImpl.inAppUpdateManagerProvider.get()
        }

        /**
         * A new StorePrivacyPolicyData is made on each injection. It is built from the application
         * context supplied by ApplicationContextModule, not from the activity.
         */
        override fun injectSplashActivity(activity: SplashActivity) {
            activity.storePrivacyPolicyData = StorePrivacyPolicyData(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule))
        }

        override fun fragmentComponentBuilder(): FragmentComponentBuilder {
            return FragmentCBuilder(singletonImpl, activityRetainedImpl, activityCImpl)
        }

        /**
         * Same construction as injectSplashActivity. The two activities get separate instances.
         */
        override fun injectPacketPrivacyActivity(activity: PacketPrivacyActivity) {
            activity.storePrivacyPolicyData = StorePrivacyPolicyData(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule))
        }

        @IdentifierNameString
        class LazyClassKeyProvider {
            companion object {
                const val CLASS_KEY = 0
            }
        }
    }

    /**
     * Component that outlives activity configuration changes.
     * SingletonCImpl.retainedComponentBuilder leads here, and activity builders are made from it.
     */
    class ActivityRetainedCImpl : PacketApplication_HiltComponents.ActivityRetainedC {
        val singletonImpl: SingletonCImpl
        val activityRetainedCImpl: ActivityRetainedCImpl
        val activityRetainedLifecycleProvider: Provider<ActivityRetainedLifecycle>

        constructor(singletonImpl: SingletonCImpl) {
            activityRetainedCImpl = this
            this.singletonImpl = singletonImpl
            // DoubleCheck makes the first get() create one RetainedLifecycleImpl and return that
            // same object on every later call.
            activityRetainedLifecycleProvider = DoubleCheck.provider(SwitchingProvider<ActivityRetainedLifecycle>())
        }

        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle {
            return activityRetainedLifecycleProvider.get()
        }

        /**
         * Each call returns a new builder bound to this retained component. All activity
         * components built from it therefore share its lifecycle.
         */
        override fun activityComponentBuilder(): ActivityComponentBuilder {
            return ActivityCBuilder(singletonImpl, activityRetainedCImpl)
        }

        /**
         * Takes no id and always creates a fresh RetainedLifecycleImpl. The DoubleCheck wrapper
         * around it limits creation to once per retained component.
         */
        class SwitchingProvider<T> : Provider<T> {
            @Suppress("UNCHECKED_CAST")
            override fun get(): T {
                return RetainedLifecycleImpl() as T
            }
        }
    }

    class ServiceCImpl : PacketApplication_HiltComponents.ServiceC()

    /**
     * Root component for the whole application. Each provider field is a DoubleCheck-wrapped
     * SwitchingProvider, so each binding is built on first get() and that same object is returned
     * afterwards. DoubleCheck locks, so concurrent first calls still yield a single instance.
     */
    class SingletonCImpl : PacketApplication_HiltComponents.SingletonC {
        val singletonImpl: SingletonCImpl
        /**
         * Source of the application context for every binding below that needs a Context.
         */
        val contextModule: ApplicationContextModule
        /**
         * Cached Play update manager. InAppUpdateManager wraps this same instance.
         */
        val appUpdateManagerProvider: Provider<AppUpdateManager>
        val inAppUpdateManagerProvider: Provider<InAppUpdateManager>
        val gsonProvider: Provider<Gson>
        val okHttpClientProvider: Provider<OkHttpClient>
        val apiServiceProvider: Provider<ApplicationApiService>
        val dataStoreProvider: Provider<DataStore<Preferences>>
        val cryptoManagerProvider: Provider<TinkCryptoManager>
        val configDatabaseProvider: Provider<ConfigDatabase>
        val configDaoProvider: Provider<ConfigDao>
        val hybridCacheManagerProvider: Provider<HybridCacheManager>
        val nativeLocalDataSourceProvider: Provider<NativeLocalDataSource>
        val firebaseAnalyticsProvider: Provider<FirebaseAnalytics>
        val analyticsLoggerProvider: Provider<AnalyticsLogger>
        val configInfoRepositoryProvider: Provider<ConfigInfoRepository>
        val consentManagerProvider: Provider<ConsentManager>
        val networkConnectivityObserverProvider: Provider<NetworkConnectivityObserver>
        val packetRepositoryProvider: Provider<PacketRepository>
        val appRepositoryProvider: Provider<AppRepository>

        /**
         * The constructor only stores providers and runs no get(). Assignment order here therefore
         * does not decide creation order; dependency requests at runtime do. Each id must match
         * the branch in SwitchingProvider.get that builds that type, or get() hands back the wrong
         * object behind an unchecked cast.
         */
        constructor(contextModule: ApplicationContextModule) {
            singletonImpl = this
            this.contextModule = contextModule
            appUpdateManagerProvider = DoubleCheck.provider(SwitchingProvider<AppUpdateManager>(this, 1))
            inAppUpdateManagerProvider = DoubleCheck.provider(SwitchingProvider<InAppUpdateManager>(this, 0))
            gsonProvider = DoubleCheck.provider(SwitchingProvider<Gson>(this, 4))
            okHttpClientProvider = DoubleCheck.provider(SwitchingProvider<OkHttpClient>(this, 5))
            apiServiceProvider = DoubleCheck.provider(SwitchingProvider<ApplicationApiService>(this, 3))
            dataStoreProvider = DoubleCheck.provider(SwitchingProvider<DataStore<Preferences>>(this, 7))
            cryptoManagerProvider = DoubleCheck.provider(SwitchingProvider<TinkCryptoManager>(this, 8))
            configDatabaseProvider = DoubleCheck.provider(SwitchingProvider<ConfigDatabase>(this, 10))
            configDaoProvider = DoubleCheck.provider(SwitchingProvider<ConfigDao>(this, 9))
            hybridCacheManagerProvider = DoubleCheck.provider(SwitchingProvider<HybridCacheManager>(this, 6))
            nativeLocalDataSourceProvider = DoubleCheck.provider(SwitchingProvider<NativeLocalDataSource>(this, 11))
            firebaseAnalyticsProvider = DoubleCheck.provider(SwitchingProvider<FirebaseAnalytics>(this, 13))
            analyticsLoggerProvider = DoubleCheck.provider(SwitchingProvider<AnalyticsLogger>(this, 12))
            configInfoRepositoryProvider = DoubleCheck.provider(SwitchingProvider<ConfigInfoRepository>(this, 2))
            consentManagerProvider = DoubleCheck.provider(SwitchingProvider<ConsentManager>(this, 14))
            networkConnectivityObserverProvider = DoubleCheck.provider(SwitchingProvider<NetworkConnectivityObserver>(this, 15))
            packetRepositoryProvider = DoubleCheck.provider(SwitchingProvider<PacketRepository>(this, 16))
            appRepositoryProvider = DoubleCheck.provider(SwitchingProvider<AppRepository>(this, 17))
        }

        override fun getDisableFragmentGetContextFix(): Set<*> {
            return ImmutableSet.of<Any>()
        }

        /**
         * Entry point for the retained-activity scope. Each call returns a new builder, and all of
         * them share this singleton graph.
         */
        override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
            return ActivityRetainedCBuilder(singletonImpl)
        }

        /**
         * One class serves all eighteen singleton bindings by switching on id. A binding's
         * dependencies are fetched through singletonImpl's cached fields, so they are shared too.
         * Example: the first configInfoRepositoryProvider.get() runs id 2. That triggers id 3
         * (which triggers 4 for Gson and 5 for OkHttp), id 6 (triggering 7, 8, 9 and, through 9,
         * 10), id 11 (reusing the Gson from 4), and id 12 (triggering 13).
         */
        class SwitchingProvider<T> : Provider<T> {
            val singletonImpl: SingletonCImpl
            val id: Int

            constructor(singletonImpl: SingletonCImpl, id: Int) {
                this.singletonImpl = singletonImpl
                this.id = id
            }

            @Suppress("UNCHECKED_CAST")
            override fun get(): T {
                when (id) {
                    0 -> {
                        // Uses the cached AppUpdateManager from id 1, so the app holds one
                        // underlying Play update manager.
                        val manager = singletonImpl.appUpdateManagerProvider.get()
                        return InAppUpdateManager(manager) as T
                    }

                    1 -> {
                        // Created from the application context, so the update manager does not
                        // hold any activity.
                        val manager = AppUpdateManagerFactory.create(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule))
                        return manager as T
                    }

                    2 -> {
                        val service = singletonImpl.apiServiceProvider.get()
                        val manager = singletonImpl.hybridCacheManagerProvider.get()
                        val source = singletonImpl.nativeLocalDataSourceProvider.get()
                        val logger = singletonImpl.analyticsLoggerProvider.get()
                        return ConfigInfoRepository(service, manager, source, logger) as T
                    }

                    3 -> {
                        val gson = singletonImpl.gsonProvider.get()
                        val client = singletonImpl.okHttpClientProvider.get()
                        // Retrofit uses the shared OkHttpClient and converts JSON with the shared
                        // lenient Gson. create() returns a proxy that implements
                        // ApplicationApiService.
                        val service = Retrofit.Builder()
                            .baseUrl("https://localhost/")
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .build()
                            .create(ApplicationApiService::class.java)
                        return service as T
                    }

                    4 -> {
                        val builder = GsonBuilder()
                        // Lenient strictness lets Gson accept malformed JSON, such as unquoted
                        // names or single-quoted strings, instead of throwing. ResponseConfigInfo
                        // is parsed by FlexibleJsonDeserializer rather than by Gson's reflective
                        // adapter.
                        builder.setStrictness(Strictness.LENIENT)
                        builder.registerTypeAdapter(ResponseConfigInfo::class.java, FlexibleJsonDeserializer())
                        return builder.create() as T
                    }

                    5 -> {
                        // The client comes from NetworkModule's static factory. DoubleCheck keeps
                        // a single client for every Retrofit call.
                        return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient() as T
                    }

                    6 -> {
                        // HybridCacheManager receives the DataStore preferences, the Tink crypto
                        // manager, the Room DAO and the shared Gson, each a cached singleton.
                        val store = singletonImpl.dataStoreProvider.get()
                        val manager = singletonImpl.cryptoManagerProvider.get()
                        val dao = singletonImpl.configDaoProvider.get()
                        val gson = singletonImpl.gsonProvider.get()
                        return HybridCacheManager(store, manager, dao, gson) as T
                    }

                    7 -> {
                        val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule)
                        // Reads the dataStore extension property from the di package on the
                        // application context.
                        return context.dataStore as T
                    }

                    8 -> {
                        val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule)
                        return TinkCryptoManager(context) as T
                    }

                    9 -> {
                        // The DAO comes from the single cached ConfigDatabase, so every DAO user
                        // shares one database. checkNotNullFromProvides throws if configDao()
                        // returns null.
                        val database = singletonImpl.configDatabaseProvider.get()
                        val dao = database.configDao()
                        Preconditions.checkNotNullFromProvides(dao)
                        return dao as T
                    }

                    10 -> {
                        val builder: RoomDatabase.Builder<ConfigDatabase> = Room.databaseBuilder(
                            ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule),
                            ConfigDatabase::class.java,
                            "database_name"
                        )
                        // With destructive fallback, a schema version change that has no
                        // registered migration makes Room drop the tables and recreate them.
                        // Passing true drops all tables. Cached config is lost rather than the
                        // database failing to open.
                        builder.fallbackToDestructiveMigration(true)
                        return builder.build() as T
                    }

                    11 -> {
                        // Shares the Gson from id 4, including its lenient setting and custom
                        // adapter.
                        val gson = singletonImpl.gsonProvider.get()
                        return NativeLocalDataSource(gson) as T
                    }

                    12 -> {
                        // The logger wraps the cached FirebaseAnalytics instance from id 13.
                        // Consumers see only the AnalyticsLogger type.
                        val analytics = singletonImpl.firebaseAnalyticsProvider.get()
                        return FirebaseAnalyticsLogger(analytics) as T
                    }

                    13 -> {
                        val instance = FirebaseAnalytics.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule))
                        return instance as T
                    }

                    // ConsentManager here, and NetworkConnectivityObserver in id 15, each get the
                    // application context, and each is created once.
                    14 -> {
                        val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule)
                        return ConsentManager(context) as T
                    }

                    15 -> {
                        val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule)
                        return NetworkConnectivityObserver(context) as T
                    }

                    16 -> {
                        val service = singletonImpl.apiServiceProvider.get()
                        RemoteDataSource(service)
                        val dao = singletonImpl.configDaoProvider.get()
                        LocalDataSource(dao)
                        return PacketRepository() as T
                    }

                    17 -> {
                        // AppRepository shares the same API service and HybridCacheManager
                        // instances as ConfigInfoRepository, so both work against one cache
                        // manager.
                        val service = singletonImpl.apiServiceProvider.get()
                        val manager = singletonImpl.hybridCacheManagerProvider.get()
                        return AppRepository(service, manager) as T
                    }

                    else -> throw AssertionError(id)
                }
            }
        }
    }
}
