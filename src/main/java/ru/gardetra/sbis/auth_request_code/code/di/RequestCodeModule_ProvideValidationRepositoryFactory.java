/*
 * Bridges the module's provideValidationRepository to a Provider, turning a PasswordLevelMapper
 * into a ValidationRepository.
 */
package ru.gardetra.sbis.auth_request_code.code.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper;
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository;

/**
 * Empty scope metadata marks this binding as unscoped. This matches its use without DoubleCheck in
 * the component factory, so each get makes a new repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestCodeModule_ProvideValidationRepositoryFactory implements Factory<ValidationRepository> {
  public final RequestCodeModule module;

  public final Provider<PasswordLevelMapper> mapperProvider;

  public RequestCodeModule_ProvideValidationRepositoryFactory(RequestCodeModule module,
      Provider<PasswordLevelMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ValidationRepository get() {
    // A new mapper is requested from mapperProvider on every call. The result is then null-checked
    // in provideValidationRepository.
    return provideValidationRepository(module, mapperProvider.get());
  }

  public static RequestCodeModule_ProvideValidationRepositoryFactory create(
      RequestCodeModule module, Provider<PasswordLevelMapper> mapperProvider) {
    return new RequestCodeModule_ProvideValidationRepositoryFactory(module, mapperProvider);
  }

  public static ValidationRepository provideValidationRepository(RequestCodeModule instance,
      PasswordLevelMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideValidationRepository(mapper));
  }
}
