/*
 * Dagger factory that makes a new SocialFeatureImpl on every get() call, while create() returns
 * the factory kept in SocialFeatureHolder.socialFeatureFactory instead of constructing one.
 */
package ru.gardetra.sbis.auth_social;

import auth.social.init.SocialFeatureHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialFeatureImpl_Factory implements Factory<SocialFeatureImpl> {
  @Override
  public SocialFeatureImpl get() {
    return newInstance();
  }

  public static SocialFeatureImpl_Factory create() {
    // Callers of create() therefore share whatever factory the holder currently stores.
    return SocialFeatureHolder.socialFeatureFactory;
  }

  public static SocialFeatureImpl newInstance() {
    return new SocialFeatureImpl();
  }
}
