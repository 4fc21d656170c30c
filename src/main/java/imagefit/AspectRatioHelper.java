/*
 * Maps a target size into a view. recalculateScale fits the target aspect ratio into viewWidth x
 * viewHeight, then derives a width-based scale and the offsets that center the fitted area.
 * viewWidth and viewHeight start at zero and must be set before the call.
 */
package imagefit;

public final class AspectRatioHelper {
    public final int targetHeight;
    public final int targetWidth;
    public float scale = 1.0f;
    public float offsetX = 0.0f;
    public float offsetY = 0.0f;
    public int viewWidth;
    public int viewHeight;

    public AspectRatioHelper(int i, int i2) {
        targetWidth = i;
        targetHeight = i2;
    }

    public final synchronized void recalculateScale() {
        int i = targetWidth;
        float f = (float) i / this.targetHeight;
        int i2 = this.viewWidth;
        int i3 = this.viewHeight;
        float f2 = (float) i2 / i3;
        // Size of the target-ratio area fitted into the view
        int fittedWidth = i2;
        int fittedHeight = i3;
        // Example: a 400x300 target (ratio 1.33) in a 1000x500 view (ratio 2.0). The view is
        // wider, so fittedWidth = (int)(1.333*500) = 666 and fittedHeight stays 500.
        if (f2 > f) {
            fittedWidth = (int) (f * i3);
        } else if (f2 < f) {
            fittedHeight = (int) (i2 / f);
        }
        // The scale compares widths only, dividing the smaller by the larger, so it never exceeds
        // 1. Widths of 400 and 1000 give 0.4.
        if (i2 > i) {
            this.scale = (float) i / i2;
        } else if (i > i2) {
            this.scale = (float) i2 / i;
        } else {
            this.scale = 1.0f;
        }
        float scale = this.scale;
        // Each offset is half the unused space divided by scale: (1000-666)/2/0.4 = 417.5, while
        // offsetY is 0.
        this.offsetX = ((i2 - fittedWidth) / 2.0f) / scale;
        this.offsetY = ((i3 - fittedHeight) / 2.0f) / scale;
    }
}
