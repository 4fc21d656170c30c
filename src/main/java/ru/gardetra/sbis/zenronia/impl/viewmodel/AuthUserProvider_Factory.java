/*
 * Supplies AuthUserProvider instances built from a FeatureProvider of LockScreenFeature. get asks
 * the provider for that FeatureProvider on each call and passes it to newInstance, which calls the
 * constructor. No instance is kept here.
 */
package ru.gardetra.sbis.zenronia.impl.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthUserProvider_Factory implements Factory<AuthUserProvider> {
  public final Provider<FeatureProvider<LockScreenFeature>> featureProvider;

  public AuthUserProvider_Factory(
      Provider<FeatureProvider<LockScreenFeature>> featureProvider) {
    this.featureProvider = featureProvider;
  }

  @Override
  public AuthUserProvider get() {
    // The FeatureProvider itself is handed over, so no LockScreenFeature is obtained in this
    // method.
    return newInstance(featureProvider.get());
  }

  public static AuthUserProvider_Factory create(
      Provider<FeatureProvider<LockScreenFeature>> featureProvider) {
    return new AuthUserProvider_Factory(featureProvider);
  }

  public static AuthUserProvider newInstance(FeatureProvider<LockScreenFeature> featureProvider) {
    return new AuthUserProvider(featureProvider);
  }
}
