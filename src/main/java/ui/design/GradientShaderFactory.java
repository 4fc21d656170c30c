/*
 * Builds a vertical linear gradient of a single color whose alpha fades from 40% at the bottom
 * edge to fully transparent at the top, sized to the height given to resize. The stop positions
 * and alphas are paired by index. resize reads color each time it builds a shader; if color is
 * never set it stays 0, and the gradient is then black.
 */
package ui.design;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;

import collections.CollectionSizes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import math.FloatMathKt;

/**
 * Создаёт градиентный шейдер для заданной высоты.
 */
public final class GradientShaderFactory extends ShapeDrawable.ShaderFactory {

    /**
     * Позиции стоп.
     */
    public static final List<Float> stopPositions =
            CollectionsKt.listOf(new Float[]{0.0f, 0.1f, 0.35f, 1.0f});

    /**
     * Значения альфа-канала для каждой стоп.
     */
    public static final List<Float> stopAlphas =
            CollectionsKt.listOf(new Float[]{0.4f, 0.3f, 0.2f, 0.0f});

    /**
     * Цвет, к которому применяется прозрачность на градиенте.
     */
    @ColorInt
    public int color;

    /**
     * A height of 0 gives no shader (null). Otherwise the gradient runs from (0, height) to (0,
     * 0), so position 0.0 is the bottom edge and the width has no effect.
     */
    @Override
    public Shader resize(final int width, final int height) {
        LinearGradient gradient;
        if (height == 0) {
            gradient = null;
        } else {
            final float[] positions = CollectionsKt.toFloatArray(stopPositions);
            final ArrayList<Integer> colors =
                    new ArrayList<>(CollectionSizes.collectionSizeOrDefault(stopAlphas, 10));
            final Iterator<Float> iterator = stopAlphas.iterator();
            while (iterator.hasNext()) {
                // Turns each alpha fraction into a 0–255 value that replaces the alpha of color.
                // For example, 0.4, 0.3, 0.2 and 0.0 give 102, 77, 51 and 0.
                final int alphaInt = FloatMathKt.roundToInt(255 * iterator.next().floatValue());
                colors.add(ColorUtils.setAlphaComponent(color, alphaInt));
            }
            final int[] colorArray = CollectionsKt.toIntArray(colors);
            // LinearGradient needs colors and positions of equal length; this holds because both
            // lists have four entries. CLAMP extends the end colors beyond the span.
            gradient = new LinearGradient(
                    0.0f, height,
                    0.0f, 0.0f,
                    colorArray,
                    positions,
                    Shader.TileMode.CLAMP
            );
        }
        return gradient;
    }

}
