/*
 * Sets the connections items provider factory on a ConnectionsSettingsFragment during Dagger
 * member injection. The provider is stored when the injector is built and asked once per
 * injectMembers call. injectConnectionsItemsProviderFactory can also be called on its own with a
 * factory the caller already holds.
 */
package ru.gardetra.sbis.zenronia.impl.settings.connections;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConnectionsSettingsFragment_MembersInjector implements MembersInjector<ConnectionsSettingsFragment> {
  public final Provider<ConnectionsSettingItemsProviderFactory> connectionsSettingItemsProviderFactoryProvider;

  public ConnectionsSettingsFragment_MembersInjector(
      Provider<ConnectionsSettingItemsProviderFactory> connectionsSettingItemsProviderFactoryProvider) {
    this.connectionsSettingItemsProviderFactoryProvider = connectionsSettingItemsProviderFactoryProvider;
  }

  public static MembersInjector<ConnectionsSettingsFragment> create(
      Provider<ConnectionsSettingItemsProviderFactory> connectionsSettingItemsProviderFactoryProvider) {
    return new ConnectionsSettingsFragment_MembersInjector(connectionsSettingItemsProviderFactoryProvider);
  }

  @Override
  public  void injectMembers(ConnectionsSettingsFragment instance) {
    // When the provider comes from ConnectionsSettingItemsProviderFactory_Impl.create, every
    // injection gets the same factory instance.
    injectConnectionsItemsProviderFactory(instance, connectionsSettingItemsProviderFactoryProvider.get());
  }

  /**
   * The annotation names the exact field written below, which must stay non-private and visible to
   * this package.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.zenronia.impl.settings.connections.ConnectionsSettingsFragment.connectionsItemsProviderFactory")
  public static  void injectConnectionsItemsProviderFactory(ConnectionsSettingsFragment instance,
      ConnectionsSettingItemsProviderFactory connectionsItemsProviderFactory) {
    instance.connectionsItemsProviderFactory = connectionsItemsProviderFactory;
  }
}
