package ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.BarcodeInteractor;

@DaggerGenerated
public final class BarcodeFragment_MembersInjector {

  @InjectedFieldSignature("ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment.interactor")
  public static void injectInteractor(BarcodeFragment instance, BarcodeInteractor interactor) {
    instance.interactor = interactor;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment.barcodeRouter")
  public static void injectBarcodeRouter(BarcodeFragment instance, BarcodeRouter barcodeRouter) {
    instance.barcodeRouter = barcodeRouter;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment.barcodeReaderFeature")
  public static void injectBarcodeReaderFeature(BarcodeFragment instance, BarcodeReaderFeature barcodeReaderFeature) {
    instance.barcodeReaderFeature = barcodeReaderFeature;
  }
}
