/*
 * Supplies a CookieManager built by LoginSingletonModule from a SessionInteractor and the
 * Application. get() resolves both from their providers, interactor first and application second,
 * and passes them to provideCookieManager, which throws if the module returns null. The factory
 * stores only the module and the two providers, so every get() calls the module again.
 */
package ru.gardetra.sbis.login.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.network_native.httpclient.CookieManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
public final class LoginSingletonModule_ProvideCookieManagerFactory implements Factory<CookieManager> {
  public final LoginSingletonModule module;

  /**
   * Resolved before applicationProvider, since Java evaluates the arguments in get() left to
   * right.
   */
  public final Provider<SessionInteractor> interactorProvider;

  public final Provider<Application> applicationProvider;

  public LoginSingletonModule_ProvideCookieManagerFactory(LoginSingletonModule module,
      Provider<SessionInteractor> interactorProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CookieManager get() {
    return provideCookieManager(module, interactorProvider.get(), applicationProvider.get());
  }

  public static LoginSingletonModule_ProvideCookieManagerFactory create(
      LoginSingletonModule module, Provider<SessionInteractor> interactorProvider,
      Provider<Application> applicationProvider) {
    return new LoginSingletonModule_ProvideCookieManagerFactory(module, interactorProvider, applicationProvider);
  }

  /**
   * Parameter order must match the module method; Preconditions throws NullPointerException when
   * the module yields null.
   */
  public static CookieManager provideCookieManager(LoginSingletonModule instance,
      SessionInteractor interactor, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideCookieManager(interactor, application));
  }
}
