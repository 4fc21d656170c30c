/*
 * Builds RestartInteractor instances through a no-argument constructor, one new instance per get.
 */
package ru.gardetra.sbis.language.domain;

import app.language.factories.RestartInteractorFactories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class RestartInteractor_Factory implements Factory<RestartInteractor> {
  @Override
  public RestartInteractor get() {
    return newInstance();
  }

  public static RestartInteractor_Factory create() {
    // Returns the factory held in RestartInteractorFactories.factory instead of constructing one,
    // so callers of create share that object.
    return RestartInteractorFactories.factory;
  }

  public static RestartInteractor newInstance() {
    return new RestartInteractor();
  }
}
