/*
 * Exposes ZenroNiaModule.provideViewModelOwnerProducerForSessionStateConfirmationDialog() as a
 * Factory of ViewModelStoreOwnerFactory, calling the module on each get() and rejecting null.
 */
package ru.gardetra.sbis.zenronia.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.zenronia.impl.utills.ViewModelStoreOwnerFactory;

/**
 * Unlike the other factories, this one records no scope but does carry the javax.inject.Named
 * qualifier, so consumers must ask for it under the matching name.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ZenroNiaModule_ProvideViewModelOwnerProducerForSessionStateConfirmationDialogFactory implements Factory<ViewModelStoreOwnerFactory> {
  /**
   * Fixed at construction. The module is the only input, so no other provider is resolved in
   * get().
   */
  public final ZenroNiaModule module;

  public ZenroNiaModule_ProvideViewModelOwnerProducerForSessionStateConfirmationDialogFactory(
      ZenroNiaModule module) {
    this.module = module;
  }

  @Override
  public ViewModelStoreOwnerFactory get() {
    return provideViewModelOwnerProducerForSessionStateConfirmationDialog(module);
  }

  public static ZenroNiaModule_ProvideViewModelOwnerProducerForSessionStateConfirmationDialogFactory create(
      ZenroNiaModule module) {
    return new ZenroNiaModule_ProvideViewModelOwnerProducerForSessionStateConfirmationDialogFactory(module);
  }

  /**
   * A null from the module throws a NullPointerException here instead of reaching the dialog code.
   */
  public static ViewModelStoreOwnerFactory provideViewModelOwnerProducerForSessionStateConfirmationDialog(
      ZenroNiaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelOwnerProducerForSessionStateConfirmationDialog());
  }
}
