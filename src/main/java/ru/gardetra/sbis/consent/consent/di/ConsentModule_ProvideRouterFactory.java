/*
 * Dagger factory for ConsentRouter: get() resolves the fragment and ConsentConfig from their
 * providers and hands both to ConsentModule.provideRouter. ConsentComponentFactoryImpl wraps it in
 * DoubleCheck, so there the router is built on first use and reused afterwards.
 */
package ru.gardetra.sbis.consent.consent.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.consent.consent.ConsentFragment;
import ru.gardetra.sbis.consent.consent.ConsentRouter;
import ru.gardetra.sbis.login.common.utils.ConsentConfig;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ConsentModule_ProvideRouterFactory implements Factory<ConsentRouter> {
  public final ConsentModule module;

  public final Provider<ConsentFragment> fragmentProvider;

  public final Provider<ConsentConfig> configProvider;

  public ConsentModule_ProvideRouterFactory(ConsentModule module,
      Provider<ConsentFragment> fragmentProvider, Provider<ConsentConfig> configProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ConsentRouter get() {
    // Both providers are queried on every call, fragment first and then config, before the module
    // is invoked.
    return provideRouter(module, fragmentProvider.get(), configProvider.get());
  }

  public static ConsentModule_ProvideRouterFactory create(ConsentModule module,
      Provider<ConsentFragment> fragmentProvider, Provider<ConsentConfig> configProvider) {
    return new ConsentModule_ProvideRouterFactory(module, fragmentProvider, configProvider);
  }

  /**
   * Static, so callers that already hold resolved arguments can skip the providers; a null router
   * from the module raises an exception here.
   */
  public static ConsentRouter provideRouter(ConsentModule instance, ConsentFragment fragment,
      ConsentConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(fragment, config));
  }
}
