/*
 * Supplies MainLockRouter objects for Dagger: get delegates to newInstance, so every call builds a
 * new router with no arguments or shared state.
 */
package ru.gardetra.sbis.login.lock.screens.main.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.lock.MainLockRouterHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainLockRouter_Factory implements Factory<MainLockRouter> {
  @Override
  public MainLockRouter get() {
    return newInstance();
  }

  public static MainLockRouter_Factory create() {
    // Returns the factory stored in MainLockRouterHolder instead of allocating a new one.
    return MainLockRouterHolder.INSTANCE;
  }

  public static MainLockRouter newInstance() {
    return new MainLockRouter();
  }
}
