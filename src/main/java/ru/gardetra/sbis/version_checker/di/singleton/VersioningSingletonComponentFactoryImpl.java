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
    // Both arguments are checked before anything is built, so a null never ends up inside a
    // provider.
    Preconditions.checkNotNull(application);
    Preconditions.checkNotNull(versioningDependency);
    VersioningSingletonModule module = new VersioningSingletonModule();
    VersioningSingletonComponentImpl component = new VersioningSingletonComponentImpl();
    // The component keeps a reference to itself in componentImpl.
    component.componentImpl = component;
    component.application = application;
    component.versioningDependency = versioningDependency;
    // The assignments inside this expression set versioningDependencyProvider and
    // versioningSettingsHolderProvider, and later lines read both fields. This line must stay
    // first. The version mapper is not wrapped in DoubleCheck, so every get builds a new one.
    component.versionMapperProvider = VersionMapper_Factory.create(component.versioningSettingsHolderProvider = DoubleCheck.provider(VersioningSettingsHolder_Factory.create(component.versioningDependencyProvider = InstanceFactory.create(versioningDependency))));
    component.provideApiServiceProvider = DoubleCheck.provider(VersioningSingletonModule_ProvideApiServiceFactory.create(module, component.versioningDependencyProvider));
    Provider networkUtilsProvider = component.provideNetworkUtilsProvider = DoubleCheck.provider(VersioningSingletonModule_ProvideNetworkUtilsFactory.create(module,
        component.versioningDependencyProvider));
    // The cast works only because the line above assigned versionMapperProvider from
    // VersionMapper_Factory.create.
    component.versionServiceCheckerProvider = DoubleCheck.provider(VersionServiceChecker_Factory.create((VersionMapper_Factory) component.versionMapperProvider, component.provideApiServiceProvider, networkUtilsProvider,
        VersioningDispatcherModule_ProvidesIoDispatcherFactory.create(),
        VersioningDispatcherModule_ProvidesDefaultDispatcherFactory.create()));
    component.inAppUpdateCheckerProvider = DoubleCheck.provider(InAppUpdateChecker_Factory.create(component.applicationProvider = InstanceFactory.create(application), component.versioningSettingsHolderProvider,
        VersioningDispatcherModule_ProvidesIoDispatcherFactory.create()));
    Provider debugStateHolderProvider = component.debugStateHolderProvider = DoubleCheck.provider(DebugStateHolder_Factory.create(component.provideSharedPreferencesProvider = VersioningSingletonModule_ProvideSharedPreferencesFactory.create(module,
        (Factory) component.applicationProvider), component.versioningSettingsHolderProvider));
    // The cast works only because the line above assigned the field from the shared-preferences
    // factory.
    component.versioningLocalCacheProvider = DoubleCheck.provider(VersioningLocalCache_Factory.create((VersioningSingletonModule_ProvideSharedPreferencesFactory) component.provideSharedPreferencesProvider,
        component.versioningSettingsHolderProvider, debugStateHolderProvider));
    component.versionManagerProvider = DoubleCheck.provider(VersionManager_Factory.create(VersioningDispatcherModule_ProvidesDispatchersFactory.create(),
        component.versioningSettingsHolderProvider, component.versionServiceCheckerProvider, component.inAppUpdateCheckerProvider, component.versioningLocalCacheProvider, component.debugStateHolderProvider, Analytics_Factory.create(), component.versioningDependencyProvider));
    // The update source detector is held only in this local variable. No field on the component
    // keeps it.
    UpdateSourceDetector_Factory updateSourceDetectorFactory = UpdateSourceDetector_Factory.create((Factory) component.applicationProvider, component.versioningSettingsHolderProvider);
    // Not wrapped in DoubleCheck, so every get builds a new update command factory.
    component.updateCommandFactoryProvider = UpdateCommandFactory_Factory.create((Factory) component.applicationProvider, component.versioningSettingsHolderProvider, updateSourceDetectorFactory, component.versioningDependencyProvider);
    component.installerManagerProvider = DoubleCheck.provider(InstallerManager_Factory.create(QrCodeLinkConverter_Factory.create(),
        (UpdateCommandFactory_Factory) component.updateCommandFactoryProvider, Analytics_Factory.create()));
    // Unscoped: the app name is fetched from the module on every request.
    component.provideAppNameProvider = VersioningSingletonModule_ProvideAppNameFactory.create(module, component.versioningDependencyProvider);
    return component;
  }
}
