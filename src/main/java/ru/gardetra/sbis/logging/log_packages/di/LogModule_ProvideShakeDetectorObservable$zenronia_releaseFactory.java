/*
 * Supplies an RxJava Observable of kotlin Unit that LogModule builds from the Application. The
 * factory keeps only the module and the application provider. Each get fetches the Application and
 * asks the module for an Observable, and this factory caches no instance between calls.
 */
package ru.gardetra.sbis.logging.log_packages.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class LogModule_ProvideShakeDetectorObservable$zenronia_releaseFactory implements Factory<Observable<Unit>> {
  public final LogModule module;

  /**
   * The Application it returns is passed unchanged to the module on each get.
   */
  public final Provider<Application> applicationProvider;

  public LogModule_ProvideShakeDetectorObservable$zenronia_releaseFactory(LogModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Observable<Unit> get() {
    return provideShakeDetectorObservable$zenronia_release(module, applicationProvider.get());
  }

  public static LogModule_ProvideShakeDetectorObservable$zenronia_releaseFactory create(
      LogModule module, Provider<Application> applicationProvider) {
    return new LogModule_ProvideShakeDetectorObservable$zenronia_releaseFactory(module, applicationProvider);
  }

  public static Observable<Unit> provideShakeDetectorObservable$zenronia_release(LogModule instance,
      Application application) {
    // Rejects a null Observable from the module with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideShakeDetectorObservable$zenronia_release(application));
  }
}
