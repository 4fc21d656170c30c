/*
 * Builds the NavigationController from the HostFragment and an RxJava Subject of NavigationEvent,
 * both taken from providers and handed to HostFragmentModule.provideNavigationController. A
 * Subject both receives and emits events, so the controller and any other holder of the same
 * Subject instance can share one event stream. Whether they share it depends on how the Subject is
 * bound.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.login.utils.NavigationController;
import ru.gardetra.sbis.verification_decl.login.event.NavigationEvent;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideNavigationControllerFactory implements Factory<NavigationController> {
  public final HostFragmentModule module;

  public final Provider<HostFragment> fragmentProvider;

  // Supplies the Subject passed to the module; on each get() it is resolved after the fragment.
  public final Provider<Subject<NavigationEvent>> subjectProvider;

  public HostFragmentModule_ProvideNavigationControllerFactory(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider,
      Provider<Subject<NavigationEvent>> subjectProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public NavigationController get() {
    return provideNavigationController(module, fragmentProvider.get(), subjectProvider.get());
  }

  public static HostFragmentModule_ProvideNavigationControllerFactory create(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider, Provider<Subject<NavigationEvent>> subjectProvider) {
    return new HostFragmentModule_ProvideNavigationControllerFactory(module, fragmentProvider, subjectProvider);
  }

  public static NavigationController provideNavigationController(HostFragmentModule instance,
      HostFragment fragment, Subject<NavigationEvent> subject) {
    // NullPointerException is raised here if the module returns null instead of a controller.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationController(fragment, subject));
  }
}
