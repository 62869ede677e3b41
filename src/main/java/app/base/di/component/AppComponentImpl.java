/*
 * Builds every provider in the constructor, in dependency order: app, database, preferences and
 * network first, then stores and repositories, then the public provider fields, and last a map
 * from view-model class to factory. inject(App) builds a chain of dispatching injectors. The app's
 * injector maps each activity class to a lambda that sets that activity's fields from the provider
 * fields. Each activity's own dispatching injector does the same for its fragments. Providers
 * wrapped in once are shared by every factory that was handed them, so two view models that get
 * the same store also share its instance.
 */
package app.base.di.component;

import android.app.Application;
import android.content.SharedPreferences;

import com.ralsavel.App;
import com.ralsavel.data.local.room.AppDatabase;
import com.ralsavel.ui.main.activity.MainActivity;
import com.ralsavel.ui.main.activity.SettingsActivity;
import com.ralsavel.ui.main.activity.SplashActivity;
import com.ralsavel.ui.main.activity.VideoPlayerActivity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import app.browse.BrowseViewModel;
import app.browse.BrowseViewModelFactory;
import app.browse.ConfigViewModel;
import app.browse.ConfigViewModelFactory;
import app.browse.DownloadController;
import app.browse.DownloadControllerFactory;
import app.browse.IntentViewModel;
import app.browse.IntentViewModelFactory;
import app.browse.InterstitialViewModel;
import app.browse.InterstitialViewModelFactory;
import app.browse.PlayerViewModelFactory;
import app.browse.SearchStateViewModel;
import app.browse.SearchStateViewModelFactory;
import app.browse.VideoListViewModel;
import app.cache.EmptyProgressProviderFactory;
import app.cache.ProgressRepositoryFactory;
import app.cache.SingleFalseProviderFactory;
import app.cache.VideoRepositoryFactory;
import app.cache.api.BooleanDataRepositoryFactory;
import app.cache.api.ProgressStoreDelegateFactory;
import app.cache.api.SearchSuggestionSource;
import app.cache.api.TopPagesRepositoryFactory;
import app.cache.api.VideoInfoRepositoryFactory;
import app.cache.api.XmlSuggestionSourceFactory;
import app.core.AppUtil;
import app.core.Constants;
import app.core.DefaultSchedulersProvider;
import app.core.FileUtils;
import app.core.FragmentFactory;
import app.core.FragmentFactoryProvider;
import app.core.IntentUtil;
import app.core.SchedulerProvider;
import app.core.ViewModelFactory;
import app.core.ViewModelFactoryProvider;
import app.data.source.ConfigRepositoryProvider;
import app.data.source.RemoteConfigFetcherProvider;
import app.data.source.VideoRepositoryProvider;
import app.di.AppModule;
import app.di.DatabaseModule;
import app.di.DownloadManagerFactory;
import app.di.NetworkModule;
import app.di.ProvideAppHelperFactory;
import app.di.ProvideDaoFactory;
import app.di.ProvideDatabaseFactory;
import app.di.ProvideHelperFactory;
import app.di.ProvideHistoryDaoFactory;
import app.di.ProvideOkHttpClientFactory;
import app.di.ProvidePreferencesFactory;
import app.di.ProvideSuggestionCacheFactory;
import app.di.ProvideTrackerFactory;
import app.di.ProvideUtilsFactory;
import app.di.ProvideVideoServiceFactory;
import app.ui.BrowserFragment;
import app.ui.ProgressFragment;
import app.ui.SettingsFragment;
import app.ui.VideoFragment;
import app.ui.VideoPlayerFragment;
import app.web.api.WebsiteService;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import androidx.lifecycle.ViewModel;

/**
 * The component Dagger would generate for AppComponent: the modules' factories wired into one graph
 * (database, clients, services and repositories are kept once per app), and one injector per
 * activity, whose own injector serves its fragments.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppComponentImpl implements AppComponent {
    // Each of these fields is read both when the view-model factories are built and when the
    // inject lambdas run.
    public final Provider<SchedulerProvider> schedulersProvider;
    public final Provider<SearchSuggestionSource> suggestionsRepositoryProvider;
    public final Provider<FragmentFactory> fragmentFactoryProvider;
    public final Provider<ViewModelFactory> viewModelFactoryProvider;
    public final Provider<FileUtils> fileUtilsProvider;
    public final Provider<AppUtil> appUtilProvider;
    public final Provider<IntentUtil> intentUtilProvider;
    public final Provider<Constants> constantsProvider;

    public AppComponentImpl(AppModule appModule, DatabaseModule databaseModule, NetworkModule networkModule, App app, Object unused) {
        // The same App instance is offered as App and as Application, so factories asking for
        // either type get one object.
        Provider<App> appProvider = () -> app;
        Provider<Application> applicationProvider = () -> app;
        // Kept once, because both DAO factories below read from it and must share one database.
        Provider<AppDatabase> database = once(new ProvideDatabaseFactory(databaseModule, appProvider));
        Provider<SharedPreferences> preferences = once(new ProvidePreferencesFactory(appModule, applicationProvider));
        Provider<WebsiteService> websiteService = once(new ProvideVideoServiceFactory(networkModule,
                once(new ProvideOkHttpClientFactory(networkModule, applicationProvider))));
        // One store instance is shared by the download controller and the player view model,
        // because both factories get this provider.
        Provider progressStore = once(new ProgressStoreDelegateFactory(
                new ProgressRepositoryFactory(once(new ProvideHistoryDaoFactory(databaseModule, database)))));
        // websiteService is shared here and in videoInfo, so the OkHttp client inside it is built
        // only once.
        Provider topPages = once(new TopPagesRepositoryFactory(EmptyProgressProviderFactory.InstanceHolder.INSTANCE,
                new ConfigRepositoryProvider(websiteService)));
        Provider videoInfo = once(new VideoInfoRepositoryFactory(
                new VideoRepositoryFactory(once(new ProvideDaoFactory(databaseModule, database))),
                new VideoRepositoryProvider(websiteService)));
        // Not wrapped in once; its only consumer is the config view model factory.
        Provider booleanSource = new BooleanDataRepositoryFactory(SingleFalseProviderFactory.InstanceHolder.INSTANCE,
                RemoteConfigFetcherProvider.Holder.instance);
        // The raw cast lets the holder's instance be stored under the field's
        // Provider<SchedulerProvider> type.
        schedulersProvider = (Provider) DefaultSchedulersProvider.Holder.instance;
        suggestionsRepositoryProvider = once(new XmlSuggestionSourceFactory(
                once(new ProvideSuggestionCacheFactory(networkModule, applicationProvider)), applicationProvider));
        fragmentFactoryProvider = FragmentFactoryProvider.Holder.instance;
        fileUtilsProvider = once(new ProvideAppHelperFactory(appModule, applicationProvider));
        appUtilProvider = once(new ProvideHelperFactory(appModule));
        intentUtilProvider = once(new ProvideTrackerFactory(appModule));
        constantsProvider = once(new ProvideUtilsFactory(appModule));

        // The fields above must be assigned before this point, because several factories here take
        // schedulersProvider, fileUtilsProvider or intentUtilProvider.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new LinkedHashMap<>();
        viewModels.put(BrowseViewModel.class, new BrowseViewModelFactory(topPages, videoInfo, schedulersProvider, preferences));
        viewModels.put(ConfigViewModel.class, new ConfigViewModelFactory(booleanSource));
        viewModels.put(InterstitialViewModel.class, InterstitialViewModelFactory.InterstitialViewModelFactoryHolder.INSTANCE);
        viewModels.put(IntentViewModel.class, new IntentViewModelFactory(intentUtilProvider));
        viewModels.put(DownloadController.class, new DownloadControllerFactory(
                once(new DownloadManagerFactory(appModule, applicationProvider)), fileUtilsProvider,
                schedulersProvider, progressStore, preferences, intentUtilProvider));
        viewModels.put(VideoListViewModel.class, new PlayerViewModelFactory(progressStore, schedulersProvider, fileUtilsProvider));
        viewModels.put(SearchStateViewModel.class, SearchStateViewModelFactory.SearchStateViewModelFactoryHolder.INSTANCE);
        // The lambda hands back the same map on every call, so the map is built only once per
        // component.
        viewModelFactoryProvider = new ViewModelFactoryProvider(() -> viewModels);
    }

    @Override
    public void inject(App app) {
        // A walk through MainActivity: the dispatching injector finds MainActivity.class, its
        // provider returns the factory, and create() returns the lambda. inject(activity) then
        // runs the lambda, which builds the fragment map and sets the activity's fields.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activities = new LinkedHashMap<>();
        // No fragment injectors: the empty map means any fragment that asks this activity to
        // inject it finds no factory.
        activities.put(SplashActivity.class, injector((SplashActivity activity) -> {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatching(Collections.emptyMap()));
            activity.viewModelFactory = viewModelFactoryProvider.get();
        }));
        activities.put(MainActivity.class, injector((MainActivity activity) -> {
            // A new map on each MainActivity injection, so the fragment lambdas capture this
            // activity and mainActivity points to the activity that was injected.
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragments = new LinkedHashMap<>();
            fragments.put(BrowserFragment.class, injector((BrowserFragment fragment) -> {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dispatching(Collections.emptyMap()));
                fragment.viewModelFactory = viewModelFactoryProvider.get();
                fragment.appUtil = appUtilProvider.get();
                fragment.mainActivity = activity;
            }));
            fragments.put(ProgressFragment.class, injector((ProgressFragment fragment) -> {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dispatching(Collections.emptyMap()));
                fragment.viewModelFactory = viewModelFactoryProvider.get();
                fragment.mainActivity = activity;
            }));
            fragments.put(VideoFragment.class, injector((VideoFragment fragment) -> {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dispatching(Collections.emptyMap()));
                fragment.viewModelFactory = viewModelFactoryProvider.get();
                fragment.intentUtil = intentUtilProvider.get();
                fragment.appUtil = appUtilProvider.get();
            }));
            // The activity's injector is set only after every fragment entry is in place; its
            // fragments are later injected through it.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatching(fragments));
            activity.fragmentFactory = fragmentFactoryProvider.get();
            activity.viewModelFactory = viewModelFactoryProvider.get();
        }));
        activities.put(SettingsActivity.class, injector((SettingsActivity activity) -> {
            // One fragment type here, so a singleton map is enough.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatching(Collections.singletonMap(
                    SettingsFragment.class, injector((SettingsFragment fragment) -> {
                        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dispatching(Collections.emptyMap()));
                        fragment.fileUtil = fileUtilsProvider.get();
                        fragment.intentUtil = intentUtilProvider.get();
                        fragment.constants = constantsProvider.get();
                        fragment.viewModelFactory = viewModelFactoryProvider.get();
                    }))));
        }));
        activities.put(VideoPlayerActivity.class, injector((VideoPlayerActivity activity) -> {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatching(Collections.singletonMap(
                    VideoPlayerFragment.class, injector((VideoPlayerFragment fragment) -> {
                        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dispatching(Collections.emptyMap()));
                        fragment.viewModelFactory = viewModelFactoryProvider.get();
                    }))));
        }));
        // Set last, once every activity entry exists, because activities are injected through the
        // app's injector.
        DaggerApplication_MembersInjector.injectAndroidInjector(app, dispatching(activities));
    }

    /** Like Dagger's scoped bindings: the first get() is kept. */
    private static <T> Provider<T> once(Provider provider) {
        return DoubleCheck.provider(provider);
    }

    // The factory ignores the instance passed to create() and returns the shared members injector.
    // That injector then receives the instance through inject().
    private static <T> Provider<AndroidInjector.Factory<?>> injector(AndroidInjector<T> members) {
        AndroidInjector.Factory<T> factory = instance -> members;
        return () -> factory;
    }

    // The second map, keyed by class name, stays empty, so lookup goes only through the
    // class-keyed map.
    private static DispatchingAndroidInjector<Object> dispatching(Map injectors) {
        return DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap());
    }
}
