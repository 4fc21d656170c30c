/*
 * Builds a BlockedController from two values the caller supplies, the fragment and the view
 * factory. It adds three values taken from Providers when get is called: the store factory, the
 * router and the screen arguments.
 */
package ru.gardetra.sbis.login.screens.blocked.ui;

import android.view.View;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.login.screens.blocked.BlockedFragment;
import ru.gardetra.sbis.login.screens.blocked.store.BlockedStoreFactory;
import ru.gardetra.sbis.login.screens.blocked.store.data.BlockedScreenArg;

/** Creates {@link BlockedController} from the fragment, its view factory and the provided graph. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BlockedController_Factory {
  // These Providers are read inside get and not in the constructor, so each controller receives
  // whatever the graph supplies at that moment.
  private final Provider<BlockedStoreFactory> storeFactoryProvider;
  private final Provider<BlockedRouter> routerProvider;
  private final Provider<BlockedScreenArg> argsProvider;

  public BlockedController_Factory(Provider<BlockedStoreFactory> storeFactoryProvider,
      Provider<BlockedRouter> routerProvider, Provider<BlockedScreenArg> argsProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.argsProvider = argsProvider;
  }

  public BlockedController get(BlockedFragment fragment, Function1<? super View, ?> viewFactory) {
    // The raw Function1 cast drops the wildcard bounds so the view factory fits the controller's
    // parameter. The argument order here must match the controller's constructor.
    return new BlockedController(fragment, (Function1) viewFactory, storeFactoryProvider.get(),
        routerProvider.get(), argsProvider.get());
  }

  public static BlockedController_Factory create(Provider<BlockedStoreFactory> storeFactoryProvider,
      Provider<BlockedRouter> routerProvider, Provider<BlockedScreenArg> argsProvider) {
    return new BlockedController_Factory(storeFactoryProvider, routerProvider, argsProvider);
  }
}
