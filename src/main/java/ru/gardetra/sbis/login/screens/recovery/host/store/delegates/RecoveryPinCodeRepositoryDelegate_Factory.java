/*
 * Builds RecoveryPinCodeRepositoryDelegate from a RecoveryDelegate and Android Resources supplied
 * by providers. create only stores the providers, so nothing is fetched until get() passes both
 * values to newInstance. The resulting type is the repository input that
 * RecoveryHostModule_ProvidePinCodeFeatureFactory hands to the module.
 */
package ru.gardetra.sbis.login.screens.recovery.host.store.delegates;

import android.content.res.Resources;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryDelegate;
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryPinCodeRepositoryDelegate;

/**
 * Creates RecoveryPinCodeRepositoryDelegate with its injected constructor arguments.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class RecoveryPinCodeRepositoryDelegate_Factory implements Factory<RecoveryPinCodeRepositoryDelegate> {
  public final Provider<RecoveryDelegate> recoveryDelegateProvider;
  public final Provider<Resources> resourcesProvider;

  public RecoveryPinCodeRepositoryDelegate_Factory(Provider<RecoveryDelegate> recoveryDelegateProvider, Provider<Resources> resourcesProvider) {
    this.recoveryDelegateProvider = recoveryDelegateProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public RecoveryPinCodeRepositoryDelegate get() {
    // The recovery delegate is read before the resources. Both are read again on every call, so
    // each get() gives a new delegate object.
    return newInstance(recoveryDelegateProvider.get(), resourcesProvider.get());
  }

  public static RecoveryPinCodeRepositoryDelegate_Factory create(Provider<RecoveryDelegate> recoveryDelegateProvider, Provider<Resources> resourcesProvider) {
    return new RecoveryPinCodeRepositoryDelegate_Factory(recoveryDelegateProvider, resourcesProvider);
  }

  public static RecoveryPinCodeRepositoryDelegate newInstance(RecoveryDelegate recoveryDelegate, Resources resources) {
    return new RecoveryPinCodeRepositoryDelegate(recoveryDelegate, resources);
  }
}
