/*
 * Builds RemoteConnectionFeature objects for the injection graph. get() takes a FeatureProvider of
 * LoginInterface.Provider from the stored provider and hands it to the constructor through
 * newInstance. create() only wraps a provider and builds nothing yet.
 */
package ru.gardetra.sbis.zenronia.impl.feature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteConnectionFeature_Factory implements Factory<RemoteConnectionFeature> {
  public final Provider<FeatureProvider<LoginInterface.Provider>> featureProvider;

  public RemoteConnectionFeature_Factory(Provider<FeatureProvider<LoginInterface.Provider>> featureProvider) {
    this.featureProvider = featureProvider;
  }

  @Override
  public RemoteConnectionFeature get() {
    // Each call asks featureProvider for a value and builds a new RemoteConnectionFeature. Nothing
    // here caches the result, so any reuse depends on how this factory is wrapped.
    return newInstance(featureProvider.get());
  }

  public static RemoteConnectionFeature_Factory create(
      Provider<FeatureProvider<LoginInterface.Provider>> featureProvider) {
    return new RemoteConnectionFeature_Factory(featureProvider);
  }

  public static RemoteConnectionFeature newInstance(
      FeatureProvider<LoginInterface.Provider> featureProvider) {
    return new RemoteConnectionFeature(featureProvider);
  }
}
