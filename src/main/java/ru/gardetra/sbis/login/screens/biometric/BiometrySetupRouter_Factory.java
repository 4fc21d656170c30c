package ru.gardetra.sbis.login.screens.biometric;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner;
import ru.gardetra.sbis.login.contract.AuthDependency;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BiometrySetupRouter_Factory implements Factory<BiometrySetupRouter> {
  public final Provider<AuthCommandRunner<BiometrySetupFragment>> commandRunnerProvider;

  public final Provider<AuthDependency> authDependencyProvider;

  public BiometrySetupRouter_Factory(Provider<AuthCommandRunner<BiometrySetupFragment>> commandRunnerProvider, Provider<AuthDependency> authDependencyProvider) {
    this.commandRunnerProvider = commandRunnerProvider;
    this.authDependencyProvider = authDependencyProvider;
  }

  @Override
  public BiometrySetupRouter get() {
    return newInstance(commandRunnerProvider.get(), authDependencyProvider.get());
  }

  public static BiometrySetupRouter_Factory create(Provider<AuthCommandRunner<BiometrySetupFragment>> commandRunnerProvider, Provider<AuthDependency> authDependencyProvider) {
    return new BiometrySetupRouter_Factory(commandRunnerProvider, authDependencyProvider);
  }

  public static BiometrySetupRouter newInstance(AuthCommandRunner<BiometrySetupFragment> commandRunner, AuthDependency authDependency) {
    return new BiometrySetupRouter(commandRunner, authDependency);
  }
}
