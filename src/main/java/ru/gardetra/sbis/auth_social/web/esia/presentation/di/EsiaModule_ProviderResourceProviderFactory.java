/*
 * Dagger provider that builds a ResourceProvider through EsiaModule.providerResourceProvider from
 * the Context read on every get(). EsiaComponentFactory memoizes it and passes it to
 * EsiaViewModelFactory_Factory, so the view model receives one resource provider per component.
 */
package ru.gardetra.sbis.auth_social.web.esia.presentation.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
public final class EsiaModule_ProviderResourceProviderFactory implements Factory<ResourceProvider> {
  public final EsiaModule module;

  public final Provider<Context> contextProvider;

  public EsiaModule_ProviderResourceProviderFactory(EsiaModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    return providerResourceProvider(module, contextProvider.get());
  }

  public static EsiaModule_ProviderResourceProviderFactory create(EsiaModule module,
      Provider<Context> contextProvider) {
    return new EsiaModule_ProviderResourceProviderFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so get() always yields a
   * ResourceProvider.
   */
  public static ResourceProvider providerResourceProvider(EsiaModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providerResourceProvider(context));
  }
}
