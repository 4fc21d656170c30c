/*
 * Builds EsiaRouter from a provider of the fragment's AuthCommandRunner. Each get() resolves the
 * runner and hands it to newInstance, giving a new router, while create() only wraps the provider.
 */
package ru.gardetra.sbis.auth_social.web.esia.presentation;

import androidx.fragment.app.Fragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EsiaRouter_Factory implements Factory<EsiaRouter> {
  private final Provider<AuthCommandRunner<Fragment>> commandRunnerProvider;

  public EsiaRouter_Factory(Provider<AuthCommandRunner<Fragment>> commandRunnerProvider) {
    this.commandRunnerProvider = commandRunnerProvider;
  }

  @Override
  public EsiaRouter get() {
    return newInstance(commandRunnerProvider.get());
  }

  public static EsiaRouter_Factory create(Provider<AuthCommandRunner<Fragment>> commandRunnerProvider) {
    return new EsiaRouter_Factory(commandRunnerProvider);
  }

  /**
   * Builds a router directly from a runner that is already resolved.
   */
  public static EsiaRouter newInstance(AuthCommandRunner<Fragment> commandRunner) {
    return new EsiaRouter(commandRunner);
  }
}
