/*
 * Decodes barcodes from an image file and returns them as a Callable result. It reads the file
 * into a bitmap and has the fragment decode it for the given formats. If nothing is found, it
 * retries once on an adjusted copy of the bitmap, then ends the performance timing and returns the
 * list.
 */
package app.barcodereader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.List;
import java.util.concurrent.Callable;

import ru.gardetra.sbis.barcodereader.view.CaptureFragment;
import ru.gardetra.sbis.barcodereader.view.PerformanceLogger;

public final class BitmapDecodeTask implements Callable {
    public final CaptureFragment fragment;
    public final PerformanceLogger logger;
    public final List formats;
    public final String filePath;

    public BitmapDecodeTask(String str, CaptureFragment captureFragment, List list, PerformanceLogger performanceLogger) {
        this.filePath = str;
        this.fragment = captureFragment;
        this.formats = list;
        this.logger = performanceLogger;
    }

    @Override
    public final Object call() {
        CaptureFragment.Companion companion = CaptureFragment.Companion;
        Bitmap bitmap = BitmapFactory.decodeFile(this.filePath);
        List barcodes = CaptureFragment.decodeBarcodes(this.fragment, bitmap, this.formats);
        // Nothing found: retry on the bitmap adjusted with contrast -1 and brightness 255.
        List result = barcodes.isEmpty()
                ? CaptureFragment.decodeBarcodes(this.fragment, CaptureFragment.adjustContrastAndBrightness(bitmap, -1.0F, 255.0F), this.formats)
                : barcodes;
        // Timing ends only after both decode attempts, so the logged span covers reading the file
        // and any retry.
        this.logger.endTimestamp();
        return result;
    }
}
