/*
 * Barcode reader singleton component that returns whatever its three public providers give. Each
 * getter calls get() every time, so whether one instance is shared depends on the providers that
 * are set.
 */
package talvimex;

import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeEventContainer;
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer;
import ru.gardetra.sbis.barcodereader.BarcodeReaderSingletonComponent;

/**
 * Barcode reader singleton component built by BarcodeReaderSingletonBuilder.
 */
@DaggerGenerated
public final class LockToken implements BarcodeReaderSingletonComponent {
    public Provider<BarcodeScanEventContainer> barcodeDetectListenerProvider;
    public Provider<BarcodeScanEventContainer> barcodeScanListenerProvider;
    public Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider;

    @Override
    public BarcodeReaderFeature getBarcodeReaderFeature() {
        return barcodeReaderFeatureProvider.get();
    }

    @Override
    public BarcodeEventContainer barcodeEventContainer() {
        // This getter uses the detect-listener provider, which is typed as the scan container.
        // barcodeScanEventContainer() uses the scan-listener provider instead.
        return barcodeDetectListenerProvider.get();
    }

    @Override
    public BarcodeScanEventContainer barcodeScanEventContainer() {
        return barcodeScanListenerProvider.get();
    }
}
