/*
 * Dagger factory that supplies the UUID qualified with ExternalUuid, reading it from a
 * MainLockFragment through MainLockModule.provideExternalUuid. The result is marked Nullable and
 * returned without a not-null check, so null is a valid value that consumers must handle.
 */
package ru.gardetra.sbis.login.lock.screens.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.login.lock.screens.main.MainLockFragment;

@ScopeMetadata
@QualifierMetadata("ru.gardetra.sbis.login.lock.screens.main.di.ExternalUuid")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainLockModule_ProvideExternalUuidFactory implements Factory<UUID> {
  public final MainLockModule module;

  public final Provider<MainLockFragment> fragmentProvider;

  public MainLockModule_ProvideExternalUuidFactory(MainLockModule module,
      Provider<MainLockFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public UUID get() {
    // The fragment is fetched from its provider on every call, so the module is asked for the UUID
    // again each time.
    return provideExternalUuid(module, fragmentProvider.get());
  }

  public static MainLockModule_ProvideExternalUuidFactory create(MainLockModule module,
      Provider<MainLockFragment> fragmentProvider) {
    return new MainLockModule_ProvideExternalUuidFactory(module, fragmentProvider);
  }

  @Nullable
  public static UUID provideExternalUuid(MainLockModule instance, MainLockFragment fragment) {
    // No Preconditions wrapper is applied here, so a null from the module passes straight through
    // to the caller.
    return instance.provideExternalUuid(fragment);
  }
}
