/*
 * A Dagger MembersInjector for ScreenCapturer. ScreenCapturer_Factory.get calls the static inject
 * method directly, right after construction. injectMembers serves callers that hold only a
 * MembersInjector.
 */
package ru.gardetra.sbis.zenronia.impl.projection.screencapture;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor;

/**
 * Sets the single injected field of ScreenCapturer, zenroNiaSettingsInteractor.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenCapturer_MembersInjector implements MembersInjector<ScreenCapturer> {
  public final Provider<ZenroNiaSettingsInteractor> zenroNiaSettingsInteractorProvider;

  public ScreenCapturer_MembersInjector(
      Provider<ZenroNiaSettingsInteractor> zenroNiaSettingsInteractorProvider) {
    // Stores the provider without resolving it.
    this.zenroNiaSettingsInteractorProvider = zenroNiaSettingsInteractorProvider;
  }

  // Static creator wrapping the provider in a new injector.
  public static MembersInjector<ScreenCapturer> create(
      Provider<ZenroNiaSettingsInteractor> zenroNiaSettingsInteractorProvider) {
    return new ScreenCapturer_MembersInjector(zenroNiaSettingsInteractorProvider);
  }

  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCapturer.zenroNiaSettingsInteractor")
  public static void injectZenroNiaSettingsInteractor(ScreenCapturer instance,
      ZenroNiaSettingsInteractor zenroNiaSettingsInteractor) {
    // A direct write, so the field must stay non-private and in this package.
    instance.zenroNiaSettingsInteractor = zenroNiaSettingsInteractor;
  }

  @Override
  public void injectMembers(ScreenCapturer instance) {
    // Asks the provider again on each call, so injecting the same instance twice replaces the
    // field with the newer value.
    injectZenroNiaSettingsInteractor(instance, zenroNiaSettingsInteractorProvider.get());
  }
}
