/*
 * Produces a LoginSettingsRouter from a Context, the fragment's command runner and the host's
 * SettingsHostRouter. All three are resolved from providers at get time and passed to
 * LoginSettingsModule.provideRouter. Like the other module factories, it builds a new router on
 * every get; the single instance comes from the DoubleCheck wrapper that the subcomponent factory
 * puts around it.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.host.SettingsHostRouter;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsFragment;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsRouter;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class LoginSettingsModule_ProvideRouterFactory implements Factory<LoginSettingsRouter> {
  public final LoginSettingsModule module;

  public final Provider<Context> contextProvider;

  public final Provider<FragmentCommandRunner<LoginSettingsFragment>> commandRunnerProvider;

  public final Provider<SettingsHostRouter> hostRouterProvider;

  public LoginSettingsModule_ProvideRouterFactory(LoginSettingsModule module,
      Provider<Context> contextProvider,
      Provider<FragmentCommandRunner<LoginSettingsFragment>> commandRunnerProvider,
      Provider<SettingsHostRouter> hostRouterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.commandRunnerProvider = commandRunnerProvider;
    this.hostRouterProvider = hostRouterProvider;
  }

  @Override
  public LoginSettingsRouter get() {
    // Providers are resolved in argument order: context, then command runner, then host router; in
    // this graph the last two are cached, so every router built here shares them.
    return provideRouter(module, contextProvider.get(), commandRunnerProvider.get(), hostRouterProvider.get());
  }

  public static LoginSettingsModule_ProvideRouterFactory create(LoginSettingsModule module,
      Provider<Context> contextProvider,
      Provider<FragmentCommandRunner<LoginSettingsFragment>> commandRunnerProvider,
      Provider<SettingsHostRouter> hostRouterProvider) {
    return new LoginSettingsModule_ProvideRouterFactory(module, contextProvider, commandRunnerProvider, hostRouterProvider);
  }

  public static LoginSettingsRouter provideRouter(LoginSettingsModule instance, Context context,
      FragmentCommandRunner<LoginSettingsFragment> commandRunner, SettingsHostRouter hostRouter) {
    // A null result from the module is rejected with a NullPointerException, so callers never
    // receive a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(context, commandRunner, hostRouter));
  }
}
