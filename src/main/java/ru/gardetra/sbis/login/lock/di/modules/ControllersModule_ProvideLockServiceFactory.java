/*
 * A Dagger factory that gets a DependencyProvider of ILockScreen from
 * ControllersModule.provideLockService; both get and the static newInstance call the module, and
 * create only wraps the module.
 */
package ru.gardetra.sbis.login.lock.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.lock_screen.generated.ILockScreen;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ControllersModule_ProvideLockServiceFactory implements Factory<DependencyProvider<ILockScreen>> {
  private final ControllersModule module;

  public ControllersModule_ProvideLockServiceFactory(ControllersModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<ILockScreen> get() {
    return newInstance(module);
  }

  public static ControllersModule_ProvideLockServiceFactory create(ControllersModule module) {
    return new ControllersModule_ProvideLockServiceFactory(module);
  }

  public static DependencyProvider<ILockScreen> newInstance(ControllersModule instance) {
    return instance.provideLockService();
  }
}
