package ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BarcodeRouter_Factory implements Factory<BarcodeRouter> {
  private final Provider<FragmentCommandRunner<BarcodeFragment>> commandRunnerProvider;

  private final Provider<BarcodeFragment> fragmentProvider;

  private final Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider;

  private final Provider<Integer> topMessageProvider;

  public BarcodeRouter_Factory(Provider<FragmentCommandRunner<BarcodeFragment>> commandRunnerProvider,
      Provider<BarcodeFragment> fragmentProvider, Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider,
      Provider<Integer> topMessageProvider) {
    this.commandRunnerProvider = commandRunnerProvider;
    this.fragmentProvider = fragmentProvider;
    this.barcodeReaderFeatureProvider = barcodeReaderFeatureProvider;
    this.topMessageProvider = topMessageProvider;
  }

  @Override
  public BarcodeRouter get() {
    return new BarcodeRouter(commandRunnerProvider.get(), fragmentProvider.get(), barcodeReaderFeatureProvider.get(),
        topMessageProvider.get());
  }

  public static BarcodeRouter_Factory create(Provider commandRunnerProvider, Provider fragmentProvider,
      Provider barcodeReaderFeatureProvider, Provider topMessageProvider) {
    return new BarcodeRouter_Factory(commandRunnerProvider, fragmentProvider, barcodeReaderFeatureProvider,
        topMessageProvider);
  }
}
