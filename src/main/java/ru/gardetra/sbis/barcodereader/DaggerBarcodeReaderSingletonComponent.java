/*
 * Entry point to the component graph: each builder() call returns a fresh, empty
 * BarcodeReaderSingletonBuilder.
 */
package ru.gardetra.sbis.barcodereader;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerBarcodeReaderSingletonComponent {
  public static BarcodeReaderSingletonComponent.Builder builder() {
    return new BarcodeReaderSingletonBuilder();
  }
}
