/*
 * Constructs PinRepository objects for Dagger through newInstance. create returns the factory kept
 * in PinRepositoryFactoryHolder.factory.
 */
package ru.gardetra.sbis.login.lock.screens.settings.data;

import app.lock.settings.PinRepositoryFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This annotation only records the fragment scope. get itself still builds a new repository on
 * each call, so reuse within that scope depends on whatever wraps this factory.
 */
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PinRepository_Factory implements Factory<PinRepository> {
  @Override
  public PinRepository get() {
    return newInstance();
  }

  public static PinRepository_Factory create() {
    return PinRepositoryFactoryHolder.factory;
  }

  public static PinRepository newInstance() {
    return new PinRepository();
  }
}
