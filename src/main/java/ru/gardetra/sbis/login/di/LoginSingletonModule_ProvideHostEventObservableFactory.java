/*
 * Adapts LoginSingletonModule.provideHostEventObservable to Dagger's Factory interface, so the
 * graph can obtain a Subject of HostEvent. get forwards to the static helper, which asks the
 * module for the subject and passes it through Preconditions.checkNotNullFromProvides.
 */
package ru.gardetra.sbis.login.di;

import io.reactivex.subjects.Subject;
import ru.gardetra.sbis.verification_decl.login.event.HostEvent;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class LoginSingletonModule_ProvideHostEventObservableFactory implements Factory<Subject<HostEvent>> {
  private final LoginSingletonModule module;

  public LoginSingletonModule_ProvideHostEventObservableFactory(LoginSingletonModule module) {
    this.module = module;
  }

  @Override
  public Subject<HostEvent> get() {
    return provideHostEventObservable(module);
  }

  public static LoginSingletonModule_ProvideHostEventObservableFactory create(LoginSingletonModule module) {
    return new LoginSingletonModule_ProvideHostEventObservableFactory(module);
  }

  /**
   * Whether repeated calls return one shared subject or new ones depends entirely on the module
   * method.
   */
  public static Subject<HostEvent> provideHostEventObservable(LoginSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHostEventObservable());
  }
}
