/*
 * Sets the zenroNiaSettingsInteractor field of a BaseSettingsOptionsFragment from a Dagger
 * provider. The injector is built through create and then injectMembers runs once per fragment
 * instance; the static setter lets other code assign the field directly without going through the
 * provider.
 */
package ru.gardetra.sbis.zenronia.impl.settings.debugfragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseSettingsOptionsFragment_MembersInjector implements MembersInjector<BaseSettingsOptionsFragment> {
  // Read again on every injectMembers call, so each fragment gets whatever instance the binding
  // yields at that moment.
  public final Provider<ZenroNiaSettingsInteractor> zenroNiaSettingsInteractorProvider;

  public BaseSettingsOptionsFragment_MembersInjector(
      Provider<ZenroNiaSettingsInteractor> zenroNiaSettingsInteractorProvider) {
    this.zenroNiaSettingsInteractorProvider = zenroNiaSettingsInteractorProvider;
  }

  public static MembersInjector<BaseSettingsOptionsFragment> create(
      Provider<ZenroNiaSettingsInteractor> zenroNiaSettingsInteractorProvider) {
    return new BaseSettingsOptionsFragment_MembersInjector(zenroNiaSettingsInteractorProvider);
  }

  @Override
  public void injectMembers(BaseSettingsOptionsFragment instance) {
    // Fetching and assigning happen together; the field stays unset until this line runs, and a
    // throwing provider leaves it unset.
    injectZenroNiaSettingsInteractor(instance, zenroNiaSettingsInteractorProvider.get());
  }

  // Assigns the field directly from outside the fragment class, so the field cannot be private; a
  // null argument is stored unchanged.
  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.settings.debugfragments.BaseSettingsOptionsFragment.zenroNiaSettingsInteractor")
  public static void injectZenroNiaSettingsInteractor(BaseSettingsOptionsFragment instance,
      ZenroNiaSettingsInteractor zenroNiaSettingsInteractor) {
    instance.zenroNiaSettingsInteractor = zenroNiaSettingsInteractor;
  }
}
