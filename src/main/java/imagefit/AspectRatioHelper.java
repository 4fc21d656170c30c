/*
 * Fits a target aspect ratio into a view. Callers set viewWidth and viewHeight, then run
 * recalculateScale, which derives a scale from the two widths and offsets that center the fitted
 * area. The method is synchronized, but the public fields can be read and written without the
 * lock.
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

    public AspectRatioHelper(int width, int height) {
        targetWidth = width;
        targetHeight = height;
    }

    public final synchronized void recalculateScale() {
        int targetW = targetWidth;
        float targetRatio = (float) targetW / this.targetHeight;
        int viewW = this.viewWidth;
        int viewH = this.viewHeight;
        float viewRatio = (float) viewW / viewH;
        // Size of the target-ratio area fitted into the view
        int fittedWidth = viewW;
        int fittedHeight = viewH;
        // Example: a 100x50 target (ratio 2) in a 300x100 view (ratio 3) gives fittedWidth 200 and
        // fittedHeight 100. Then scale is 100/300 ≈ 0.333, offsetX is 50/0.333 = 150 and offsetY
        // is 0.
        if (viewRatio > targetRatio) {
            fittedWidth = (int) (targetRatio * viewH);
        } else if (viewRatio < targetRatio) {
            fittedHeight = (int) (viewW / targetRatio);
        }
        // Only the widths drive the scale, and both branches put the smaller width over the
        // larger, so scale is at most 1.
        if (viewW > targetW) {
            this.scale = (float) targetW / viewW;
        } else if (targetW > viewW) {
            this.scale = (float) viewW / targetW;
        } else {
            this.scale = 1.0f;
        }
        float scale = this.scale;
        this.offsetX = ((viewW - fittedWidth) / 2.0f) / scale;
        this.offsetY = ((viewH - fittedHeight) / 2.0f) / scale;
    }
}
