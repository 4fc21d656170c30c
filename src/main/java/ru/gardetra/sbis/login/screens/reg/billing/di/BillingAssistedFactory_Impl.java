/*
 * Implements BillingAssistedFactory by forwarding inject to BillingController_Factory. That
 * factory combines the caller's fragment and view-creation function with a store factory and a
 * router taken from its own providers. create and createFactoryProvider both wrap one new
 * implementation in an InstanceFactory, so every get on the returned provider yields that same
 * object; they differ only in the declared Provider type.
 */
package ru.gardetra.sbis.login.screens.reg.billing.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.screens.reg.billing.BillingFragment;
import ru.gardetra.sbis.login.screens.reg.billing.ui.BillingController;
import ru.gardetra.sbis.login.screens.reg.billing.ui.BillingController_Factory;
import ru.gardetra.sbis.login.screens.reg.billing.ui.BillingView;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class BillingAssistedFactory_Impl implements BillingAssistedFactory {
  // Provider-backed controller factory, reused for every inject call.
  public final BillingController_Factory controllerFactory;

  public BillingAssistedFactory_Impl(BillingController_Factory controllerFactory) {
    this.controllerFactory = controllerFactory;
  }

  @Override
  public BillingController inject(BillingFragment fragment,
      Function1<? super View, ? extends BillingView> createView) {
    // The fragment and createView pass straight through, and each call builds a separate
    // BillingController.
    return controllerFactory.get(fragment, createView);
  }

  public static Provider<BillingAssistedFactory> create(
      BillingController_Factory controllerFactory) {
    // The same wrapped instance is returned for the lifetime of this provider.
    return InstanceFactory.create(new BillingAssistedFactory_Impl(controllerFactory));
  }

  public static dagger.internal.Provider<BillingAssistedFactory> createFactoryProvider(
      BillingController_Factory controllerFactory) {
    return InstanceFactory.create(new BillingAssistedFactory_Impl(controllerFactory));
  }
}
