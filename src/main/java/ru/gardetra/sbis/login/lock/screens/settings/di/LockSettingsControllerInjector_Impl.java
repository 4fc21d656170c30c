/*
 * Implements LockSettingsControllerInjector by forwarding each inject call to a
 * LockSettingsController_Factory. The result is a new LockSettingsController built from the
 * caller's fragment and view factory plus the provided store factory, router and biometry
 * controller.
 */
package ru.gardetra.sbis.login.lock.screens.settings.di;

import androidx.fragment.app.Fragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsController;
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsController_Factory;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LockSettingsControllerInjector_Impl implements LockSettingsControllerInjector {
  private final LockSettingsController_Factory delegateFactory;

  LockSettingsControllerInjector_Impl(LockSettingsController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LockSettingsController inject(Fragment fragment, Function1 viewFactory) {
    return delegateFactory.get(fragment, viewFactory);
  }

  // The injector is created once here, and InstanceFactory returns that same object on every get.
  public static Provider<LockSettingsControllerInjector> createFactoryProvider(LockSettingsController_Factory delegateFactory) {
    return InstanceFactory.create(new LockSettingsControllerInjector_Impl(delegateFactory));
  }
}
