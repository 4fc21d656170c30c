/*
 * Dagger factory that gets a FragmentCommandRunner for BarcodeFragment from the module's
 * provideCommandRunner method. It passes that method the fragment taken from its provider. get()
 * asks the provider on each call and keeps no result, so any reuse comes from a wrapper such as
 * DoubleCheck. The static method lets callers get the runner straight from a module and a fragment
 * without a factory.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BarcodeModule_ProvideCommandRunner$zenronia_releaseFactory implements Factory<FragmentCommandRunner<BarcodeFragment>> {
  public final BarcodeModule module;

  // Stored raw; get() casts its result to BarcodeFragment, and a value of another type fails with
  // ClassCastException.
  public final Provider fragmentProvider;

  public BarcodeModule_ProvideCommandRunner$zenronia_releaseFactory(BarcodeModule module,
      Provider<BarcodeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentCommandRunner<BarcodeFragment> get() {
    return provideCommandRunner$zenronia_release(module, (BarcodeFragment) fragmentProvider.get());
  }

  public static BarcodeModule_ProvideCommandRunner$zenronia_releaseFactory create(
      BarcodeModule module, Provider<BarcodeFragment> fragmentProvider) {
    // Each create call makes a separate factory. The module and provider are kept as given,
    // without checks.
    return new BarcodeModule_ProvideCommandRunner$zenronia_releaseFactory(module, fragmentProvider);
  }

  public static FragmentCommandRunner<BarcodeFragment> provideCommandRunner$zenronia_release(BarcodeModule instance,
      BarcodeFragment fragment) {
    // Throws NullPointerException if the module method returns null, so a null runner never
    // reaches the router.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandRunner$zenronia_release(fragment));
  }
}
