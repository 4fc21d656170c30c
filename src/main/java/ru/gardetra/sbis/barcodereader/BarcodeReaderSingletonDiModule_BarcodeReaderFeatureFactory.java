/*
 * Supplies the scanner feature by asking the bound module on every get, with a non-null check on
 * the result.
 */
package ru.gardetra.sbis.barcodereader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;

@DaggerGenerated
public final class BarcodeReaderSingletonDiModule_BarcodeReaderFeatureFactory implements Factory<BarcodeReaderFeature> {
  private final BarcodeReaderSingletonDiModule module;

  public BarcodeReaderSingletonDiModule_BarcodeReaderFeatureFactory(BarcodeReaderSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public BarcodeReaderFeature get() {
    // barcodeReaderFeature constructs a new BarcodeReaderFeatureImpl per call, so each get returns
    // a fresh instance.
    return Preconditions.checkNotNullFromProvides(module.barcodeReaderFeature());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static BarcodeReaderSingletonDiModule_BarcodeReaderFeatureFactory create(BarcodeReaderSingletonDiModule module) {
    return new BarcodeReaderSingletonDiModule_BarcodeReaderFeatureFactory(module);
  }
}
