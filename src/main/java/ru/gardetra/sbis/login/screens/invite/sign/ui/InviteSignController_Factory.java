/*
 * Creates InviteSignController instances for InviteSignAssistedFactory_Impl, which forwards its
 * inject arguments to get. The fragment and view-building function come from the caller on each
 * call, while the store factory and router are pulled from providers. Because two inputs arrive at
 * call time, the class has no no-argument get and does not implement Factory.
 */
package ru.gardetra.sbis.login.screens.invite.sign.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment;
import ru.gardetra.sbis.login.screens.invite.sign.store.InviteSignStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteSignController_Factory {
  public final Provider<InviteSignStoreFactory> storeFactoryProvider;

  public final Provider<InviteSignRouter> routerProvider;

  public InviteSignController_Factory(Provider<InviteSignStoreFactory> storeFactoryProvider,
      Provider<InviteSignRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public InviteSignController get(InviteSignFragment fragment,
      Function1<? super View, ? extends InviteSignView> viewFactory) {
    // The providers are queried on each call, so each controller receives whatever store factory
    // and router the bindings yield at that moment.
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), routerProvider.get());
  }

  public static InviteSignController_Factory create(
      Provider<InviteSignStoreFactory> storeFactoryProvider,
      Provider<InviteSignRouter> routerProvider) {
    return new InviteSignController_Factory(storeFactoryProvider, routerProvider);
  }

  public static InviteSignController newInstance(InviteSignFragment view,
      Function1<? super View, ? extends InviteSignView> viewFactory,
      InviteSignStoreFactory storeFactory, InviteSignRouter router) {
    return new InviteSignController(view, viewFactory, storeFactory, router);
  }
}
