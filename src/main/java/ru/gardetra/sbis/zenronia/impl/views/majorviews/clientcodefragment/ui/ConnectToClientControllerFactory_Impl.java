/*
 * Implements ConnectToClientControllerFactory by forwarding each create call to a
 * ConnectToClientController_Factory, which adds the dependencies the caller does not pass. The two
 * static methods each wrap one new instance in an InstanceFactory, so every get() on the returned
 * provider yields that same instance. They differ only in the Provider type they return:
 * javax.inject or dagger.internal.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store.ConnectionToClientStoreFactory;

@DaggerGenerated
public final class ConnectToClientControllerFactory_Impl implements ConnectToClientControllerFactory {
  public final ConnectToClientController_Factory delegateFactory;

  public ConnectToClientControllerFactory_Impl(ConnectToClientController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConnectToClientController create(ConnectionToClientFragment view,
      Function1<? super View, ? extends ConnectionToClientView> viewFactory,
      ConnectionToClientStoreFactory storeFactory) {
    // Each call builds a new controller, and the delegate reads its three providers again on every
    // call.
    return delegateFactory.get(view, viewFactory, storeFactory);
  }

  public static javax.inject.Provider<ConnectToClientControllerFactory> create(
      ConnectToClientController_Factory delegateFactory) {
    return InstanceFactory.create(new ConnectToClientControllerFactory_Impl(delegateFactory));
  }

  public static Provider<ConnectToClientControllerFactory> createFactoryProvider(
      ConnectToClientController_Factory delegateFactory) {
    return InstanceFactory.create(new ConnectToClientControllerFactory_Impl(delegateFactory));
  }
}
