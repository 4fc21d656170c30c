/*
 * Builds the versioning singleton component from an Application and a VersioningDependency. create
 * rejects null arguments, makes one module and one component, and fills the component's provider
 * fields so each provider receives the providers it needs. DoubleCheck-wrapped providers build
 * their object once per component, on the first get. The version mapper, shared preferences,
 * update source detector, command factory and app name providers are left unwrapped, so each of
 * their gets builds again. Several fields are assigned inside expressions and read by later
 * statements, so statement order matters.
 */
package ru.gardetra.sbis.version_checker.di.singleton;

import app.di.VersioningSingletonComponentImpl;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.version_checker.analytics.Analytics_Factory;
import ru.gardetra.sbis.version_checker.contract.VersioningDependency;
import ru.gardetra.sbis.version_checker.data.QrCodeLinkConverter_Factory;
import ru.gardetra.sbis.version_checker.data.VersionMapper_Factory;
import ru.gardetra.sbis.version_checker.data.VersioningSettingsHolder_Factory;
import ru.gardetra.sbis.version_checker.domain.InstallerManager_Factory;
import ru.gardetra.sbis.version_checker.domain.VersionManager_Factory;
import ru.gardetra.sbis.version_checker.domain.cache.DebugStateHolder_Factory;
import ru.gardetra.sbis.version_checker.domain.cache.VersioningLocalCache_Factory;
import ru.gardetra.sbis.version_checker.domain.service.InAppUpdateChecker_Factory;
import ru.gardetra.sbis.version_checker.domain.service.VersionServiceChecker_Factory;
import ru.gardetra.sbis.version_checker.domain.source.UpdateCommandFactory_Factory;
import ru.gardetra.sbis.version_checker.domain.source.UpdateSourceDetector_Factory;

public final class VersioningSingletonComponentFactoryImpl implements VersioningSingletonComponent.Factory {
  @Override
  public final VersioningSingletonComponent create(Application application,
      VersioningDependency versioningDependency) {
    // Both checks run before anything is built, so a null argument throws NullPointerException and
    // no component is returned.
    Preconditions.checkNotNull(application);
    Preconditions.checkNotNull(versioningDependency);
    // This one module instance backs the api service, network utils, shared preferences and app
    // name factories.
    VersioningSingletonModule module = new VersioningSingletonModule();
    VersioningSingletonComponentImpl component = new VersioningSingletonComponentImpl();
    // The component keeps a reference to itself in singletonComponent.
    component.singletonComponent = component;
    component.application = application;
    component.versioningDependency = versioningDependency;
    // The assignments inside this expression set dependencyInstanceFactory and
    // settingsHolderProvider, and later lines read both fields. This line must stay
    // first. The version mapper is not wrapped in DoubleCheck, so every get builds a new one.
    component.versionMapperProvider = VersionMapper_Factory.create(component.settingsHolderProvider = DoubleCheck.provider(VersioningSettingsHolder_Factory.create(component.dependencyInstanceFactory = InstanceFactory.create(versioningDependency))));
    component.provideApiServiceProvider = DoubleCheck.provider(VersioningSingletonModule_ProvideApiServiceFactory.create(module, component.dependencyInstanceFactory));
    Provider networkUtilsProvider = component.provideNetworkUtilsProvider = DoubleCheck.provider(VersioningSingletonModule_ProvideNetworkUtilsFactory.create(module,
        component.dependencyInstanceFactory));
    // The cast holds only because versionMapperProvider stores the unwrapped
    // VersionMapper_Factory. Wrapping it in DoubleCheck would make this line throw
    // ClassCastException.
    component.versionServiceCheckerProvider = DoubleCheck.provider(VersionServiceChecker_Factory.create((VersionMapper_Factory) component.versionMapperProvider, component.provideApiServiceProvider, networkUtilsProvider,
        VersioningDispatcherModule_ProvidesIoDispatcherFactory.create(),
        VersioningDispatcherModule_ProvidesDefaultDispatcherFactory.create()));
    // applicationInstanceFactory is assigned here and read by the shared preferences, update
    // source detector and command factory lines below, so this statement must come before them.
    component.inAppUpdateCheckerProvider = DoubleCheck.provider(InAppUpdateChecker_Factory.create(component.applicationInstanceFactory = InstanceFactory.create(application), component.settingsHolderProvider,
        VersioningDispatcherModule_ProvidesIoDispatcherFactory.create()));
    Provider debugStateHolderProvider = component.debugStateHolderProvider = DoubleCheck.provider(DebugStateHolder_Factory.create(component.provideSharedPreferencesProvider = VersioningSingletonModule_ProvideSharedPreferencesFactory.create(module,
        (Factory) component.applicationInstanceFactory), component.settingsHolderProvider));
    // provideSharedPreferencesProvider was set on the line above. The cast relies on it being the
    // unwrapped module factory.
    component.versioningLocalCacheProvider = DoubleCheck.provider(VersioningLocalCache_Factory.create((VersioningSingletonModule_ProvideSharedPreferencesFactory) component.provideSharedPreferencesProvider,
        component.settingsHolderProvider, debugStateHolderProvider));
    component.versionManagerProvider = DoubleCheck.provider(VersionManager_Factory.create(VersioningDispatcherModule_ProvidesDispatchersFactory.create(),
        component.settingsHolderProvider, component.versionServiceCheckerProvider, component.inAppUpdateCheckerProvider, component.versioningLocalCacheProvider, component.debugStateHolderProvider, Analytics_Factory.create(), component.dependencyInstanceFactory));
    // Both fields hold the same DoubleCheck provider, so they hand out one shared
    // VersioningLocalCache.
    component.recommendedPresenterDependencyProvider = component.versioningLocalCacheProvider;
    UpdateSourceDetector_Factory updateSourceDetectorFactory = UpdateSourceDetector_Factory.create((Factory) component.applicationInstanceFactory, component.settingsHolderProvider);
    component.commandFactoryFactory = UpdateCommandFactory_Factory.create((Factory) component.applicationInstanceFactory, component.settingsHolderProvider, updateSourceDetectorFactory, component.dependencyInstanceFactory);
    // The cast relies on commandFactoryFactory having been stored unwrapped on the line above.
    component.installerManagerProvider = DoubleCheck.provider(InstallerManager_Factory.create(QrCodeLinkConverter_Factory.create(),
        (UpdateCommandFactory_Factory) component.commandFactoryFactory, Analytics_Factory.create()));
    component.appNameOrViewModelProvider = VersioningSingletonModule_ProvideAppNameFactory.create(module, component.dependencyInstanceFactory);
    return component;
  }
}
