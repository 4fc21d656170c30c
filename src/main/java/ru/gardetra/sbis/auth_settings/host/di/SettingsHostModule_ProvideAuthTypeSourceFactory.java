/*
 * Supplies the host-scoped Observable<Integer> binding by taking a BehaviorSubject<Integer> from
 * subjectProvider and passing it to SettingsHostModule.provideAuthTypeSource; the binding carries
 * a javax.inject.Named qualifier.
 */
package ru.gardetra.sbis.auth_settings.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsHostModule_ProvideAuthTypeSourceFactory implements Factory<Observable<Integer>> {
  public final SettingsHostModule module;

  public final Provider<BehaviorSubject<Integer>> subjectProvider;

  public SettingsHostModule_ProvideAuthTypeSourceFactory(SettingsHostModule module,
      Provider<BehaviorSubject<Integer>> subjectProvider) {
    this.module = module;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public Observable<Integer> get() {
    // Each call asks subjectProvider again and calls the module again; this class keeps no cached
    // result.
    return provideAuthTypeSource(module, subjectProvider.get());
  }

  public static SettingsHostModule_ProvideAuthTypeSourceFactory create(SettingsHostModule module,
      Provider<BehaviorSubject<Integer>> subjectProvider) {
    return new SettingsHostModule_ProvideAuthTypeSourceFactory(module, subjectProvider);
  }

  public static Observable<Integer> provideAuthTypeSource(SettingsHostModule instance,
      BehaviorSubject<Integer> subject) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null Observable.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthTypeSource(subject));
  }
}
