/*
 * Resolves an Activity class for login by passing a FeatureProvider of LoginInterface.Provider to
 * the module. Unlike the other bindings here, the result has no null check and is marked Nullable.
 * The scope metadata is empty, so the binding is unscoped.
 */
package ru.gardetra.sbis.zenronia.impl.di;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ZenroNiaModule_ProvideLoginActivityClassFactory implements Factory<Class<? extends Activity>> {
  public final ZenroNiaModule module;

  // The FeatureProvider is read on every get() and handed to the module unchanged.
  public final Provider<FeatureProvider<LoginInterface.Provider>> featureProvider;

  public ZenroNiaModule_ProvideLoginActivityClassFactory(ZenroNiaModule module,
      Provider<FeatureProvider<LoginInterface.Provider>> featureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
  }

  @Override
  @Nullable
  public Class<? extends Activity> get() {
    // This may return null, so callers must handle a missing login Activity class.
    return provideLoginActivityClass(module, featureProvider.get());
  }

  public static ZenroNiaModule_ProvideLoginActivityClassFactory create(ZenroNiaModule module,
      Provider<FeatureProvider<LoginInterface.Provider>> featureProvider) {
    return new ZenroNiaModule_ProvideLoginActivityClassFactory(module, featureProvider);
  }

  @Nullable
  public static Class<? extends Activity> provideLoginActivityClass(ZenroNiaModule module,
      FeatureProvider<LoginInterface.Provider> provider) {
    // The module's result is returned as it is; a null result passes through to the caller.
    return module.provideLoginActivityClass(provider);
  }
}
