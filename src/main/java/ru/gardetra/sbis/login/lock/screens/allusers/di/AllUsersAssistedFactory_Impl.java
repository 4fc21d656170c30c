/*
 * Implements AllUsersAssistedFactory by forwarding to AllUsersController_Factory, which adds its
 * injected store factory and router to the fragment and view factory given at call time.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.login.lock.screens.allusers.AllUsersFragment;
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersController;
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersController_Factory;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AllUsersAssistedFactory_Impl implements AllUsersAssistedFactory {
  private final AllUsersController_Factory delegateFactory;

  AllUsersAssistedFactory_Impl(AllUsersController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AllUsersController inject(AllUsersFragment fragment, Function1 viewFactory) {
    return delegateFactory.get(fragment, viewFactory);
  }

  // InstanceFactory wraps one implementation, so every lookup through this provider gets the same
  // object.
  public static Provider<AllUsersAssistedFactory> createFactoryProvider(AllUsersController_Factory delegateFactory) {
    return InstanceFactory.create(new AllUsersAssistedFactory_Impl(delegateFactory));
  }
}
