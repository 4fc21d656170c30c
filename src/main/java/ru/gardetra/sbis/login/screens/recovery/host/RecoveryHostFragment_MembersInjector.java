/*
 * Fills the two injectable fields of a RecoveryHostFragment from the providers this object holds.
 * injectMembers takes one value from each provider on every call and passes it to a static setter.
 * The static setters can also be called directly with ready values. Both fields are assigned from
 * this class, so they must be visible within the package.
 */
package ru.gardetra.sbis.login.screens.recovery.host;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import ru.gardetra.sbis.login.screens.recovery.host.di.RecoveryAssistedFactory;

/**
 * Sets the injected fields of RecoveryHostFragment.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class RecoveryHostFragment_MembersInjector implements MembersInjector<RecoveryHostFragment> {
  public final Provider<DispatchingAndroidInjector> childFragmentInjectorProvider;
  public final Provider<RecoveryAssistedFactory> controllerFactoryProvider;

  public RecoveryHostFragment_MembersInjector(Provider<DispatchingAndroidInjector> childFragmentInjectorProvider, Provider<RecoveryAssistedFactory> controllerFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  // The providers are stored as given and not checked here, so a null provider fails only when
  // injectMembers calls get() on it.
  public static MembersInjector<RecoveryHostFragment> create(Provider<DispatchingAndroidInjector> childFragmentInjectorProvider, Provider<RecoveryAssistedFactory> controllerFactoryProvider) {
    return new RecoveryHostFragment_MembersInjector(childFragmentInjectorProvider, controllerFactoryProvider);
  }

  @Override
  public void injectMembers(RecoveryHostFragment instance) {
    // The child fragment injector is set before the controller factory. Neither setter reads the
    // other field, so neither step depends on the other.
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment.childFragmentInjector")
  public static void injectChildFragmentInjector(RecoveryHostFragment instance, DispatchingAndroidInjector childFragmentInjector) {
    // A plain field write that replaces any earlier value, so calling injectMembers twice keeps
    // only the latest values.
    instance.childFragmentInjector = childFragmentInjector;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment.controllerFactory")
  public static void injectControllerFactory(RecoveryHostFragment instance, RecoveryAssistedFactory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }
}
