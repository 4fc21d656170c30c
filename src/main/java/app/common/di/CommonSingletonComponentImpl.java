/*
 * Dagger component that exposes app-wide shared services. The constructor keeps the plain and
 * themed contexts and calls initialize, which wraps the context in an InstanceFactory and builds
 * one provider per service from CommonSingletonModule factories. Each provider is wrapped in
 * DoubleCheck, so the first get() creates the object and later calls return the same one. Getters
 * read those providers, so each service is created lazily and lives as long as this component; the
 * two contexts are returned directly.
 */
package app.common.di;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.di.CommonSingletonModule;
import ru.gardetra.sbis.common.di.CommonSingletonModule_ProvideAlternativeNetworkUtilsFactory;
import ru.gardetra.sbis.common.di.CommonSingletonModule_ProvideAndroidSystemFactory;
import ru.gardetra.sbis.common.di.CommonSingletonModule_ProvideAppLifecycleTrackerFactory;
import ru.gardetra.sbis.common.di.CommonSingletonModule_ProvideAssetManagerFactory;
import ru.gardetra.sbis.common.di.CommonSingletonModule_ProvideClipboardManagerFactory;
import ru.gardetra.sbis.common.di.CommonSingletonModule_ProvideContentResolverFactory;
import ru.gardetra.sbis.common.di.CommonSingletonModule_ProvideDateFormatUtilsFactory;
import ru.gardetra.sbis.common.di.CommonSingletonModule_ProvideDefaultSharedPreferencesFactory;
import ru.gardetra.sbis.common.di.CommonSingletonModule_ProvideDeviceUtilsFactory;
import ru.gardetra.sbis.common.di.CommonSingletonModule_ProvideFileUriUtilFactory;
import ru.gardetra.sbis.common.di.CommonSingletonModule_ProvideNetworkUtilsFactory;
import ru.gardetra.sbis.common.di.CommonSingletonModule_ProvideResourceProviderFactory;
import ru.gardetra.sbis.common.di.CommonSingletonModule_ProvideRxBusFactory;
import ru.gardetra.sbis.common.di.CommonSingletonModule_ProvideScrollEventFactory;
import ru.gardetra.sbis.common.di.CommonSingletonModule_ProvideStringProviderFactory;
import ru.gardetra.sbis.common.di.CommonSingletonModule_ProvideUriWrapperFactory;
import ru.gardetra.sbis.common.feature.AndroidSystem;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.DeviceUtils;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.common.util.date.DateFormatUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

public final class CommonSingletonComponentImpl implements CommonSingletonComponent {

  /**
   * Returned as is by getContext; the factories receive the same object separately through
   * contextProvider.
   */
  public final Context context;

  /**
   * Stored only for getThemedContext; no provider built in initialize depends on it.
   */
  public final SbisThemedContext themedContext;

  /**
   * Each Context-based factory receives this provider object when it is created, so it must be
   * assigned before those factories.
   */
  public Provider<Context> contextProvider;

  public Provider<AlternativeNetworkUtils> provideAlternativeNetworkUtilsProvider;

  public Provider<AndroidSystem> provideAndroidSystemProvider;

  public Provider<AppLifecycleTracker> provideAppLifecycleTrackerProvider;

  public Provider<AssetManager> provideAssetManagerProvider;

  public Provider<ClipboardManager> provideClipboardManagerProvider;

  public Provider<ContentResolver> provideContentResolverProvider;

  public Provider<DateFormatUtils> provideDateFormatUtilsProvider;

  public Provider<DeviceUtils> provideDeviceUtilsProvider;

  public Provider<FileUriUtil> provideFileUriUtilProvider;

  public Provider<NetworkUtils> provideNetworkUtilsProvider;

  public Provider<ResourceProvider> provideResourceProvider;

  public Provider<RxBus> provideRxBusProvider;

  public Provider<ScrollHelper> provideScrollEventProvider;

  public Provider<SharedPreferences> provideSharedPreferencesProvider;

  public Provider<StringProvider> provideStringProvider;

  public Provider<UriWrapper> provideUriWrapperProvider;

  /**
   * All providers are built inside the constructor, so the component is fully wired before any
   * getter can run.
   */
  public CommonSingletonComponentImpl(CommonSingletonModule commonSingletonModuleParam,
      Context contextParam, SbisThemedContext themedContextParam) {

    this.context = contextParam;
    this.themedContext = themedContextParam;
    initialize(commonSingletonModuleParam, contextParam, themedContextParam);
  }

  /**
   * Order matters: a factory can only take providers assigned above it. That is why
   * contextProvider comes before the Context-based factories and AndroidSystem is built last.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CommonSingletonModule commonSingletonModuleParam,
      final Context contextParam, final SbisThemedContext themedContextParam) {

    // Needs only the module, so it can be created before contextProvider exists.
    this.provideAppLifecycleTrackerProvider = DoubleCheck.provider(CommonSingletonModule_ProvideAppLifecycleTrackerFactory.create(commonSingletonModuleParam));
    // Wraps the given instance without DoubleCheck; get() returns that same Context every time.
    this.contextProvider = InstanceFactory.create(contextParam);
    // From here on most factories receive contextProvider, so these services are created from the
    // Context passed to the constructor.
    this.provideNetworkUtilsProvider = DoubleCheck.provider(CommonSingletonModule_ProvideNetworkUtilsFactory.create(commonSingletonModuleParam, contextProvider));
    this.provideAlternativeNetworkUtilsProvider = DoubleCheck.provider(CommonSingletonModule_ProvideAlternativeNetworkUtilsFactory.create(commonSingletonModuleParam, contextProvider));
    this.provideFileUriUtilProvider = DoubleCheck.provider(CommonSingletonModule_ProvideFileUriUtilFactory.create(commonSingletonModuleParam, contextProvider));
    this.provideContentResolverProvider = DoubleCheck.provider(CommonSingletonModule_ProvideContentResolverFactory.create(commonSingletonModuleParam, contextProvider));
    this.provideAssetManagerProvider = DoubleCheck.provider(CommonSingletonModule_ProvideAssetManagerFactory.create(commonSingletonModuleParam, contextProvider));
    // Like the lifecycle tracker and RxBus, this is built from the module alone, with no Context.
    this.provideDateFormatUtilsProvider = DoubleCheck.provider(CommonSingletonModule_ProvideDateFormatUtilsFactory.create(commonSingletonModuleParam));
    this.provideUriWrapperProvider = DoubleCheck.provider(CommonSingletonModule_ProvideUriWrapperFactory.create(commonSingletonModuleParam, contextProvider));
    this.provideStringProvider = DoubleCheck.provider(CommonSingletonModule_ProvideStringProviderFactory.create(commonSingletonModuleParam, contextProvider));
    this.provideClipboardManagerProvider = DoubleCheck.provider(CommonSingletonModule_ProvideClipboardManagerFactory.create(commonSingletonModuleParam, contextProvider));
    // Built from the module alone; because DoubleCheck caches it, every caller of getRxBus on this
    // component gets one bus instance.
    this.provideRxBusProvider = DoubleCheck.provider(CommonSingletonModule_ProvideRxBusFactory.create(commonSingletonModuleParam));
    // Exposed through getSharedPreferences and also consumed by the AndroidSystem factory below.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(CommonSingletonModule_ProvideDefaultSharedPreferencesFactory.create(commonSingletonModuleParam, contextProvider));
    this.provideScrollEventProvider = DoubleCheck.provider(CommonSingletonModule_ProvideScrollEventFactory.create(commonSingletonModuleParam, contextProvider));
    this.provideDeviceUtilsProvider = DoubleCheck.provider(CommonSingletonModule_ProvideDeviceUtilsFactory.create(commonSingletonModuleParam, contextProvider));
    this.provideResourceProvider = DoubleCheck.provider(CommonSingletonModule_ProvideResourceProviderFactory.create(commonSingletonModuleParam, contextProvider));
    // Depends on the content resolver, asset manager and shared-preferences providers, so those
    // three must be assigned first. Because they are DoubleCheck providers, AndroidSystem and the
    // getters share the same instances.
    this.provideAndroidSystemProvider = DoubleCheck.provider(CommonSingletonModule_ProvideAndroidSystemFactory.create(commonSingletonModuleParam, provideContentResolverProvider, provideAssetManagerProvider, provideSharedPreferencesProvider));
  }

  @Override
  public Context getContext() {
    return context;
  }

  /**
   * The themed context is likewise returned as given and is never passed to any provider.
   */
  @Override
  public SbisThemedContext getThemedContext() {
    return themedContext;
  }

  /**
   * The first call to a getter runs the module's provide method. A failure there surfaces in the
   * caller, and DoubleCheck keeps nothing, so the next call tries again.
   */
  @Override
  public AndroidSystem getAndroidSystem() {
    return provideAndroidSystemProvider.get();
  }

  @Override
  public AppLifecycleTracker getAppLifecycleTracker() {
    // The tracker is created on first request, not when the component is built.
    return provideAppLifecycleTrackerProvider.get();
  }

  @Override
  public AssetManager getAssetManager() {
    return provideAssetManagerProvider.get();
  }

  @Override
  public ClipboardManager getClipboardManager() {
    return provideClipboardManagerProvider.get();
  }

  @Override
  public ContentResolver getContentResolver() {
    return provideContentResolverProvider.get();
  }

  @Override
  public DateFormatUtils getDateFormatUtils() {
    return provideDateFormatUtilsProvider.get();
  }

  @Override
  public DeviceUtils getDeviceUtils() {
    return provideDeviceUtilsProvider.get();
  }

  @Override
  public FileUriUtil getFileUriUtil() {
    return provideFileUriUtilProvider.get();
  }

  @Override
  public AlternativeNetworkUtils getAlternativeNetworkUtils() {
    return provideAlternativeNetworkUtilsProvider.get();
  }

  @Override
  public NetworkUtils getNetworkUtils() {
    return provideNetworkUtilsProvider.get();
  }

  @Override
  public ResourceProvider getResourceProvider() {
    return provideResourceProvider.get();
  }

  @Override
  public RxBus getRxBus() {
    return provideRxBusProvider.get();
  }

  @Override
  public ScrollHelper getScrollHelper() {
    // Served by the provider built from the scroll-event factory.
    return provideScrollEventProvider.get();
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    // Shared with AndroidSystem: both see the same preferences object.
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public StringProvider getStringProvider() {
    return provideStringProvider.get();
  }

  @Override
  public UriWrapper getUriWrapper() {
    return provideUriWrapperProvider.get();
  }
}
