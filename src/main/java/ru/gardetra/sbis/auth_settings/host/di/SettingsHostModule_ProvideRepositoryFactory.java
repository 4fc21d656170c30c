/*
 * Supplies the host-scoped LoginSettingsRepository, which SettingsHostModule.provideRepository
 * assembles from two mappers, a BehaviorSubject<Integer> and three DependencyProvider wrappers for
 * the person controller, user service and auth service. The factory holds one Provider per input
 * and resolves all six only when get is called, then hands them to the module in a fixed order.
 * The binding carries a javax.inject.Named qualifier.
 */
package ru.gardetra.sbis.auth_settings.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.LoginSettingsRepository;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers.LoginSettingsMapper;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers.LoginTypeMapper;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.profiles.generated.PersonDetailedController;
import ru.gardetra.sbis.user_service.generated.IUserService;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsHostModule_ProvideRepositoryFactory implements Factory<LoginSettingsRepository> {
  public final SettingsHostModule module;

  public final Provider<LoginSettingsMapper> mapperProvider;

  public final Provider<LoginTypeMapper> loginTypeMapperProvider;

  // Source of the BehaviorSubject<Integer> passed to the repository;
  // SettingsHostModule_ProvideAuthTypeSourceFactory reads a subject of the same type.
  public final Provider<BehaviorSubject<Integer>> subjectProvider;

  // Each of these three providers yields a DependencyProvider wrapper, and the wrapper itself is
  // what reaches the module; this class never reaches into it.
  public final Provider<DependencyProvider<PersonDetailedController>> personControllerProvider;

  public final Provider<DependencyProvider<IUserService>> userServiceProvider;

  public final Provider<DependencyProvider<AuthService>> authServiceProvider;

  public SettingsHostModule_ProvideRepositoryFactory(SettingsHostModule module,
      Provider<LoginSettingsMapper> mapperProvider,
      Provider<LoginTypeMapper> loginTypeMapperProvider,
      Provider<BehaviorSubject<Integer>> subjectProvider,
      Provider<DependencyProvider<PersonDetailedController>> personControllerProvider,
      Provider<DependencyProvider<IUserService>> userServiceProvider,
      Provider<DependencyProvider<AuthService>> authServiceProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.loginTypeMapperProvider = loginTypeMapperProvider;
    this.subjectProvider = subjectProvider;
    this.personControllerProvider = personControllerProvider;
    this.userServiceProvider = userServiceProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public LoginSettingsRepository get() {
    // Resolves the six providers in constructor order, mapper first and auth service last. A
    // change to the module method's parameter list has to be matched here, in create and in
    // provideRepository.
    return provideRepository(module, mapperProvider.get(), loginTypeMapperProvider.get(), subjectProvider.get(), personControllerProvider.get(), userServiceProvider.get(), authServiceProvider.get());
  }

  public static SettingsHostModule_ProvideRepositoryFactory create(SettingsHostModule module,
      Provider<LoginSettingsMapper> mapperProvider,
      Provider<LoginTypeMapper> loginTypeMapperProvider,
      Provider<BehaviorSubject<Integer>> subjectProvider,
      Provider<DependencyProvider<PersonDetailedController>> personControllerProvider,
      Provider<DependencyProvider<IUserService>> userServiceProvider,
      Provider<DependencyProvider<AuthService>> authServiceProvider) {
    // Plain construction with no checks; a null provider is noticed only when get is first called.
    return new SettingsHostModule_ProvideRepositoryFactory(module, mapperProvider, loginTypeMapperProvider, subjectProvider, personControllerProvider, userServiceProvider, authServiceProvider);
  }

  public static LoginSettingsRepository provideRepository(SettingsHostModule instance,
      LoginSettingsMapper mapper, LoginTypeMapper loginTypeMapper, BehaviorSubject<Integer> subject,
      DependencyProvider<PersonDetailedController> personControllerDependencyProvider,
      DependencyProvider<IUserService> userServiceDependencyProvider,
      DependencyProvider<AuthService> authServiceDependencyProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // repository from this factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(mapper, loginTypeMapper, subject, personControllerDependencyProvider, userServiceDependencyProvider, authServiceDependencyProvider));
  }
}
