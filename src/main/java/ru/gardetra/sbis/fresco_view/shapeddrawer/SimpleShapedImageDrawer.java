/*
 * Supplies the canvas and shader through which the base drawer renders the image. Both come from
 * the one render state that prepareImageCanvas builds for a given size and matrix.
 */
package ru.gardetra.sbis.fresco_view.shapeddrawer;

import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Класс для рендеринга контента с указанием формы изображения.
 */
public class SimpleShapedImageDrawer extends AbstractShapedImageDrawer {

    public final MultiplexCallback renderState = new MultiplexCallback();

    /**
     * Конструктор.
     * @param view представление
     */
    public SimpleShapedImageDrawer(@NonNull final ImageView view) {
        super(view);
    }

    @Override
    public Canvas getImageCanvas() {
        // The cast requires prepareImageCanvas to have left a Canvas in the state's holder.
        return (Canvas)renderState.holder;
    }

    @Override
    public Shader getImageShader() {
        return (BitmapShader)renderState.delegate;
    }

    @Override
    public void prepareImageCanvas(final int width, final int height, @Nullable final Matrix matrix) {
        // Delegating here keeps the canvas and the shader from the same preparation step.
        renderState.applyBitmapShader(width, height, matrix);
    }
}
