/*
 * Builds and updates a button's internal background, which is a RippleDrawable over an
 * InsetDrawable around a two-layer LayerDrawable, with a separate MaterialShapeDrawable as the
 * ripple mask. The public fields hold the style values (insets, shape, stroke, tints, ripple
 * color, elevation), and updateInternalBackground reads them each time it rebuilds that stack.
 * getMaterialShapeDrawable and getShapeable dig layers back out of the stack so that
 * updateShapeAppearance and updateStroke can change them in place. Until rippleDrawable has been
 * built, those getters return null and the update methods leave the drawables alone.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

public final class MaterialButtonHelper {
    public final MaterialButton button;
    /**
     * Nothing here sets this to true, so each updatePadding call rebuilds the background.
     */
    public boolean initialized = false;
    /**
     * Insets are applied to the layered background only, not to the ripple mask.
     */
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public ShapeAppearanceModel shapeAppearance;
    public ColorStateList strokeColor;
    public int strokeWidth;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList rippleColor;
    /**
     * Root of the drawable stack built by updateInternalBackground, and the only source the layer
     * getters read from.
     */
    public RippleDrawable rippleDrawable;
    public int elevation;
    public MaterialShapeDrawable shapeDrawable;
    /**
     * When true, the stroke layer draws its stroke in the theme's surface color; otherwise that
     * stroke is transparent.
     */
    public boolean strokeFromSurface = false;
    public int minWidth;
    public boolean checkable = false;
    public boolean checked;
    public boolean toggleable = true;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * Returns the ripple's mask layer: layer 1 when there are exactly two layers, layer 2 when
     * there are more, and null when there is no ripple or only one layer.
     */
    public final Shapeable getShapeable() {
        if (this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 1) {
            return this.rippleDrawable.getNumberOfLayers() > 2 ? (Shapeable)this.rippleDrawable.getDrawable(2) : (Shapeable)this.rippleDrawable.getDrawable(1);
        } else {
            return null;
        }
    }

    public final MaterialShapeDrawable getMaterialShapeDrawable(boolean forceBackground) {
        LayerDrawable rippleLayers = this.rippleDrawable;
        int index;
        if (rippleLayers != null && rippleLayers.getNumberOfLayers() > 0) {
            // The casts rely on the layout built by updateInternalBackground, where layer 0 is an
            // InsetDrawable wrapping the two-layer LayerDrawable.
            LayerDrawable layers = (LayerDrawable)((InsetDrawable)this.rippleDrawable.getDrawable(0)).getDrawable();
            // Layer 0 is the surface-colored stroke, layer 1 the tinted background.
            index = forceBackground ? 0 : 1;
            return (MaterialShapeDrawable)layers.getDrawable(index);
        } else {
            return null;
        }
    }

    /**
     * The model is stored even when nothing is built yet, so a later rebuild uses it; otherwise
     * both layers and the mask get it, so all three keep the same outline.
     */
    public final void updateShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        if (this.getMaterialShapeDrawable(false) != null) {
            MaterialShapeDrawable background = this.getMaterialShapeDrawable(false);
            background.setShapeAppearanceModel(shapeAppearanceModel);
        }

        if (this.getMaterialShapeDrawable(true) != null) {
            MaterialShapeDrawable surfaceStroke = this.getMaterialShapeDrawable(true);
            surfaceStroke.setShapeAppearanceModel(shapeAppearanceModel);
        }

        if (this.getShapeable() != null) {
            Shapeable shapeable = this.getShapeable();
            shapeable.setShapeAppearanceModel(shapeAppearanceModel);
        }

    }

    /**
     * Shifts the vertical padding by the change in insets, keeping the content offset from the
     * inset background. Example: paddingTop 10 with old insetTop 6 and new top 4 gives 10 + 4 - 6
     * = 8.
     */
    public final void updatePadding(int top, int bottom) {
        MaterialButton button = this.button;
        int paddingStart = ViewCompat.getPaddingStart(button);
        int paddingTop = button.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(button);
        int paddingBottom = button.getPaddingBottom();
        int insetTop = this.insetTop;
        int insetBottom = this.insetBottom;
        // The fields are updated before the rebuild, so the new InsetDrawable uses the new insets.
        this.insetBottom = bottom;
        this.insetTop = top;
        if (!this.initialized) {
            this.updateInternalBackground();
        }

        ViewCompat.setPaddingRelative(button, paddingStart, paddingTop + top - insetTop, paddingEnd, paddingBottom + bottom - insetBottom);
    }

    public final void updateInternalBackground() {
        MaterialShapeDrawable drawable = new MaterialShapeDrawable(this.shapeAppearance);
        MaterialButton button = this.button;
        drawable.initializeElevationOverlay(button.getContext());
        DrawableCompat.setTintList(drawable, this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            DrawableCompat.setTintMode(drawable, mode);
        }

        // The tinted background layer gets the configured stroke width and color.
        drawable.setStroke(strokeWidth, this.strokeColor);
        // This layer has a transparent fill and only draws a stroke, and it sits beneath the
        // background in the LayerDrawable.
        MaterialShapeDrawable strokeDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        int transparent = 0;
        strokeDrawable.setTint(transparent);
        int strokeColor;
        if (this.strokeFromSurface) {
            strokeColor = MaterialColors.getColor(this.button, R.attr.colorSurface);
        } else {
            strokeColor = 0;
        }

        strokeDrawable.setStroke((float)strokeWidth, strokeColor);
        this.shapeDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        // -1 is opaque white in ARGB, so the mask covers the whole shape.
        DrawableCompat.setTint(this.shapeDrawable, -1);
        ColorStateList rippleColor = RippleUtils.sanitizeRippleDrawableColor(this.rippleColor);
        Drawable[] drawables = new Drawable[] { strokeDrawable, drawable };
        LayerDrawable layers = new LayerDrawable(drawables);
        int insetLeft = this.insetLeft;
        int insetTop = this.insetTop;
        int insetRight = this.insetRight;
        int insetBottom = this.insetBottom;
        // The mask is passed to the ripple unwrapped, so it keeps the full bounds while the
        // visible layers are inset.
        InsetDrawable insetLayers = new InsetDrawable(layers, insetLeft, insetTop, insetRight, insetBottom);
        this.rippleDrawable = new RippleDrawable(rippleColor, insetLayers, this.shapeDrawable);
        button.setInternalBackground(this.rippleDrawable);
        // The background layer gets the elevation and the button's current drawable state at once,
        // so it matches pressed or disabled states without waiting for a state change.
        MaterialShapeDrawable background = this.getMaterialShapeDrawable(false);
        if (background != null) {
            background.setElevation((float) this.elevation);
            background.setState(button.getDrawableState());
        }

    }

    /**
     * Reapplies stroke width and colors after they change. When no background has been built,
     * nothing is updated, and the stroke layer is touched only if the background layer exists.
     */
    public final void updateStroke() {
        int transparent = 0;
        MaterialShapeDrawable drawable = this.getMaterialShapeDrawable(false);
        MaterialShapeDrawable strokeDrawable = this.getMaterialShapeDrawable(true);
        if (drawable != null) {
            drawable.setStroke((float)this.strokeWidth, this.strokeColor);
            if (strokeDrawable != null) {
                int strokeColor;
                if (this.strokeFromSurface) {
                    strokeColor = MaterialColors.getColor(this.button, R.attr.colorSurface);
                }
                else {
                    strokeColor = transparent;
                }

                strokeDrawable.setStroke((float)strokeWidth, strokeColor);
            }
        }

    }
}
