/*
 * Sets ChangeRecoveryTypeFragment.recoveryDelegate through the property's setter, using a value
 * taken from the Provider on each injectMembers call.
 */
package ru.gardetra.sbis.login.screens.recovery;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryDelegate;

/** Members injector of {@link ChangeRecoveryTypeFragment}: sets its recovery delegate. */
public final class ChangeRecoveryTypeFragment_MembersInjector implements MembersInjector<ChangeRecoveryTypeFragment> {
  private final Provider<RecoveryDelegate> recoveryDelegateProvider;

  public ChangeRecoveryTypeFragment_MembersInjector(Provider<RecoveryDelegate> recoveryDelegateProvider) {
    this.recoveryDelegateProvider = recoveryDelegateProvider;
  }

  @Override
  public void injectMembers(ChangeRecoveryTypeFragment instance) {
    injectRecoveryDelegate(instance, recoveryDelegateProvider.get());
  }

  public static void injectRecoveryDelegate(ChangeRecoveryTypeFragment instance, RecoveryDelegate recoveryDelegate) {
    // The Kotlin property is internal, so it is set through its setter under this name. Until this
    // runs, reading recoveryDelegate throws.
    instance.setRecoveryDelegate$zenronia_release(recoveryDelegate);
  }
}
