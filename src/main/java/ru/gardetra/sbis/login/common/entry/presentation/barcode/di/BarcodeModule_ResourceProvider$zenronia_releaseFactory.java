package ru.gardetra.sbis.login.common.entry.presentation.barcode.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BarcodeModule_ResourceProvider$zenronia_releaseFactory implements Factory<Integer> {
  private final BarcodeModule module;

  public BarcodeModule_ResourceProvider$zenronia_releaseFactory(BarcodeModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return module.resourceProvider$zenronia_release();
  }

  public static BarcodeModule_ResourceProvider$zenronia_releaseFactory create(BarcodeModule module) {
    return new BarcodeModule_ResourceProvider$zenronia_releaseFactory(module);
  }
}
