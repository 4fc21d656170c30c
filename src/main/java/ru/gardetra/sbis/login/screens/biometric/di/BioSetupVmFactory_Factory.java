package ru.gardetra.sbis.login.screens.biometric.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.biometric.BiometrySetupRouter;
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BioSetupVmFactory_Factory implements Factory<BioSetupVmFactory> {
  public final Provider<LockScreenFeature> lockScreenFeatureProvider;

  public final Provider<BiometrySetupRouter> routerProvider;

  public BioSetupVmFactory_Factory(Provider<LockScreenFeature> lockScreenFeatureProvider, Provider<BiometrySetupRouter> routerProvider) {
    this.lockScreenFeatureProvider = lockScreenFeatureProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public BioSetupVmFactory get() {
    return newInstance(lockScreenFeatureProvider.get(), routerProvider.get());
  }

  public static BioSetupVmFactory_Factory create(Provider<LockScreenFeature> lockScreenFeatureProvider, Provider<BiometrySetupRouter> routerProvider) {
    return new BioSetupVmFactory_Factory(lockScreenFeatureProvider, routerProvider);
  }

  public static BioSetupVmFactory newInstance(LockScreenFeature lockScreenFeature, BiometrySetupRouter router) {
    return new BioSetupVmFactory(lockScreenFeature, router);
  }
}
