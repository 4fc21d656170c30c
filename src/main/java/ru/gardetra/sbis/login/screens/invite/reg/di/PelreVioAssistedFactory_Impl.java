/*
 * Turns PelreVioController_Factory into an implementation of PelreVioAssistedFactory that can be
 * bound and injected, for example into the controllerFactory field of PelreVioFragment. Both
 * static creators wrap one new instance in InstanceFactory, so every get() on the returned
 * provider yields that same object.
 */
package ru.gardetra.sbis.login.screens.invite.reg.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.screens.invite.reg.PelreVioFragment;
import ru.gardetra.sbis.login.screens.invite.reg.ui.PelreVioController;
import ru.gardetra.sbis.login.screens.invite.reg.ui.PelreVioController_Factory;
import ru.gardetra.sbis.login.screens.invite.reg.ui.PelreVioView;

/**
 * This forwards the assisted call to PelreVioController_Factory. The fragment and view factory
 * pass through unchanged, and the other controller dependencies come from the delegate's
 * providers.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PelreVioAssistedFactory_Impl implements PelreVioAssistedFactory {
  public final PelreVioController_Factory delegateFactory;

  public PelreVioAssistedFactory_Impl(PelreVioController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PelreVioController inject(PelreVioFragment fragment,
      Function1<? super View, ? extends PelreVioView> viewFactory) {
    return delegateFactory.get(fragment, viewFactory);
  }

  public static Provider<PelreVioAssistedFactory> create(
      PelreVioController_Factory delegateFactory) {
    // create and createFactoryProvider build the same thing and differ only in return type:
    // javax.inject.Provider here and dagger.internal.Provider below. Either kind of provider can
    // therefore be wired to this factory.
    return InstanceFactory.create(new PelreVioAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PelreVioAssistedFactory> createFactoryProvider(
      PelreVioController_Factory delegateFactory) {
    return InstanceFactory.create(new PelreVioAssistedFactory_Impl(delegateFactory));
  }
}
