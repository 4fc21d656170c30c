/*
 * Runs one of several actions on a scanner view, chosen by the numeric kind fixed at construction,
 * so one Runnable class can be posted to set the gray color, restore the base color, clear the
 * pending timeout, or resume detection.
 */
package app.barcodereader;

import ru.gardetra.sbis.barcodereader.view.BaseBarcodeScannerView;

public final class BarcodeScannerRunnable implements Runnable {

    public final BaseBarcodeScannerView view;
    public final int kind;

    public BarcodeScannerRunnable(BaseBarcodeScannerView baseBarcodeScannerView, int i) {
        this.kind = i;
        this.view = baseBarcodeScannerView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BaseBarcodeScannerView.setGrayColor(this.view);
                return;
            case 1:
                BaseBarcodeScannerView.restoreBaseColor(this.view);
                return;
            case 2:
                BaseBarcodeScannerView.clearTimeoutPending(this.view);
                return;
            // Any kind other than 0, 1 or 2 ends up here and clears both the paused flag and the
            // timeout flag directly on the view.
            default:
                BaseBarcodeScannerView scannerView = this.view;
                scannerView.detectionPaused.set(false);
                scannerView.timeoutPending.set(false);
                return;
        }
    }
}
