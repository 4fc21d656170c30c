/*
 * Derives padding for a text view from the sizes of icons drawn around it. Callers set the icon
 * fields and basePadding, then call updateLayout. It resolves the left and right icons into start
 * and end by layout direction, and measures each icon from its bounds. It stores base plus icon
 * size in the four padding fields, then calls the layout helper on the text view.
 */
package app.design.iconpadding;

import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Pair;

import ru.gardetra.sbis.design.custom_view_tools.utils.CustomViewExtensionsKt;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class IconPaddingHelper {

    @NonNull
    public final SbisTextView textView;
    @NonNull
    public final RectF bounds;
    @NonNull
    public Pair<Integer, Integer> startBounds = new Pair<>(0, 0);
    @NonNull
    public Pair<Integer, Integer> topBounds = new Pair<>(0, 0);
    @NonNull
    public Pair<Integer, Integer> endBounds = new Pair<>(0, 0);
    @NonNull

    public Pair<Integer, Integer> bottomBounds = new Pair<>(0, 0);

    @Nullable
    public Drawable leftIcon;

    @Nullable
    public Drawable startIcon;

    @Nullable
    public Drawable topIcon;

    @Nullable
    public Drawable rightIcon;

    @Nullable
    public Drawable endIcon;

    @Nullable
    public Drawable bottomIcon;

    public int leftPadding;

    public int topPadding;

    public int rightPadding;

    public int bottomPadding;

    public int basePadding;

    /**
     * Returns the width and height of the icon's current bounds, or 0 by 0 for no icon, so an
     * absent icon adds nothing to its side's padding.
     */
    public static Pair<Integer, Integer> measureSize(@Nullable Drawable icon) {
        Rect bounds = icon != null ? icon.getBounds() : null;
        return bounds != null ? new Pair<>(bounds.width(), bounds.height()) : new Pair<>(0, 0);
    }

    public IconPaddingHelper(@NonNull SbisTextView textView) {
        this.textView = textView;
        bounds = new RectF();
    }

    /**
     * Пересчитывает отступы по размерам иконок с учётом направления разметки.
     */
    public final void updateLayout() {
        // In left-to-right layout the left icon is the start icon; in any other direction the
        // roles swap and the right icon becomes the start icon.
        startIcon = textView.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR ? leftIcon : rightIcon;
        endIcon = textView.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR ? rightIcon : leftIcon;

        startBounds = measureSize(startIcon);
        topBounds = measureSize(topIcon);
        endBounds = measureSize(endIcon);
        bottomBounds = measureSize(bottomIcon);

        // Horizontal sides add icon width and vertical sides add icon height; for example
        // basePadding 8 with a 24-pixel-wide start icon gives leftPadding 32, and with no top icon
        // topPadding stays 8.
        leftPadding = basePadding + startBounds.getFirst();
        topPadding = basePadding + topBounds.getSecond();
        rightPadding = basePadding + endBounds.getFirst();
        bottomPadding = basePadding + bottomBounds.getSecond();

        // Called last, so anything it triggers reads the finished icon and padding values.
        CustomViewExtensionsKt.safeRequestLayout(textView);
    }
}
