/*
 * Supplies the scan event container through the module's barcodeScanListener on every get, with a
 * non-null check on the result.
 */
package ru.gardetra.sbis.barcodereader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer;

@DaggerGenerated
public final class BarcodeReaderSingletonDiModule_BarcodeScanListenerFactory implements Factory<BarcodeScanEventContainer> {
  private final BarcodeReaderSingletonDiModule module;

  public BarcodeReaderSingletonDiModule_BarcodeScanListenerFactory(BarcodeReaderSingletonDiModule module) {
    this.module = module;
  }

  @Override
  public BarcodeScanEventContainer get() {
    // barcodeScanListener returns the same field as barcodeDetectListener, so for one module both
    // factories hand out one shared container.
    return Preconditions.checkNotNullFromProvides(module.barcodeScanListener());
  }

  public static BarcodeReaderSingletonDiModule_BarcodeScanListenerFactory create(BarcodeReaderSingletonDiModule module) {
    return new BarcodeReaderSingletonDiModule_BarcodeScanListenerFactory(module);
  }
}
