/*
 * Adapts InviteLinkController_Factory to the InviteLinkAssistedFactory interface. Runtime
 * arguments, the fragment and a function that builds an InviteLinkView from a View, are forwarded
 * to the delegate to produce a controller.
 */
package ru.gardetra.sbis.login.screens.invite.link.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.screens.invite.link.InviteLinkFragment;
import ru.gardetra.sbis.login.screens.invite.link.ui.InviteLinkController;
import ru.gardetra.sbis.login.screens.invite.link.ui.InviteLinkController_Factory;
import ru.gardetra.sbis.login.screens.invite.link.ui.InviteLinkView;

@DaggerGenerated
public final class InviteLinkAssistedFactory_Impl implements InviteLinkAssistedFactory {
  public final InviteLinkController_Factory controllerFactory;

  public InviteLinkAssistedFactory_Impl(InviteLinkController_Factory controllerFactory) {
    this.controllerFactory = controllerFactory;
  }

  @Override
  public InviteLinkController inject(InviteLinkFragment fragment,
      Function1<? super View, ? extends InviteLinkView> viewFactory) {
    // The result is exactly what the delegate's get returns for these two arguments; this class
    // adds no state of its own.
    return controllerFactory.get(fragment, viewFactory);
  }

  public static Provider<InviteLinkAssistedFactory> create(InviteLinkController_Factory delegateFactory) {
    // Each call wraps a new adapter in InstanceFactory, so that provider always returns that same
    // adapter.
    return InstanceFactory.create(new InviteLinkAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<InviteLinkAssistedFactory> createFactoryProvider(
      InviteLinkController_Factory delegateFactory) {
    // This does the same as create, but it is typed as dagger.internal.Provider for callers that
    // need that type.
    return InstanceFactory.create(new InviteLinkAssistedFactory_Impl(delegateFactory));
  }
}
