/*
 * Builds ConnectionsSettingItemsProvider objects from a context and a change listener given on
 * each call, plus an interactor pulled from the graph. get combines them, and newInstance runs the
 * constructor with the interactor placed last.
 */
package ru.gardetra.sbis.zenronia.impl.settings.connections;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectionsSettingItemsProvider_Factory {
  public final Provider<ZenroNiaSettingsInteractor> zenroNiaSettingsInteractorProvider;

  public ConnectionsSettingItemsProvider_Factory(
      Provider<ZenroNiaSettingsInteractor> zenroNiaSettingsInteractorProvider) {
    this.zenroNiaSettingsInteractorProvider = zenroNiaSettingsInteractorProvider;
  }

  public ConnectionsSettingItemsProvider get(Context context,
      Function1<? super Boolean, Unit> valuesChangedListener) {
    // The interactor provider is asked on each call, so two items providers share an interactor
    // only if that provider is scoped.
    return newInstance(context, valuesChangedListener, zenroNiaSettingsInteractorProvider.get());
  }

  public static ConnectionsSettingItemsProvider_Factory create(
      Provider<ZenroNiaSettingsInteractor> zenroNiaSettingsInteractorProvider) {
    return new ConnectionsSettingItemsProvider_Factory(zenroNiaSettingsInteractorProvider);
  }

  /**
   * Usable without the graph by passing an interactor directly; the argument order matches the
   * constructor.
   */
  public static ConnectionsSettingItemsProvider newInstance(Context context,
      Function1<? super Boolean, Unit> valuesChangedListener,
      ZenroNiaSettingsInteractor zenroNiaSettingsInteractor) {
    return new ConnectionsSettingItemsProvider(context, valuesChangedListener, zenroNiaSettingsInteractor);
  }
}
