/*
 * Supplies AuthEventPostponer objects to Dagger: get delegates to newInstance, which builds a new,
 * unscoped object on every call, with no caching.
 */
package ru.gardetra.sbis.login.common.domain.interactor.session;

import login.ConnectionToClientExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthEventPostponer_Factory implements Factory<AuthEventPostponer> {
  @Override
  public AuthEventPostponer get() {
    return newInstance();
  }

  // Hands back the shared factory held in ConnectionToClientExecutor.INSTANCE instead of
  // allocating a new one.
  public static AuthEventPostponer_Factory create() {
    return ConnectionToClientExecutor.INSTANCE;
  }

  public static AuthEventPostponer newInstance() {
    return new AuthEventPostponer();
  }
}
