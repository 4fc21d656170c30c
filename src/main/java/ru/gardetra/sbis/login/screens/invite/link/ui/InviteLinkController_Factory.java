/*
 * Builds InviteLinkController objects that need values only known at call time. get() takes the
 * fragment and a function that turns a View into an InviteLinkView. It adds an
 * InviteLinkStoreFactory and an InviteLinkRouter from its providers and passes all four to the
 * controller constructor via newInstance. The class does not implement Factory, because a
 * no-argument get() could not supply the fragment and the view function.
 */
package ru.gardetra.sbis.login.screens.invite.link.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.screens.invite.link.InviteLinkFragment;
import ru.gardetra.sbis.login.screens.invite.link.store.InviteLinkStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteLinkController_Factory {
  public final Provider<InviteLinkStoreFactory> storeFactoryProvider;

  public final Provider<InviteLinkRouter> routerProvider;

  public InviteLinkController_Factory(Provider<InviteLinkStoreFactory> storeFactoryProvider,
      Provider<InviteLinkRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  // The fragment and viewFactory pass through unchanged. Only the store factory and router are
  // resolved here, once per call and store factory first.
  public InviteLinkController get(InviteLinkFragment fragment,
      Function1<? super View, ? extends InviteLinkView> viewFactory) {
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), routerProvider.get());
  }

  public static InviteLinkController_Factory create(
      Provider<InviteLinkStoreFactory> storeFactoryProvider,
      Provider<InviteLinkRouter> routerProvider) {
    return new InviteLinkController_Factory(storeFactoryProvider, routerProvider);
  }

  // The argument order must match the InviteLinkController constructor: fragment, view function,
  // store factory, router.
  public static InviteLinkController newInstance(InviteLinkFragment fragment,
      Function1<? super View, ? extends InviteLinkView> viewFactory,
      InviteLinkStoreFactory storeFactory, InviteLinkRouter router) {
    return new InviteLinkController(fragment, viewFactory, storeFactory, router);
  }
}
