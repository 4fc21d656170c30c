/*
 * Entry point for the barcode component: factory returns a new BarcodeComponentFactoryImpl on each
 * call, and that object's create builds the graph.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBarcodeComponent {
  public static BarcodeComponent.Factory factory() {
    return new BarcodeComponentFactoryImpl();
  }
}
