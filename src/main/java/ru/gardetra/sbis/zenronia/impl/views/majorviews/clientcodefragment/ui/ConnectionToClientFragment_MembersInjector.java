/*
 * Injects a ConnectToClientControllerFactory into a ConnectionToClientFragment through a setter
 * rather than a field. injectMembers reads the provider once per call and hands the result to the
 * static helper. That helper can also be used on its own when a factory is already available.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConnectionToClientFragment_MembersInjector implements MembersInjector<ConnectionToClientFragment> {
  public final Provider<ConnectToClientControllerFactory> controllerFactoryProvider;

  public ConnectionToClientFragment_MembersInjector(
      Provider<ConnectToClientControllerFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<ConnectionToClientFragment> create(
      Provider<ConnectToClientControllerFactory> controllerFactoryProvider) {
    return new ConnectionToClientFragment_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(ConnectionToClientFragment instance) {
    // The provider is asked again on every injection, so injecting the same fragment twice calls
    // the setter twice, each time with whatever the provider returns then.
    injectSetConnectToClientControllerFactory$zenronia_release(instance, controllerFactoryProvider.get());
  }

  /**
   * The $zenronia_release suffix is the JVM name of an internal Kotlin setter. Renaming the
   * property or the module changes this name.
   */
  public static void injectSetConnectToClientControllerFactory$zenronia_release(
      ConnectionToClientFragment instance, ConnectToClientControllerFactory factory) {
    instance.setConnectToClientControllerFactory$zenronia_release(factory);
  }
}
