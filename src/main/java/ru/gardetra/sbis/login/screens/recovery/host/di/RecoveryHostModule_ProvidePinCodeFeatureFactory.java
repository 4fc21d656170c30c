/*
 * Supplies the PinCodeFeature for the recovery host. It takes the host fragment and the
 * RecoveryPinCodeRepositoryDelegate from their providers and passes both to
 * RecoveryHostModule.providePinCodeFeature. The fragment comes from the graph, so it must be bound
 * before get() runs. The same PinCodeFeature type is consumed by
 * RecoveryHostModule_ProvideHostRouterFactory and RecoveryHostController_Factory.
 */
package ru.gardetra.sbis.login.screens.recovery.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment;
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryPinCodeRepositoryDelegate;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;

/**
 * Calls RecoveryHostModule.providePinCodeFeature for the graph.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class RecoveryHostModule_ProvidePinCodeFeatureFactory implements Factory<PinCodeFeature> {
  public final RecoveryHostModule module;
  // Provider of the host fragment; the feature is built for whichever fragment it returns at get()
  // time.
  public final Provider<RecoveryHostFragment> fragmentProvider;
  public final Provider<RecoveryPinCodeRepositoryDelegate> pinCodeRepositoryProvider;

  public RecoveryHostModule_ProvidePinCodeFeatureFactory(RecoveryHostModule module, Provider<RecoveryHostFragment> fragmentProvider, Provider<RecoveryPinCodeRepositoryDelegate> pinCodeRepositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.pinCodeRepositoryProvider = pinCodeRepositoryProvider;
  }

  @Override
  public PinCodeFeature get() {
    // The fragment is fetched first, then the repository delegate. Both providers are read on
    // every get(), and the module call builds the feature from them.
    return providePinCodeFeature(module, fragmentProvider.get(), pinCodeRepositoryProvider.get());
  }

  public static RecoveryHostModule_ProvidePinCodeFeatureFactory create(RecoveryHostModule module, Provider<RecoveryHostFragment> fragmentProvider, Provider<RecoveryPinCodeRepositoryDelegate> pinCodeRepositoryProvider) {
    return new RecoveryHostModule_ProvidePinCodeFeatureFactory(module, fragmentProvider, pinCodeRepositoryProvider);
  }

  public static PinCodeFeature providePinCodeFeature(RecoveryHostModule instance, RecoveryHostFragment fragment, RecoveryPinCodeRepositoryDelegate pinCodeRepository) {
    // A null result from the module throws NullPointerException here instead of reaching the
    // router or controller.
    return Preconditions.checkNotNullFromProvides(instance.providePinCodeFeature(fragment, pinCodeRepository));
  }
}
