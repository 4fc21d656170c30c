/*
 * Builds an all-users component for one fragment: it rejects a null fragment, creates a fresh
 * AllUsersModule on every call, and passes both, with the shared singleton component, to
 * AllUsersComponentImpl.
 */
package app.lock.di;

import dagger.internal.Preconditions;

import ru.gardetra.sbis.login.lock.screens.allusers.AllUsersFragment;
import ru.gardetra.sbis.login.lock.screens.allusers.di.AllUsersComponent;
import ru.gardetra.sbis.login.lock.screens.allusers.di.AllUsersModule;

public final class AllUsersComponentFactory implements AllUsersComponent.Factory {
  public final LockSingletonComponentImpl component;

  public AllUsersComponentFactory(LockSingletonComponentImpl component) {
    this.component = component;
  }

  @Override
  public final AllUsersComponent create(AllUsersFragment fragment) {
    // A null fragment throws NullPointerException here, before any module or component is built.
    Preconditions.checkNotNull(fragment);
    AllUsersModule allUsersModule = new AllUsersModule();
    return new AllUsersComponentImpl(component, allUsersModule, fragment);
  }
}
