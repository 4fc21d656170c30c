/*
 * Static wrappers, each forwarding to one Android or Material call: creating PrecomputedText
 * parameters, attaching StrictMode penalty listeners that run on a given executor, letting a
 * window draw into display cutouts, and clearing a BottomAppBar's outline shadow colours. None of
 * them keeps state; the builders, params and views passed in are changed in place.
 */
package app.leak;

import android.graphics.Color;
import android.os.StrictMode;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.WindowManager;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.concurrent.ExecutorService;

abstract public class CompatUtils {

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void setThreadPenaltyListener(
            StrictMode.ThreadPolicy.Builder builder, ExecutorService executor, ThreadViolationReporter reporterCallback) {
        // The reporter is called on the executor for each thread-policy violation; the builder
        // still has to be built and applied before it takes effect.
        builder.penaltyListener(executor, reporterCallback);
    }

    public static void setVmPenaltyListener(StrictMode.VmPolicy.Builder builder, ExecutorService executor, VmViolationReporter reporterCallback) {
        builder.penaltyListener(executor, reporterCallback);
    }

    public static void enableDisplayCutoutAlways(WindowManager.LayoutParams windowLayoutParams) {
        windowLayoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }

    public static void clearSpotShadowColor(BottomAppBar bar) {
        // Color.TRANSPARENT makes the spot shadow tint fully transparent.
        bar.setOutlineSpotShadowColor(Color.TRANSPARENT);
    }

    public static void clearAmbientShadowColor(BottomAppBar bar) {
        bar.setOutlineAmbientShadowColor(Color.TRANSPARENT);
    }
}
