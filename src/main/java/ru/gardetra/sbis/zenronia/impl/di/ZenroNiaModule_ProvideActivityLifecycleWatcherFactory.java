/*
 * Dagger factory that builds an ActivityLifecycleWatcher from a FeatureProvider of
 * MainActivityProvider via ZenroNiaModule. get obtains the feature provider from its Provider and
 * hands it, with the module, to the static method. The static method calls the module and refuses
 * a null return. Nothing is cached here, so every get produces whatever the module returns at that
 * moment.
 */
package ru.gardetra.sbis.zenronia.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;
import ru.gardetra.sbis.zenronia.impl.utills.ActivityLifecycleWatcher;

@ScopeMetadata("ru.gardetra.sbis.zenronia.impl.di.ZenroNiaScope")
@QualifierMetadata
@DaggerGenerated
public final class ZenroNiaModule_ProvideActivityLifecycleWatcherFactory implements Factory<ActivityLifecycleWatcher> {
  public final ZenroNiaModule module;

  public final Provider<FeatureProvider<MainActivityProvider>> featureProvider;

  public ZenroNiaModule_ProvideActivityLifecycleWatcherFactory(ZenroNiaModule module,
      Provider<FeatureProvider<MainActivityProvider>> featureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
  }

  @Override
  public ActivityLifecycleWatcher get() {
    // featureProvider.get() runs on each call, so a fresh lookup of the feature provider happens
    // every time a watcher is requested.
    return provideActivityLifecycleWatcher(module, featureProvider.get());
  }

  public static ZenroNiaModule_ProvideActivityLifecycleWatcherFactory create(
      ZenroNiaModule module, Provider<FeatureProvider<MainActivityProvider>> featureProvider) {
    return new ZenroNiaModule_ProvideActivityLifecycleWatcherFactory(module, featureProvider);
  }

  public static ActivityLifecycleWatcher provideActivityLifecycleWatcher(ZenroNiaModule instance,
      FeatureProvider<MainActivityProvider> featureProvider) {
    // A null from the module method turns into a NullPointerException here rather than reaching
    // the injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityLifecycleWatcher(featureProvider));
  }
}
