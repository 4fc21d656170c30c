/*
 * Builds the lock singleton component from an Application, rejecting null up front. Each create
 * call makes fresh LockModule and ControllersModule instances, so it yields an independent
 * component.
 */
package ru.gardetra.sbis.login.lock.di;

import android.app.Application;

import dagger.internal.Preconditions;

import app.lock.di.LockSingletonComponentImpl;

import ru.gardetra.sbis.login.lock.di.modules.ControllersModule;
import ru.gardetra.sbis.login.lock.di.modules.LockModule;

public final class LockSingletonComponentFactory implements LockSingletonComponent.Factory {
  @Override
  public final LockSingletonComponent create(Application applicationArg) {
    Preconditions.checkNotNull(applicationArg);
    return new LockSingletonComponentImpl(new LockModule(), new ControllersModule(), applicationArg);
  }
}
