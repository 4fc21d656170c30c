/*
 * Each call to builder returns a new MultiPickerViewBuilder, so every component is assembled from
 * a fresh, empty builder.
 */
package ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.di.view;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerMultiPickerViewComponent {
  public static MultiPickerViewComponent.Builder builder() {
    return new MultiPickerViewBuilder();
  }

}
