/*
 * Injects FlashCallFragment's members. The one member set is the controller factory, which is
 * taken from its provider.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common_screens.flash_call.screen.di.FlashCallAssistedFactory;

@DaggerGenerated
public final class FlashCallFragment_MembersInjector implements MembersInjector<FlashCallFragment> {
  private final Provider<FlashCallAssistedFactory> controllerFactoryProvider;

  public FlashCallFragment_MembersInjector(Provider<FlashCallAssistedFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  @Override
  public void injectMembers(FlashCallFragment instance) {
    // The provider is resolved on each injection, so injecting twice assigns the factory again.
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  /**
   * Static entry that sets the controller factory on a given fragment through the fragment's
   * setter.
   */
  public static void injectControllerFactory(FlashCallFragment instance, FlashCallAssistedFactory controllerFactory) {
    instance.setControllerFactory$zenronia_release(controllerFactory);
  }
}
