/*
 * Handles clicks on the default scanner screen, with one listener class serving several buttons
 * chosen by the kind passed at construction. Flash and gallery clicks are ignored while the
 * fragment still has its start delay. Finish and close clicks go to the startup container's view
 * event listener when there is one, and otherwise fall back to the activity's back press. The
 * other kinds open the settings screen, start manual input or a shot, or open the app's system
 * details page, and some of these are wrapped in performance timing.
 */
package app.barcodereader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer;
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy;
import ru.gardetra.sbis.barcodereader.BarcodeReaderResources;
import ru.gardetra.sbis.barcodereader.manualinput.receipt.ReceiptManualInputFragment;
import ru.gardetra.sbis.barcodereader.view.DefaultScannerFragment;
import ru.gardetra.sbis.barcodereader.view.PerformanceLogger;
import ru.gardetra.sbis.barcodereader.view.SettingsActivity;
import ru.gardetra.sbis.design.DesignResources;

public final class ScannerClickListener implements View.OnClickListener {

    public final DefaultScannerFragment fragment;
    public final int kind;

    public ScannerClickListener(DefaultScannerFragment defaultScannerFragment, int i) {
        this.kind = i;
        this.fragment = defaultScannerFragment;
    }

    @Override
    public final void onClick(View view) {
        DefaultScannerFragment scannerFragment = this.fragment;
        switch (this.kind) {
            // Kind 0 toggles the flash flag in the scanner view model; a null value counts as off,
            // so the first tap stores TRUE.
            case 0:
                if (!scannerFragment.hasStartDelay) {
                    MutableLiveData<Boolean> isFlashActivated = scannerFragment.getScannerVM().isFlashActivated();
                    Boolean newValue;
                    if (scannerFragment.getScannerVM().isFlashActivated().getValue() == null) {
                        newValue = Boolean.TRUE;
                    } else {
                        Boolean value = (Boolean) scannerFragment.getScannerVM().isFlashActivated().getValue();
                        // Inverts the value, so TRUE becomes FALSE and FALSE becomes TRUE; a null
                        // from this second read is written back as null.
                        newValue = value != null ? Boolean.valueOf(!value.booleanValue()) : null;
                    }
                    isFlashActivated.setValue(newValue);
                    return;
                }
                return;
            // Kind 1 opens the system photo picker limited to images. The timing covers only the
            // launch call, because the picked image comes back later through the launcher's result
            // callback.
            case 1:
                if (!scannerFragment.hasStartDelay) {
                    PerformanceLogger performanceLogger = new PerformanceLogger("DefaultScannerFragment", "startGallery");
                    scannerFragment.pickMediaLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                    performanceLogger.endTimestamp();
                    return;
                }
                return;
            // Kind 2 is the finish action. An external listener from the startup container takes
            // priority, and the activity gets a back press only when there is no such listener.
            case 2:
                DefaultScannerFragment.Companion companion3 = DefaultScannerFragment.Companion;
                BarcodeScanEventContainer.ViewEventListener viewEventListener = ((BarcodeScanEventContainer) scannerFragment.startupLazy.getValue()).getViewEventListener();
                if (viewEventListener != null) {
                    viewEventListener.onFinishProcessClick();
                    return;
                }
                ComponentActivity activity = scannerFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            // Kind 3 follows kind 2 but reports a close click instead of a finish click.
            case 3:
                DefaultScannerFragment.Companion companion4 = DefaultScannerFragment.Companion;
                BarcodeScanEventContainer.ViewEventListener viewEventListener2 = ((BarcodeScanEventContainer) scannerFragment.startupLazy.getValue()).getViewEventListener();
                if (viewEventListener2 != null) {
                    viewEventListener2.onCloseClick();
                    return;
                }
                ComponentActivity activity2 = scannerFragment.getActivity();
                if (activity2 != null) {
                    activity2.onBackPressed();
                    return;
                }
                return;
            // Kind 4 opens the settings activity; requireContext throws if the fragment is not
            // attached.
            case 4:
                DefaultScannerFragment.Companion companion5 = DefaultScannerFragment.Companion;
                scannerFragment.startActivity(new Intent(scannerFragment.requireContext(), SettingsActivity.class));
                return;
            // When the reader params ask to show QR and shot, the click only posts Unit to the
            // shot live data for its observers. Otherwise it starts manual input according to the
            // configured strategy.
            case 5:
                DefaultScannerFragment.Companion companion6 = DefaultScannerFragment.Companion;
                if (!scannerFragment.getReaderParams().getNeedShowQrAndShot()) {
                    PerformanceLogger performanceLogger2 = new PerformanceLogger("DefaultScannerFragment", "onManualInputClick");
                    ManualInputStrategy manualInputStrategy = scannerFragment.getReaderParams().getManualInputStrategy();
                    switch (manualInputStrategy) {
                        // The flash is turned off first. The receipt input fragment is then added
                        // over the parent container with slide animations and put on the back
                        // stack, so a back press removes it and returns to the scanner.
                        case RECEIPT:
                            scannerFragment.turnOffFlash();
                            FragmentTransaction customAnimations = scannerFragment.getChildFragmentManager().beginTransaction().setCustomAnimations(DesignResources.anim.right_in, DesignResources.anim.right_out, DesignResources.anim.right_in, DesignResources.anim.right_out);
                            int i = BarcodeReaderResources.id.barcode_reader_parent_container;
                            customAnimations.add(i, ReceiptManualInputFragment.Companion.newInstance()).addToBackStack("ReceiptManualInputFragment").commit();
                            break;
                        // The host listener handles custom input, and the flash is turned off only
                        // when it returns true; with no listener set, nothing happens.
                        case CUSTOM:
                            BarcodeScanEventContainer.ViewEventListener viewEventListener3 = ((BarcodeScanEventContainer) scannerFragment.startupLazy.getValue()).getViewEventListener();
                            if (viewEventListener3 != null && viewEventListener3.onCustomManualInputClick()) {
                                scannerFragment.turnOffFlash();
                            }
                            break;
                        // Any other strategy does nothing but still records the timing.
                        default:
                            break;
                    }
                    performanceLogger2.endTimestamp();
                    return;
                }
                scannerFragment.getScannerVM().getShot().setValue(Unit.INSTANCE);
                return;
            // Any remaining kind opens the system details page for this app's package, given as a
            // "package:" URI. If the fragment has no context, the click only logs the timing.
            default:
                DefaultScannerFragment.Companion companion8 = DefaultScannerFragment.Companion;
                PerformanceLogger performanceLogger3 = new PerformanceLogger("DefaultScannerFragment", "toAppSetting");
                Context context = scannerFragment.getContext();
                if (context != null) {
                    scannerFragment.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName())));
                }
                performanceLogger3.endTimestamp();
                return;
        }
    }
}
