/*
 * Exposes ZenroNiaModule.provideUserInfoInterface() as a Factory. Each get() delegates to the
 * module and rejects null.
 */
package ru.gardetra.sbis.zenronia.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.mobile.zenronia.generated.UserInfoInterface;

/**
 * Supplies UserInfoInterface from the module alone, with ZenroNiaScope recorded as metadata.
 */
@ScopeMetadata("ru.gardetra.sbis.zenronia.impl.di.ZenroNiaScope")
@QualifierMetadata
@DaggerGenerated
public final class ZenroNiaModule_ProvideUserInfoInterfaceFactory implements Factory<UserInfoInterface> {
  /**
   * The factory's only state, set once in the constructor.
   */
  public final ZenroNiaModule module;

  public ZenroNiaModule_ProvideUserInfoInterfaceFactory(ZenroNiaModule module) {
    this.module = module;
  }

  @Override
  public UserInfoInterface get() {
    return provideUserInfoInterface(module);
  }

  /**
   * Equivalent to the constructor.
   */
  public static ZenroNiaModule_ProvideUserInfoInterfaceFactory create(ZenroNiaModule module) {
    return new ZenroNiaModule_ProvideUserInfoInterfaceFactory(module);
  }

  /**
   * Throws a NullPointerException if the module method returns null. Any caching of the interface
   * is up to the module or the caller.
   */
  public static UserInfoInterface provideUserInfoInterface(ZenroNiaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserInfoInterface());
  }
}
