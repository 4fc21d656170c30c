/*
 * A Dagger factory that supplies the SessionInteractor from LockModule.provideSessionInteractor.
 */
package ru.gardetra.sbis.login.lock.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LockModule_ProvideSessionInteractorFactory implements Factory<SessionInteractor> {
  private final LockModule module;

  public LockModule_ProvideSessionInteractorFactory(LockModule module) {
    this.module = module;
  }

  @Override
  public SessionInteractor get() {
    return newInstance(module);
  }

  public static LockModule_ProvideSessionInteractorFactory create(LockModule module) {
    return new LockModule_ProvideSessionInteractorFactory(module);
  }

  public static SessionInteractor newInstance(LockModule instance) {
    return instance.provideSessionInteractor();
  }
}
