/*
 * Implements InviteSignAssistedFactory by forwarding each inject call to
 * InviteSignController_Factory, which combines the caller's fragment and view function with its
 * own provider-backed store factory and router. The two static methods wrap one new instance in an
 * InstanceFactory, so the resulting provider returns that same object every time.
 */
package ru.gardetra.sbis.login.screens.invite.sign.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment;
import ru.gardetra.sbis.login.screens.invite.sign.ui.InviteSignController;
import ru.gardetra.sbis.login.screens.invite.sign.ui.InviteSignController_Factory;
import ru.gardetra.sbis.login.screens.invite.sign.ui.InviteSignView;

@DaggerGenerated
public final class InviteSignAssistedFactory_Impl implements InviteSignAssistedFactory {
  public final InviteSignController_Factory controllerFactory;

  public InviteSignAssistedFactory_Impl(InviteSignController_Factory controllerFactory) {
    this.controllerFactory = controllerFactory;
  }

  @Override
  public InviteSignController inject(InviteSignFragment view,
      Function1<? super View, ? extends InviteSignView> viewFactory) {
    // Runtime arguments pass straight through while the provider-backed ones are added inside get;
    // each call yields a new controller.
    return controllerFactory.get(view, viewFactory);
  }

  public static Provider<InviteSignAssistedFactory> create(
      InviteSignController_Factory controllerFactory) {
    return InstanceFactory.create(new InviteSignAssistedFactory_Impl(controllerFactory));
  }

  /**
   * Same as create, but typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<InviteSignAssistedFactory> createFactoryProvider(
      InviteSignController_Factory controllerFactory) {
    return InstanceFactory.create(new InviteSignAssistedFactory_Impl(controllerFactory));
  }
}
