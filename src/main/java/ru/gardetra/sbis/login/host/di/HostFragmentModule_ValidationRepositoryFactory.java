/*
 * Builds a ValidationRepository from a PasswordLevelMapper by calling the module's
 * validationRepository method. The constructor or create() stores the module and the mapper
 * provider. get() resolves the mapper on each call and routes it through the static helper, which
 * adds a null check. The binding is tagged with HostScope, and the factory holds no cached
 * repository.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper;
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostFragmentModule_ValidationRepositoryFactory implements Factory<ValidationRepository> {
  public final HostFragmentModule module;

  // The mapper is resolved lazily, at each get(), not when the factory is constructed.
  public final Provider<PasswordLevelMapper> passwordLevelMapperProvider;

  public HostFragmentModule_ValidationRepositoryFactory(HostFragmentModule module,
      Provider<PasswordLevelMapper> passwordLevelMapperProvider) {
    this.module = module;
    this.passwordLevelMapperProvider = passwordLevelMapperProvider;
  }

  @Override
  public ValidationRepository get() {
    // Each call resolves the mapper and asks the module for a repository, so two calls go through
    // the module twice.
    return validationRepository(module, passwordLevelMapperProvider.get());
  }

  public static HostFragmentModule_ValidationRepositoryFactory create(HostFragmentModule module,
      Provider<PasswordLevelMapper> passwordLevelMapperProvider) {
    return new HostFragmentModule_ValidationRepositoryFactory(module, passwordLevelMapperProvider);
  }

  public static ValidationRepository validationRepository(HostFragmentModule instance,
      PasswordLevelMapper passwordLevelMapper) {
    // A null repository from the module surfaces as a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.validationRepository(passwordLevelMapper));
  }
}
