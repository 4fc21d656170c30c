/*
 * Assisted factory for FlashCallController. The store factory and the router come from providers,
 * while the fragment and the view factory are passed in with each call. It does not implement
 * Dagger's Factory, because get needs those runtime arguments.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.common_screens.flash_call.screen.store.FlashCallStoreFactory;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class FlashCallController_Factory {
  private final Provider<FlashCallStoreFactory> storeFactoryProvider;
  private final Provider<FlashCallRouter> routerProvider;

  public FlashCallController_Factory(Provider<FlashCallStoreFactory> storeFactoryProvider,
      Provider<FlashCallRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  // Both providers are resolved on each call, and a new controller is built with the caller's
  // fragment and view factory.
  public FlashCallController get(FlashCallFragment fragment, Function1<? super View, ? extends FlashCallView> viewFactory) {
    return new FlashCallController(fragment, (Function1) viewFactory, storeFactoryProvider.get(), routerProvider.get());
  }

  public static FlashCallController_Factory create(Provider<FlashCallStoreFactory> storeFactoryProvider,
      Provider<FlashCallRouter> routerProvider) {
    return new FlashCallController_Factory(storeFactoryProvider, routerProvider);
  }
}
