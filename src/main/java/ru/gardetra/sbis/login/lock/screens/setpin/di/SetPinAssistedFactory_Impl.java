/*
 * Implements SetPinAssistedFactory by forwarding each inject call to a SetPinController_Factory.
 * That factory merges the caller's fragment and view factory with provided dependencies and
 * returns a new SetPinController.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.login.lock.screens.setpin.SetPinFragment;
import ru.gardetra.sbis.login.lock.screens.setpin.ui.SetPinController_Factory;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SetPinAssistedFactory_Impl implements SetPinAssistedFactory {
  private final SetPinController_Factory delegateFactory;

  SetPinAssistedFactory_Impl(SetPinController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public Object inject(SetPinFragment fragment, Function1 viewFactory) {
    return delegateFactory.get(fragment, viewFactory);
  }

  // One instance wraps the delegate, and InstanceFactory returns that same object on every get.
  public static Provider<SetPinAssistedFactory> createFactoryProvider(SetPinController_Factory delegateFactory) {
    return InstanceFactory.create(new SetPinAssistedFactory_Impl(delegateFactory));
  }
}
