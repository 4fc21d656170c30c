/*
 * Gives an existing ZenroNiaAccessibilityService its MainActivityRouter by reading the one stored
 * provider and passing the result to the service's setter.
 */
package ru.gardetra.sbis.zenronia.impl.input;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.zenronia.impl.di.MainActivityRouter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZenroNiaAccessibilityService_MembersInjector implements MembersInjector<ZenroNiaAccessibilityService> {
  // Not read in the constructor, so the first request for a router happens only when injectMembers
  // runs.
  public final Provider<MainActivityRouter> mainActivityRouterProvider;

  public ZenroNiaAccessibilityService_MembersInjector(
      Provider<MainActivityRouter> mainActivityRouterProvider) {
    this.mainActivityRouterProvider = mainActivityRouterProvider;
  }

  public static MembersInjector<ZenroNiaAccessibilityService> create(
      Provider<MainActivityRouter> mainActivityRouterProvider) {
    return new ZenroNiaAccessibilityService_MembersInjector(mainActivityRouterProvider);
  }

  @Override
  public void injectMembers(ZenroNiaAccessibilityService instance) {
    // Every call fetches the router again and calls the setter. Injecting the same service twice
    // runs the setter twice, each time with whatever the provider returns.
    injectSetMainActivityRouter$zenronia_release(instance, mainActivityRouterProvider.get());
  }

  // The $zenronia_release suffix is Kotlin's compiled name for an internal setter, so this call
  // must track that name.
  public static void injectSetMainActivityRouter$zenronia_release(
      ZenroNiaAccessibilityService instance, MainActivityRouter router) {
    instance.setMainActivityRouter$zenronia_release(router);
  }
}
