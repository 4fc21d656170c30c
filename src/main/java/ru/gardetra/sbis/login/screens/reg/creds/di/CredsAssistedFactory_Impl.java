/*
 * Implements CredsAssistedFactory by forwarding inject to CredsController_Factory. That factory
 * combines the caller's fragment and view-creation function with its injected dependencies. create
 * and createFactoryProvider wrap a single new implementation in an InstanceFactory, so every get
 * on the returned provider gives back that one object; only the declared Provider type differs.
 */
package ru.gardetra.sbis.login.screens.reg.creds.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.screens.reg.creds.CredsFragment;
import ru.gardetra.sbis.login.screens.reg.creds.ui.CredsController;
import ru.gardetra.sbis.login.screens.reg.creds.ui.CredsController_Factory;
import ru.gardetra.sbis.login.screens.reg.creds.ui.CredsView;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class CredsAssistedFactory_Impl implements CredsAssistedFactory {
  // Reused for every inject call.
  public final CredsController_Factory controllerFactory;

  public CredsAssistedFactory_Impl(CredsController_Factory controllerFactory) {
    this.controllerFactory = controllerFactory;
  }

  @Override
  public CredsController inject(CredsFragment fragment,
      Function1<? super View, ? extends CredsView> createView) {
    // Each call builds a separate CredsController from the given fragment and createView.
    return controllerFactory.get(fragment, createView);
  }

  public static Provider<CredsAssistedFactory> create(CredsController_Factory controllerFactory) {
    // The same wrapped instance is returned on every get of this provider.
    return InstanceFactory.create(new CredsAssistedFactory_Impl(controllerFactory));
  }

  public static dagger.internal.Provider<CredsAssistedFactory> createFactoryProvider(
      CredsController_Factory controllerFactory) {
    return InstanceFactory.create(new CredsAssistedFactory_Impl(controllerFactory));
  }
}
