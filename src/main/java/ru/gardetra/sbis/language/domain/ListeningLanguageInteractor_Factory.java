/*
 * Creates a ListeningLanguageInteractor from a LoginInterface, a LanguageRepository and a
 * RestartInteractor. get pulls one value from each provider and passes them to newInstance, which
 * calls the constructor in the same argument order. Nothing is cached: each get builds a new
 * interactor and queries all three providers again.
 */
package ru.gardetra.sbis.language.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.language.data.LanguageRepository;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class ListeningLanguageInteractor_Factory implements Factory<ListeningLanguageInteractor> {
  public final Provider<LoginInterface> loginProvider;

  public final Provider<LanguageRepository> repositoryProvider;

  public final Provider<RestartInteractor> interactorProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public ListeningLanguageInteractor_Factory(Provider<LoginInterface> loginProvider,
      Provider<LanguageRepository> repositoryProvider,
      Provider<RestartInteractor> interactorProvider) {
    this.loginProvider = loginProvider;
    this.repositoryProvider = repositoryProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ListeningLanguageInteractor get() {
    // Providers are queried left to right, login first, and the argument order must match
    // newInstance and the constructor.
    return newInstance(loginProvider.get(), repositoryProvider.get(), interactorProvider.get());
  }

  public static ListeningLanguageInteractor_Factory create(Provider<LoginInterface> loginProvider,
      Provider<LanguageRepository> repositoryProvider,
      Provider<RestartInteractor> interactorProvider) {
    return new ListeningLanguageInteractor_Factory(loginProvider, repositoryProvider, interactorProvider);
  }

  public static ListeningLanguageInteractor newInstance(LoginInterface login,
      LanguageRepository repository, RestartInteractor interactor) {
    return new ListeningLanguageInteractor(login, repository, interactor);
  }
}
