/*
 * Draws a bitmap with rounded corners and controls mipmapping on the bitmap itself. It also gives
 * the view system an outline that follows the same corner radius.
 */
package core.icon;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;

/** RoundedBitmapDrawable с поддержкой mipmap и контуром со скруглёнными углами. */
public final class RoundedBitmapDrawableImpl extends RoundedBitmapDrawable {

    public RoundedBitmapDrawableImpl(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    @Override
    public boolean hasMipMap() {
        return mBitmap != null && mBitmap.hasMipMap();
    }

    @Override
    public void setMipMap(boolean mipMap) {
        // With no bitmap the call is ignored; otherwise the drawable redraws so the new mipmap
        // setting takes effect.
        if (mBitmap != null) {
            mBitmap.setHasMipMap(mipMap);
            invalidateSelf();
        }
    }

    @Override
    public void gravityCompatApply(int gravity, int bitmapWidth, int bitmapHeight, Rect bounds, Rect outRect) {
        // Layout direction 0 means gravity is resolved left-to-right.
        Gravity.apply(gravity, bitmapWidth, bitmapHeight, bounds, outRect, 0);
    }

    @Override
    public void getOutline(@NonNull Outline outline) {
        // Refreshes mDstRect from the current bounds and gravity first, so the outline matches
        // where the bitmap is actually drawn.
        updateDstRect();
        outline.setRoundRect(mDstRect, getCornerRadius());
    }
}
