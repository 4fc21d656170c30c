/*
 * Keyframe animation listener that, on each value change, treats the layer's s float value as
 * visible only when it equals exactly 1.
 */
package app.animation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class LayerVisibilityListener implements BaseKeyframeAnimation.AnimationListener {
    public final BaseLayer layer;

    public LayerVisibilityListener(BaseLayer layer) {
        this.layer = layer;
    }

    @Override
    public final void onValueChanged() {
        BaseLayer baseLayer = this.layer;
        boolean visible = baseLayer.s.getFloatValue() == 1f;
        // Compares before writing, so y changes and p is invalidated only when visibility actually
        // changes.
        if (visible != baseLayer.y) {
            baseLayer.y = visible;
            baseLayer.p.invalidateSelf();
        }
    }
}
