/*
 * Supplies Android Resources by asking the module to derive them from a Context taken from
 * contextProvider. Nothing is cached; each get resolves the context and calls the module again.
 * create builds a factory instance, and the static provideResources calls the module directly.
 */
package ru.gardetra.sbis.login.change_password.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordModule_ProvideResourcesFactory implements Factory<Resources> {
  public final ChangePasswordModule module;

  public final Provider<Context> contextProvider;

  public ChangePasswordModule_ProvideResourcesFactory(ChangePasswordModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // The context is fetched on every call before the module derives the resources from it.
    return provideResources(module, contextProvider.get());
  }

  public static ChangePasswordModule_ProvideResourcesFactory create(ChangePasswordModule module,
      Provider<Context> contextProvider) {
    return new ChangePasswordModule_ProvideResourcesFactory(module, contextProvider);
  }

  public static Resources provideResources(ChangePasswordModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideResources(context));
  }
}
