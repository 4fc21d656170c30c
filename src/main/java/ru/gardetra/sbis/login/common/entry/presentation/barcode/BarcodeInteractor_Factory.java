package ru.gardetra.sbis.login.common.entry.presentation.barcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeRouter;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BarcodeInteractor_Factory implements Factory<BarcodeInteractor> {
  private final Provider<BarcodeRouter> routerProvider;

  public BarcodeInteractor_Factory(Provider<BarcodeRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public BarcodeInteractor get() {
    return new BarcodeInteractor(routerProvider.get());
  }

  public static BarcodeInteractor_Factory create(Provider routerProvider) {
    return new BarcodeInteractor_Factory(routerProvider);
  }
}
