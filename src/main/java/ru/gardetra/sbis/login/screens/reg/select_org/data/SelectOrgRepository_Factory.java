/*
 * Builds SelectOrgRepository objects from an AccountType, a DispatcherProvider and a
 * DependencyProvider wrapping a RegSessionMobile. The three providers are stored at construction
 * or through create. Each get resolves them in that order and passes the values to the
 * SelectOrgRepository constructor through newInstance.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_register.generated.RegSessionMobile;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.host.data.AccountType;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectOrgRepository_Factory implements Factory<SelectOrgRepository> {
  public final Provider<AccountType> accountTypeProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * This is a javax.inject Provider of a DependencyProvider, so get yields the DependencyProvider
   * itself, and obtaining the RegSessionMobile is left to the repository.
   */
  public final Provider<DependencyProvider<RegSessionMobile>> regSessionProvider;

  public SelectOrgRepository_Factory(Provider<AccountType> accountTypeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DependencyProvider<RegSessionMobile>> regSessionProvider) {
    this.accountTypeProvider = accountTypeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.regSessionProvider = regSessionProvider;
  }

  @Override
  public SelectOrgRepository get() {
    // Every call builds a new SelectOrgRepository, since newInstance always invokes the
    // constructor.
    return newInstance(accountTypeProvider.get(), dispatcherProvider.get(), regSessionProvider.get());
  }

  public static SelectOrgRepository_Factory create(Provider<AccountType> accountTypeProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DependencyProvider<RegSessionMobile>> regSessionProvider) {
    return new SelectOrgRepository_Factory(accountTypeProvider, dispatcherProvider, regSessionProvider);
  }

  public static SelectOrgRepository newInstance(AccountType accountType,
      DispatcherProvider dispatcherProvider, DependencyProvider<RegSessionMobile> regSession) {
    return new SelectOrgRepository(accountType, dispatcherProvider, regSession);
  }
}
