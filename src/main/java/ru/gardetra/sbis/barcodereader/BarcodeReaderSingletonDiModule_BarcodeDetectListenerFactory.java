/*
 * Supplies the scan event container by asking the bound module on every get. It fails with a
 * null-pointer error if the module returns null.
 */
package ru.gardetra.sbis.barcodereader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer;

@DaggerGenerated
public final class BarcodeReaderSingletonDiModule_BarcodeDetectListenerFactory implements Factory<BarcodeScanEventContainer> {
  private final BarcodeReaderSingletonDiModule module;

  public BarcodeReaderSingletonDiModule_BarcodeDetectListenerFactory(BarcodeReaderSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public BarcodeScanEventContainer get() {
    // The module returns its single container field, so repeated get calls yield the same object.
    return Preconditions.checkNotNullFromProvides(module.barcodeDetectListener());
  }

  /**
   * Static equivalent of the constructor, binding one module instance.
   */
  public static BarcodeReaderSingletonDiModule_BarcodeDetectListenerFactory create(BarcodeReaderSingletonDiModule module) {
    return new BarcodeReaderSingletonDiModule_BarcodeDetectListenerFactory(module);
  }
}
