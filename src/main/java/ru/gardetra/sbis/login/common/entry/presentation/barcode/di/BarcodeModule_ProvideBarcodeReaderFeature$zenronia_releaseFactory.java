/*
 * Dagger factory that gets a BarcodeReaderFeature from the module's provideBarcodeReaderFeature
 * method. It passes that method the AuthCommonDependency taken from its provider. get() asks the
 * provider for the dependency on each call and keeps no result. Any reuse of a single instance
 * comes from a wrapper such as DoubleCheck in the component factory.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BarcodeModule_ProvideBarcodeReaderFeature$zenronia_releaseFactory implements Factory<BarcodeReaderFeature> {
  public final BarcodeModule module;

  // Stored raw, so get() casts its result to AuthCommonDependency. A value of another type fails
  // there with ClassCastException.
  public final Provider dependencyProvider;

  public BarcodeModule_ProvideBarcodeReaderFeature$zenronia_releaseFactory(
      BarcodeModule module, Provider<AuthCommonDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public BarcodeReaderFeature get() {
    // Each call reads the provider again and calls the module again. Nothing is cached in this
    // class.
    return provideBarcodeReaderFeature$zenronia_release(module, (AuthCommonDependency) dependencyProvider.get());
  }

  public static BarcodeModule_ProvideBarcodeReaderFeature$zenronia_releaseFactory create(
      BarcodeModule module, Provider<AuthCommonDependency> dependencyProvider) {
    return new BarcodeModule_ProvideBarcodeReaderFeature$zenronia_releaseFactory(module, dependencyProvider);
  }

  public static BarcodeReaderFeature provideBarcodeReaderFeature$zenronia_release(BarcodeModule instance,
      AuthCommonDependency dependency) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never get a null feature.
    return Preconditions.checkNotNullFromProvides(instance.provideBarcodeReaderFeature$zenronia_release(dependency));
  }
}
