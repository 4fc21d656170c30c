/*
 * Builds MajorFragmentStoreFactory by pulling its four inputs from their providers and passing
 * them to the module. The static provide method does the module call and the null check, and get()
 * only supplies the current values. The constructor and create() store the module and the
 * providers and resolve nothing, so no input is fetched before the first get().
 */
package ru.gardetra.sbis.zenronia.impl.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mobile.zenronia.generated.UserInteractionInterface;
import ru.gardetra.sbis.zenronia.impl.ZenroNiaPermissionsService;
import ru.gardetra.sbis.zenronia.impl.views.LoggingStoreFactoryProvider;
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentStoreFactory;

/**
 * Builds MajorFragmentStoreFactory from four inputs: the Application, the permissions service, the
 * user interaction interface and the logging store factory provider. The scope metadata is
 * ZenroNiaScope, but no instance is held here, so caching must happen outside this class.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.zenronia.impl.di.ZenroNiaScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ZenroNiaModule_ProvideMajorFragmentStoreFactoryFactory implements Factory<MajorFragmentStoreFactory> {
  public final ZenroNiaModule module;

  // The Application is fetched on each get(), like the other three inputs.
  public final Provider<Application> applicationProvider;

  // This provider supplies the permissions service given to the store factory.
  public final Provider<ZenroNiaPermissionsService> permissionsServiceProvider;

  // This provider supplies the UserInteractionInterface passed to the module.
  public final Provider<UserInteractionInterface> userInteractionProvider;

  // This provider supplies the LoggingStoreFactoryProvider binding recorded under ZenroNiaScope.
  public final Provider<LoggingStoreFactoryProvider> loggingStoreFactoryProvider;

  public ZenroNiaModule_ProvideMajorFragmentStoreFactoryFactory(ZenroNiaModule module,
      Provider<Application> applicationProvider,
      Provider<ZenroNiaPermissionsService> permissionsServiceProvider,
      Provider<UserInteractionInterface> userInteractionProvider,
      Provider<LoggingStoreFactoryProvider> loggingStoreFactoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.userInteractionProvider = userInteractionProvider;
    this.loggingStoreFactoryProvider = loggingStoreFactoryProvider;
  }

  @Override
  public MajorFragmentStoreFactory get() {
    // Java evaluates arguments left to right, so the order is Application, permissions service,
    // user interaction, logging provider. If one provider throws, the later ones are not called
    // and the module never runs.
    return provideMajorFragmentStoreFactory(module, applicationProvider.get(), permissionsServiceProvider.get(), userInteractionProvider.get(), loggingStoreFactoryProvider.get());
  }

  public static ZenroNiaModule_ProvideMajorFragmentStoreFactoryFactory create(ZenroNiaModule module,
      Provider<Application> applicationProvider,
      Provider<ZenroNiaPermissionsService> permissionsServiceProvider,
      Provider<UserInteractionInterface> userInteractionProvider,
      Provider<LoggingStoreFactoryProvider> loggingStoreFactoryProvider) {
    // create() builds the same object as the constructor and takes the providers in the same
    // order.
    return new ZenroNiaModule_ProvideMajorFragmentStoreFactoryFactory(module, applicationProvider, permissionsServiceProvider, userInteractionProvider, loggingStoreFactoryProvider);
  }

  public static MajorFragmentStoreFactory provideMajorFragmentStoreFactory(ZenroNiaModule module,
      Application application, ZenroNiaPermissionsService permissionsService,
      UserInteractionInterface userInteraction, LoggingStoreFactoryProvider loggingStoreFactory) {
    // The arguments reach the module in the same order as the parameters. A null result throws a
    // NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(module.provideMajorFragmentStoreFactory(application, permissionsService, userInteraction, loggingStoreFactory));
  }
}
