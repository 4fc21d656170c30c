/*
 * Builds a StateSwitcher from a RequestDelegate, a SecondsTimer and a Validator, each pulled from
 * its own provider. get() reads the three providers left to right and hands them to newInstance,
 * which calls the constructor. create() wraps the providers in a new factory. Nothing is cached
 * here, so every get() constructs a fresh StateSwitcher.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate;
import ru.gardetra.sbis.login.common.utils.SecondsTimer;
import ru.gardetra.sbis.login.common.utils.validators.Validator;

/**
 * The recorded scope is FragmentScope. One StateSwitcher per scoped component holds only if the
 * component caches this factory's result, because get() itself always constructs anew.
 */
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class StateSwitcher_Factory implements Factory<StateSwitcher> {
  private final Provider<RequestDelegate> requestDelegateProvider;

  private final Provider<SecondsTimer> timerFactoryProvider;

  private final Provider<Validator> validatorProvider;

  public StateSwitcher_Factory(Provider<RequestDelegate> requestDelegateProvider, Provider<SecondsTimer> timerFactoryProvider, Provider<Validator> validatorProvider) {
    this.requestDelegateProvider = requestDelegateProvider;
    this.timerFactoryProvider = timerFactoryProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public StateSwitcher get() {
    return newInstance(requestDelegateProvider.get(), timerFactoryProvider.get(), validatorProvider.get());
  }

  public static StateSwitcher_Factory create(Provider<RequestDelegate> requestDelegateProvider, Provider<SecondsTimer> timerFactoryProvider, Provider<Validator> validatorProvider) {
    return new StateSwitcher_Factory(requestDelegateProvider, timerFactoryProvider, validatorProvider);
  }

  public static StateSwitcher newInstance(RequestDelegate requestDelegate, SecondsTimer timerFactory, Validator validator) {
    return new StateSwitcher(requestDelegate, timerFactory, validator);
  }
}
