package ru.gardetra.sbis.login.screens.blocked.di;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.login.screens.blocked.BlockedFragment;
import ru.gardetra.sbis.login.screens.blocked.ui.BlockedController_Factory;

/** {@link BlockedAssistedFactory} over {@link BlockedController_Factory}. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BlockedAssistedFactory_Impl implements BlockedAssistedFactory {
  private final BlockedController_Factory delegateFactory;

  BlockedAssistedFactory_Impl(BlockedController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public Object inject(BlockedFragment fragment, Function1 viewFactory) {
    return delegateFactory.get(fragment, viewFactory);
  }

  public static dagger.internal.Provider<BlockedAssistedFactory> createFactoryProvider(BlockedController_Factory delegateFactory) {
    return InstanceFactory.create(new BlockedAssistedFactory_Impl(delegateFactory));
  }
}
