/*
 * Keeps a surrogate view matched to a real view on every draw pass of the tree it is registered
 * with. Each onDraw first compares fourteen transform and display properties of the two views. On
 * any difference it copies all of them, plus the layout bounds, onto the surrogate. It then makes
 * sure the real view's outline provider is wrapped, saving the unwrapped provider in the shared
 * ViewShadow so that both views' wrappers are built from it.
 */
package app.callbacks.reference;

import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;

import ru.gardetra.sbis.design.utils.shadow_clipper.ViewShadow;
import ru.gardetra.sbis.design.utils.shadow_clipper.providers.ProviderWrapper;
import ru.gardetra.sbis.design.utils.shadow_clipper.providers.SurrogateViewProviderWrapper;

public final class ShadowSyncListener implements ViewTreeObserver.OnDrawListener {
    /**
     * Shared state holding the real view, the surrogate view and the saved original outline
     * provider; onDraw both reads and writes it.
     */
    public final ViewShadow shadow;

    public ShadowSyncListener(ViewShadow viewShadow) {
        this.shadow = viewShadow;
    }

    @Override
    public final void onDraw() {
        ViewShadow viewShadow = this.shadow;
        // Mirror the view's state onto the surrogate view.
        if (viewShadow.surrogateView.getAlpha() != this.shadow.view.getAlpha() || viewShadow.surrogateView.getPivotX() != this.shadow.view.getPivotX() || viewShadow.surrogateView.getPivotY() != this.shadow.view.getPivotY() || viewShadow.surrogateView.getScaleX() != this.shadow.view.getScaleX() || viewShadow.surrogateView.getScaleY() != this.shadow.view.getScaleY() || viewShadow.surrogateView.getRotation() != this.shadow.view.getRotation() || (viewShadow.surrogateView.getVisibility() == 0) != (this.shadow.view.getVisibility() == 0) || viewShadow.surrogateView.getElevation() != this.shadow.view.getElevation() || viewShadow.surrogateView.getRotationY() != this.shadow.view.getRotationY() || viewShadow.surrogateView.getRotationX() != this.shadow.view.getRotationX() || viewShadow.surrogateView.getTranslationX() != this.shadow.view.getTranslationX() || viewShadow.surrogateView.getTranslationY() != this.shadow.view.getTranslationY() || viewShadow.surrogateView.getTranslationZ() != this.shadow.view.getTranslationZ() || viewShadow.surrogateView.getCameraDistance() != this.shadow.view.getCameraDistance()) {
            viewShadow.surrogateView.setAlpha(this.shadow.view.getAlpha());
            viewShadow.surrogateView.setPivotX(this.shadow.view.getPivotX());
            viewShadow.surrogateView.setPivotY(this.shadow.view.getPivotY());
            viewShadow.surrogateView.setScaleX(this.shadow.view.getScaleX());
            viewShadow.surrogateView.setScaleY(this.shadow.view.getScaleY());
            viewShadow.surrogateView.setRotation(this.shadow.view.getRotation());
            // Visibility is reduced to two states: 0 (VISIBLE) stays visible, and anything else
            // becomes 8 (GONE), so a view at INVISIBLE (4) gives a surrogate at GONE. The check
            // above compares on the same visible-or-not basis, so a switch between INVISIBLE and
            // GONE alone never triggers a copy.
            viewShadow.surrogateView.setVisibility(this.shadow.view.getVisibility() == 0 ? 0 : 8);
            viewShadow.surrogateView.setElevation(this.shadow.view.getElevation());
            viewShadow.surrogateView.setRotationY(this.shadow.view.getRotationY());
            viewShadow.surrogateView.setRotationX(this.shadow.view.getRotationX());
            viewShadow.surrogateView.setTranslationX(this.shadow.view.getTranslationX());
            viewShadow.surrogateView.setTranslationY(this.shadow.view.getTranslationY());
            viewShadow.surrogateView.setTranslationZ(this.shadow.view.getTranslationZ());
            viewShadow.surrogateView.setCameraDistance(this.shadow.view.getCameraDistance());
            // Bounds are not among the compared properties, so they are re-applied only together
            // with a property change. The surrogate takes the view's own bounds: a view at
            // 10,20,110,220 places the surrogate at 10,20,110,220.
            viewShadow.surrogateView.layout(this.shadow.view.getLeft(), this.shadow.view.getTop(), this.shadow.view.getRight(), this.shadow.view.getBottom());
        }
        // Wrap the view's own outline provider once and share it with the surrogate view.
        ViewOutlineProvider outlineProvider = this.shadow.view.getOutlineProvider();
        // A view whose provider is already a ProviderWrapper is left alone, so wrapping happens
        // once per provider. If other code later sets a plain provider on the view, the next draw
        // wraps that one.
        if (!(outlineProvider instanceof ProviderWrapper)) {
            ViewShadow viewShadow2 = this.shadow;
            // The original must be saved before setOutlineProvider below replaces it, because both
            // wrappers are built from this saved value and reading it afterwards would return the
            // wrapper.
            viewShadow2.originalOutlineProvider = viewShadow2.view.getOutlineProvider();
            this.shadow.view.setOutlineProvider(new ProviderWrapper(this.shadow.originalOutlineProvider, new DelegatingFunction1(this.shadow, 1)));
            // The surrogate's wrapper receives the same saved original provider together with the
            // real view.
            this.shadow.surrogateView.setOutlineProvider(new SurrogateViewProviderWrapper(this.shadow.originalOutlineProvider, this.shadow.view));
        }
    }
}
