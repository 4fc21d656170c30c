/*
 * Hands a ZenroNiaAuthFragment that already exists its login FeatureProvider, taken from the
 * provider once per injectMembers call.
 */
package ru.gardetra.sbis.zenronia.impl.views.auth;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Passes the login feature provider to a ZenroNiaAuthFragment. It goes through a setter, not a
 * field.
 */
@QualifierMetadata
@DaggerGenerated
public final class ZenroNiaAuthFragment_MembersInjector implements MembersInjector<ZenroNiaAuthFragment> {
  /**
   * Supplies a FeatureProvider wrapper around LoginInterface.Provider rather than the interface
   * itself, matching the parameter type of the fragment's setLoginInterface.
   */
  public final Provider<FeatureProvider<LoginInterface.Provider>> loginInterfaceProvider;

  public ZenroNiaAuthFragment_MembersInjector(
      Provider<FeatureProvider<LoginInterface.Provider>> loginInterfaceProvider) {
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  public static MembersInjector<ZenroNiaAuthFragment> create(
      Provider<FeatureProvider<LoginInterface.Provider>> loginInterfaceProvider) {
    return new ZenroNiaAuthFragment_MembersInjector(loginInterfaceProvider);
  }

  @Override
  public void injectMembers(ZenroNiaAuthFragment instance) {
    injectSetLoginInterface(instance, loginInterfaceProvider.get());
  }

  /**
   * Static so the login member can be set on a fragment without building this injector; the value
   * is passed on unchecked, so whatever the provider returns, null included, reaches the setter as
   * is.
   */
  public static void injectSetLoginInterface(ZenroNiaAuthFragment instance,
      FeatureProvider<LoginInterface.Provider> loginInterface) {
    instance.setLoginInterface(loginInterface);
  }
}
