package ru.gardetra.sbis.login.host.vms;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.contract.AuthDependency;

@ScopeMetadata
@QualifierMetadata("ru.gardetra.sbis.login.di.IsFromLockScreen")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostVmFactory_Factory implements Factory<HostVmFactory> {
  public final Provider<AuthDependency> authDependencyProvider;

  public final Provider<FirebaseDynamicLinks> dynamicLinksProvider;

  public final Provider<Boolean> isFromLockScreenProvider;

  public HostVmFactory_Factory(Provider<AuthDependency> authDependencyProvider,
      Provider<FirebaseDynamicLinks> dynamicLinksProvider, Provider<Boolean> isFromLockScreenProvider) {
    this.authDependencyProvider = authDependencyProvider;
    this.dynamicLinksProvider = dynamicLinksProvider;
    this.isFromLockScreenProvider = isFromLockScreenProvider;
  }

  @Override
  public HostVmFactory get() {
    return newInstance(authDependencyProvider.get(), dynamicLinksProvider.get(), isFromLockScreenProvider.get());
  }

  public static HostVmFactory_Factory create(Provider<AuthDependency> authDependencyProvider,
      Provider<FirebaseDynamicLinks> dynamicLinksProvider, Provider<Boolean> isFromLockScreenProvider) {
    return new HostVmFactory_Factory(authDependencyProvider, dynamicLinksProvider, isFromLockScreenProvider);
  }

  public static HostVmFactory newInstance(AuthDependency authDependency,
      FirebaseDynamicLinks dynamicLinks, boolean isFromLockScreen) {
    return new HostVmFactory(authDependency, dynamicLinks, isFromLockScreen);
  }
}
