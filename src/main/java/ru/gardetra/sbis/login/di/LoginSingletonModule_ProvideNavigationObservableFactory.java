/*
 * Adapts LoginSingletonModule.provideNavigationObservable to Dagger's Factory interface, so the
 * graph can obtain a Subject of NavigationEvent. get delegates to the static helper, which calls
 * the module on every request and rejects a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package ru.gardetra.sbis.login.di;

import io.reactivex.subjects.Subject;
import ru.gardetra.sbis.verification_decl.login.event.NavigationEvent;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class LoginSingletonModule_ProvideNavigationObservableFactory implements Factory<Subject<NavigationEvent>> {
  private final LoginSingletonModule module;

  public LoginSingletonModule_ProvideNavigationObservableFactory(LoginSingletonModule module) {
    this.module = module;
  }

  @Override
  public Subject<NavigationEvent> get() {
    return provideNavigationObservable(module);
  }

  public static LoginSingletonModule_ProvideNavigationObservableFactory create(LoginSingletonModule module) {
    return new LoginSingletonModule_ProvideNavigationObservableFactory(module);
  }

  /**
   * Any caching of the subject happens in the module method, not in this helper, which calls it on
   * every request.
   */
  public static Subject<NavigationEvent> provideNavigationObservable(LoginSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationObservable());
  }
}
