/*
 * Feeds Dagger a ClipboardManager built by LoginSingletonModule from the Application: get()
 * resolves the Application from its provider and hands both to provideClipboardManager, which
 * forbids a null result.
 */
package ru.gardetra.sbis.login.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ClipboardManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
public final class LoginSingletonModule_ProvideClipboardManagerFactory implements Factory<ClipboardManager> {
  public final LoginSingletonModule module;

  /**
   * Queried on every get(), so the Application is whatever this provider returns at that moment.
   */
  public final Provider<Application> applicationProvider;

  public LoginSingletonModule_ProvideClipboardManagerFactory(LoginSingletonModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClipboardManager get() {
    return provideClipboardManager(module, applicationProvider.get());
  }

  public static LoginSingletonModule_ProvideClipboardManagerFactory create(
      LoginSingletonModule module, Provider<Application> applicationProvider) {
    return new LoginSingletonModule_ProvideClipboardManagerFactory(module, applicationProvider);
  }

  /**
   * Also callable without a factory instance; Preconditions throws NullPointerException when the
   * module returns null instead of passing it on.
   */
  public static ClipboardManager provideClipboardManager(LoginSingletonModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideClipboardManager(application));
  }
}
