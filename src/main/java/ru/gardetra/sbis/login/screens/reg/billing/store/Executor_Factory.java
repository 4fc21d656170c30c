/*
 * Assembles the billing Executor from the Application, the AccountType and the
 * RegistrationProcedure. get resolves the three providers and hands their results to newInstance,
 * which a component can also call directly. No value is cached, so each get produces a separate
 * Executor. Nothing here checks the resolved values; they go straight to the constructor.
 */
package ru.gardetra.sbis.login.screens.reg.billing.store;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.data.AccountType;
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Executor_Factory implements Factory<Executor> {
  public final Provider<Application> applicationProvider;

  // Resolved on each get, so a per-fragment AccountType binding is read again every time an
  // Executor is built.
  public final Provider<AccountType> accountTypeProvider;

  public final Provider<RegistrationProcedure> registrationProcedureProvider;

  public Executor_Factory(Provider<Application> applicationProvider,
      Provider<AccountType> accountTypeProvider,
      Provider<RegistrationProcedure> registrationProcedureProvider) {
    this.applicationProvider = applicationProvider;
    this.accountTypeProvider = accountTypeProvider;
    this.registrationProcedureProvider = registrationProcedureProvider;
  }

  @Override
  public Executor get() {
    // Java evaluates the arguments left to right, so if one provider throws, the providers after
    // it are not called and nothing is constructed.
    return newInstance(applicationProvider.get(), accountTypeProvider.get(), registrationProcedureProvider.get());
  }

  public static Executor_Factory create(Provider<Application> applicationProvider,
      Provider<AccountType> accountTypeProvider,
      Provider<RegistrationProcedure> registrationProcedureProvider) {
    return new Executor_Factory(applicationProvider, accountTypeProvider, registrationProcedureProvider);
  }

  public static Executor newInstance(Application application, AccountType accountType,
      RegistrationProcedure registrationProcedure) {
    // Argument order must match Executor's constructor: application, account type, registration
    // procedure.
    return new Executor(application, accountType, registrationProcedure);
  }
}
