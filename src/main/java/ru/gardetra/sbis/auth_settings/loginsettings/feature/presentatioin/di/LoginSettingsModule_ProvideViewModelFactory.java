/*
 * Produces the LoginSettingsViewModel by resolving the fragment and a
 * LoginSettingsViewModelFactory and handing both to LoginSettingsModule.provideViewModel. In this
 * graph, the factory provider is a LoginSettingsViewModelFactory_Factory built from host-component
 * dependencies. The result is cached per subcomponent by DoubleCheck, not by this class.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsFragment;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsViewModel;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class LoginSettingsModule_ProvideViewModelFactory implements Factory<LoginSettingsViewModel> {
  public final LoginSettingsModule module;

  public final Provider<LoginSettingsFragment> fragmentProvider;

  public final Provider<LoginSettingsViewModelFactory> factoryProvider;

  public LoginSettingsModule_ProvideViewModelFactory(LoginSettingsModule module,
      Provider<LoginSettingsFragment> fragmentProvider,
      Provider<LoginSettingsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LoginSettingsViewModel get() {
    // The fragment and the factory are fetched again on every call; nothing is held between calls.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static LoginSettingsModule_ProvideViewModelFactory create(LoginSettingsModule module,
      Provider<LoginSettingsFragment> fragmentProvider,
      Provider<LoginSettingsViewModelFactory> factoryProvider) {
    return new LoginSettingsModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static LoginSettingsViewModel provideViewModel(LoginSettingsModule instance,
      LoginSettingsFragment loginSettingsFragment, LoginSettingsViewModelFactory factory) {
    // A null view model from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(loginSettingsFragment, factory));
  }
}
