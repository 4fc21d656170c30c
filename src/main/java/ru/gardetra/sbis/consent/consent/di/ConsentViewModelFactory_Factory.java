package ru.gardetra.sbis.consent.consent.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.consent.consent.ConsentRouter;
import ru.gardetra.sbis.login.common.data.repository.consent.ConsentRepository;
import ru.gardetra.sbis.login.common.utils.ConsentConfig;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ConsentViewModelFactory_Factory implements Factory<ConsentViewModelFactory> {
  private final Provider<ConsentRouter> routerProvider;

  private final Provider<ConsentConfig> consentConfigProvider;

  private final Provider<ConsentRepository> repositoryProvider;

  public ConsentViewModelFactory_Factory(Provider<ConsentRouter> routerProvider,
      Provider<ConsentConfig> consentConfigProvider, Provider<ConsentRepository> repositoryProvider) {
    this.routerProvider = routerProvider;
    this.consentConfigProvider = consentConfigProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConsentViewModelFactory get() {
    return new ConsentViewModelFactory(routerProvider.get(), consentConfigProvider.get(), repositoryProvider.get());
  }

  public static ConsentViewModelFactory_Factory create(Provider routerProvider,
      Provider consentConfigProvider, Provider repositoryProvider) {
    return new ConsentViewModelFactory_Factory(routerProvider, consentConfigProvider, repositoryProvider);
  }
}
