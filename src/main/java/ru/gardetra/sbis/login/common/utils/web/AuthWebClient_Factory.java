/*
 * Dagger factory for AuthWebClient. Each get resolves the SSL certificate resolver provider and
 * builds a client with it.
 */
package ru.gardetra.sbis.login.common.utils.web;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver;

/**
 * The empty scope and qualifier metadata mean the binding carries neither a scope nor a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthWebClient_Factory implements Factory<AuthWebClient> {
  private final Provider<SSLCertificateResolver> certResolverProvider;

  public AuthWebClient_Factory(Provider<SSLCertificateResolver> certResolverProvider) {
    this.certResolverProvider = certResolverProvider;
  }

  @Override
  public AuthWebClient get() {
    // No caching: every call constructs another AuthWebClient.
    return newInstance(certResolverProvider.get());
  }

  public static AuthWebClient_Factory create(Provider<SSLCertificateResolver> certResolverProvider) {
    return new AuthWebClient_Factory(certResolverProvider);
  }

  /**
   * Direct construction from an already resolved certificate resolver.
   */
  public static AuthWebClient newInstance(SSLCertificateResolver certResolver) {
    return new AuthWebClient(certResolver);
  }
}
