/*
 * Adapts SelectOrgController_Factory to the SelectOrgAssistedFactory interface, so a caller builds
 * a SelectOrgController by passing the fragment and a view-building function. The store factory
 * and router come from the delegate's providers. Both static methods wrap one new adapter in an
 * InstanceFactory, so every get on the returned provider yields that same adapter.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.screens.reg.select_org.SelectOrgFragment;
import ru.gardetra.sbis.login.screens.reg.select_org.ui.SelectOrgController;
import ru.gardetra.sbis.login.screens.reg.select_org.ui.SelectOrgController_Factory;
import ru.gardetra.sbis.login.screens.reg.select_org.ui.SelectOrgView;

@DaggerGenerated
public final class SelectOrgAssistedFactory_Impl implements SelectOrgAssistedFactory {
  public final SelectOrgController_Factory delegateFactory;

  public SelectOrgAssistedFactory_Impl(SelectOrgController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectOrgController inject(SelectOrgFragment fragment,
      Function1<? super View, ? extends SelectOrgView> viewFactory) {
    // Each call yields a new controller, and the delegate asks its providers again for a store
    // factory and router.
    return delegateFactory.get(fragment, viewFactory);
  }

  public static Provider<SelectOrgAssistedFactory> create(SelectOrgController_Factory delegateFactory) {
    return InstanceFactory.create(new SelectOrgAssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed with Dagger's own Provider, which is the form the component wiring
   * uses.
   */
  public static dagger.internal.Provider<SelectOrgAssistedFactory> createFactoryProvider(
      SelectOrgController_Factory delegateFactory) {
    return InstanceFactory.create(new SelectOrgAssistedFactory_Impl(delegateFactory));
  }
}
