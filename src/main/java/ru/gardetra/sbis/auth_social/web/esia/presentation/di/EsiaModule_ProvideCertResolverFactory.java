/*
 * Dagger provider that builds an SSLCertificateResolver through EsiaModule.provideCertResolver,
 * using the Context its provider returns at each get(). EsiaComponentFactory memoizes it, and
 * AuthWebClient_Factory reads that memoized provider, so one resolver backs the web client.
 */
package ru.gardetra.sbis.auth_social.web.esia.presentation.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
public final class EsiaModule_ProvideCertResolverFactory implements Factory<SSLCertificateResolver> {
  public final EsiaModule module;

  public final Provider<Context> contextProvider;

  public EsiaModule_ProvideCertResolverFactory(EsiaModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SSLCertificateResolver get() {
    return provideCertResolver(module, contextProvider.get());
  }

  public static EsiaModule_ProvideCertResolverFactory create(EsiaModule module,
      Provider<Context> contextProvider) {
    return new EsiaModule_ProvideCertResolverFactory(module, contextProvider);
  }

  /**
   * If the module returns null, this throws NullPointerException rather than passing null to the
   * web client factory.
   */
  public static SSLCertificateResolver provideCertResolver(EsiaModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCertResolver(context));
  }
}
