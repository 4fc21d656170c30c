/*
 * Supplies a ClipboardManager that LogModule builds from an Application rather than from the
 * fragment. This binding therefore depends on the application binding instead of reading the
 * fragment itself. On each call, get asks the application provider first and then the module.
 */
package ru.gardetra.sbis.logging.log_packages.di;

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
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class LogModule_ProvideClipboardManager$zenronia_releaseFactory implements Factory<ClipboardManager> {
  public final LogModule module;

  /**
   * Source of the Application argument; whatever it returns is passed straight to the module.
   */
  public final Provider<Application> applicationProvider;

  public LogModule_ProvideClipboardManager$zenronia_releaseFactory(LogModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClipboardManager get() {
    return provideClipboardManager$zenronia_release(module, applicationProvider.get());
  }

  public static LogModule_ProvideClipboardManager$zenronia_releaseFactory create(LogModule module,
      Provider<Application> applicationProvider) {
    return new LogModule_ProvideClipboardManager$zenronia_releaseFactory(module, applicationProvider);
  }

  public static ClipboardManager provideClipboardManager$zenronia_release(LogModule instance,
      Application application) {
    // Rejects a null manager from the module with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideClipboardManager$zenronia_release(application));
  }
}
