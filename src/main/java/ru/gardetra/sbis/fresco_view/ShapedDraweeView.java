package ru.gardetra.sbis.fresco_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.fresco_view.shapeddrawer.SwapBufferShapedImageDrawer;

/**
 * Виджет аналогичный DraweeView, обладающий дополнительной возможностью
 * задавать изображения маску (форму) прозрачности изображения
 */
public class ShapedDraweeView extends SimpleDraweeView {

    /**
     * This field is assigned only after the SimpleDraweeView constructor returns, so overrides
     * that the parent constructor calls can see null here.
     */
    public final SwapBufferShapedImageDrawer shapeDrawer = new SwapBufferShapedImageDrawer(this);

    /**
     * Конструктор.
     * @param context контекст.
     */
    public ShapedDraweeView(final Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    /**
     * Конструктор.
     * @param context контекст.
     * @param attrs набор свойств.
     */
    public ShapedDraweeView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    /**
     * Конструктор.
     * @param context контекст.
     * @param attrs набор свойств.
     * @param defStyleAttr Стиль по умолчанию.
     */
    public ShapedDraweeView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Инициализация набора свойств.
     * @param context контекст.
     * @param attrs набор свойств.
     * @param defStyleAttr Стиль по умолчанию.
     */
    public final void initAttributes(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        // FIT_CENTER is the ImageView default, so an explicit FIT_CENTER is also turned into
        // CENTER_CROP.
        if (getScaleType() == ImageView.ScaleType.FIT_CENTER) {
            setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // The single-argument constructor passes null, and then the drawer keeps its own initial
        // shape and background color.
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, AppResources.styleable.FrescoViewShapedDraweeView, defStyleAttr, 0);
            final int maskShapeId = a.getResourceId(AppResources.styleable.FrescoViewShapedDraweeView_maskShape, 0);
            // Zero means the attribute is absent, and the current shape is left untouched.
            if (maskShapeId != 0) {
                setShape(ContextCompat.getDrawable(getContext(), maskShapeId));
            }
            // This is applied even when the attribute is absent, so any earlier color is replaced
            // by 0.
            setShapeBackgroundColor(a.getColor(AppResources.styleable.FrescoViewShapedDraweeView_shapeBackgroundColor, 0));
            // Recycle only after the last read, because the TypedArray cannot be used once it has
            // been recycled.
            a.recycle();
        }
    }

    @Override
    public void invalidate() {
        // invalidate() может быть вызван из конструктора родителя, до инициализации поля
        if (shapeDrawer != null) shapeDrawer.invalidate();
        super.invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Size changes are not forwarded to the drawer while the view is shown in the layout
        // editor.
        if (!isInEditMode()) {
            shapeDrawer.onSizeChanged(w, h, oldw, oldh);
        }
    }

    @Override
    public void onDraw(final Canvas canvas) {
        // super.onDraw is deliberately not called, so all content is painted through the drawer.
        shapeDrawer.onDraw(canvas);
    }

    /**
     * Установить фигуру для отображаемого изображения.
     * @param shape фигура
     */
    public void setShape(final Drawable shape) {
        shapeDrawer.setShape(shape);
    }

    /**
     * Установить цвет фигуры.
     * @param color цвет.
     */
    public void setShapeBackgroundColor(@ColorInt final int color) {
        shapeDrawer.setBackgroundColor(color);
    }
}
