/*
 * Paints a list item decoration into the rect it is handed, either by bounding and drawing the
 * decoration's drawable or by filling the rect with the decoration's paint. Both paths scale
 * opacity by the item view's current alpha, so the decoration fades along with its view.
 */
package app.decoration.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import ru.gardetra.sbis.design.list_utils.decoration.DrawableItemDecoration;

public final class DecorationDrawDelegate implements DrawableItemDecoration.DrawDelegate {
    // 0 draws the decoration's drawable, any other value fills a rect with its paint
    public final int type;
    public final DrawableItemDecoration decoration;

    public DecorationDrawDelegate(DrawableItemDecoration decoration, int type) {
        this.type = type;
        this.decoration = decoration;
    }

    @Override
    public final void draw(Canvas canvas, View view, int left, int top, int right, int bottom) {
        int i = this.type;
        if (i == 0) {
            Drawable drawable = this.decoration.drawable;
            drawable.setBounds(left, top, right, bottom);
            // View alpha 0..1 maps onto 0..255; for example, a view at 0.5 gives 127, because
            // 127.5 is truncated by the int cast.
            drawable.setAlpha((int) (view.getAlpha() * 255.0f));
            drawable.draw(canvas);
        } else {
            DrawableItemDecoration decoration = this.decoration;
            Paint paint = decoration.paint;
            // The base here is decoration.alpha, not 255; for example, with alpha 200 and a view
            // at 0.5 the paint gets 100.
            paint.setAlpha((int) (view.getAlpha() * decoration.alpha));
            canvas.drawRect((float) left, (float) top, (float) right, (float) bottom, paint);
        }
    }
}
