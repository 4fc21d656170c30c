package ru.gardetra.sbis.design.custom_view_tools;

import android.graphics.Rect;
import android.view.View;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * Хелпер тача.
 *
 * @see #gestureDetector
 */
public final class TouchHelper {
    /** Слушатель клика. */
    public TextLayout.OnClickListener clickListener;

    /** Слушатель лонгклика. */
    public TextLayout.OnLongClickListener longClickListener;

    /** Вью, на которую пришёлся тач в течение текущей обработки. */
    public View targetView;

    /** Позиция, откуда начался тач. */
    public Pair<Integer, Integer> downPosition;

    /** Позиция, в которой тач закончился. */
    public Pair<Integer, Integer> upPosition;

    /** Был ли текущий тач лонгтачем. */
    public boolean isLongPressed;

    /**
     * Прямоугольник для проверки попадания тача.
     */
    public final Rect hitRect;

    /**
     * Гестюре детектор.
     */
    public TextLayout$TouchHelper$gestureDetector$1$1 gestureDetector;

    /**
     * Гестюр листенер. Собирает информацию о тачах.
     */
    public final TextLayout$TouchHelper$gestureListener$1 gestureListener;

    /**
     * Текст лейаут.
     *
     * @see TextLayout
     */
    public final TextLayout textLayout;

    /**
     * Both positions start as (0, 0) rather than null, so they can be read before the first touch.
     * gestureDetector is not set here and stays null.
     */
    public TouchHelper(TextLayout textLayout) {
        this.textLayout = textLayout;
        // Final, so the helper keeps this one Rect instance for its whole life.
        hitRect = new Rect();
        // One boxed zero fills all four pair components.
        Integer zero = 0;
        downPosition = TuplesKt.to(zero, zero);
        upPosition = TuplesKt.to(zero, zero);
        gestureListener = new TextLayout$TouchHelper$gestureListener$1(this, textLayout);
    }
}
