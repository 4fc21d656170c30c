/*
 * Dagger provider that builds NetworkUtils through EsiaModule.provideNetworkUtils from the Context
 * read at each get(). EsiaComponentFactory wraps it in DoubleCheck and hands that provider to
 * EsiaViewModelFactory_Factory, so the view model sees one shared instance.
 */
package ru.gardetra.sbis.auth_social.web.esia.presentation.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
public final class EsiaModule_ProvideNetworkUtilsFactory implements Factory<NetworkUtils> {
  public final EsiaModule module;

  public final Provider<Context> contextProvider;

  public EsiaModule_ProvideNetworkUtilsFactory(EsiaModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkUtils get() {
    return provideNetworkUtils(module, contextProvider.get());
  }

  public static EsiaModule_ProvideNetworkUtilsFactory create(EsiaModule module,
      Provider<Context> contextProvider) {
    return new EsiaModule_ProvideNetworkUtilsFactory(module, contextProvider);
  }

  /**
   * A null from the module method throws NullPointerException instead of being returned.
   */
  public static NetworkUtils provideNetworkUtils(EsiaModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkUtils(context));
  }
}
