/*
 * Dagger factory that creates a new AllUsersRouter through its no-argument constructor on each
 * get(); with empty scope metadata, every request gets its own router.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.lock.allusers.AllUsersRouterFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AllUsersRouter_Factory implements Factory<AllUsersRouter> {
  @Override
  public AllUsersRouter get() {
    return newInstance();
  }

  public static AllUsersRouter_Factory create() {
    // Returns the factory kept in AllUsersRouterFactoryHolder.INSTANCE instead of allocating a new
    // one.
    return AllUsersRouterFactoryHolder.INSTANCE;
  }

  public static AllUsersRouter newInstance() {
    return new AllUsersRouter();
  }
}
