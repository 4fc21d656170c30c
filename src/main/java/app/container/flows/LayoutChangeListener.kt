/*
 * Routes one View.OnLayoutChangeListener callback to one of eight behaviours chosen by mode,
 * casting target to the type that mode expects. Mode 0 reacts only to height changes, mode 2 to
 * width or height changes, and modes 4 and 6 to any change in bounds, including a pure move. Modes
 * 1, 3 and 5 and the default branch run on every layout callback. If target's type does not match
 * its mode, the first callback throws ClassCastException.
 */
package app.container.flows

import android.graphics.Rect
import android.view.View
import androidx.activity.positionInWindow
import androidx.camera.view.PreviewView
import androidx.core.view.children
import app.activity.ClickReenableRunnable
import com.google.android.material.carousel.CarouselLayoutManager
import kotlinx.coroutines.channels.ProducerScope
import ru.gardetra.sbis.crud3.ListComponentView
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.keyboard.ContainerKeyboardController
import ru.gardetra.sbis.design.design_menu.databinding.MenuInPanelBinding
import ru.gardetra.sbis.design.design_menu.utils.MenuMovablePanelFragment
import ru.gardetra.sbis.design.navigation.AppResources
import ru.gardetra.sbis.design.navigation.databinding.NavigationMenuLogoHeaderBinding
import ru.gardetra.sbis.design.utils.extentions.hide
import ru.gardetra.sbis.design.utils.extentions.show

/**
 * target must match mode: 0 SbisContainerImpl, 1 ContainerKeyboardController, 2 PreviewView, 3
 * MenuMovablePanelFragment, 4 ProducerScope<Rect>, 5 ListComponentView, 6 CarouselLayoutManager,
 * and any other value NavigationMenuLogoHeaderBinding.
 */
internal class LayoutChangeListener(
    private val target: Any,
    private val mode: Int
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (mode) {
            0 -> {
                val oldHeight = oldBottom - oldTop
                // An old height of zero is skipped. For example, old top 0 and bottom 400 against
                // a new bottom of 500 gives 400 != 500, so the layout is recomputed, while a
                // change only in width is ignored.
                if (oldHeight != 0 && bottom - top != oldHeight) {
                    val impl = target as SbisContainerImpl
                    // Updates are dropped, not queued, while layoutSuspendCounter is nonzero.
                    if (impl.layoutSuspendCounter == 0) {
                        impl.updateLayout(impl.layoutAnchor(), impl.layoutWidth(), impl.layoutHeight())
                    }
                }
            }
            // Runs on every callback, whatever the bounds, so the controller does its own change
            // detection.
            1 -> (target as ContainerKeyboardController).checkKeyboardLayoutChange()
            2 -> {
                val previewView = target as PreviewView
                // Only widths and heights are compared, so a pure move with an unchanged size
                // calls neither b nor a(true).
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    previewView.b()
                    previewView.a(true)
                }
            }
            3 -> {
                val fragment = target as MenuMovablePanelFragment
                val binding: MenuInPanelBinding = fragment.menuBinding()
                // An argument of -1 tests upward scrolling and 1 tests downward. Each shadow is
                // shown when content lies past its edge and hidden when it does not, with 500L
                // passed to show and hide.
                val canScrollUp = binding.menuRecycler.canScrollVertically(-1)
                val canScrollDown = binding.menuRecycler.canScrollVertically(1)
                val topShadow = fragment.topShadowView
                // The visibility checks mean show and hide are called only when a shadow's state
                // must flip, not on every layout pass.
                if (canScrollUp && topShadow.visibility != View.VISIBLE) {
                    topShadow.show(500L)
                } else if (!canScrollUp && topShadow.visibility == View.VISIBLE) {
                    topShadow.hide(500L)
                }
                val bottomShadow = fragment.bottomShadowView
                if (canScrollDown && bottomShadow.visibility != View.VISIBLE) {
                    bottomShadow.show(500L)
                } else if (!canScrollDown && bottomShadow.visibility == View.VISIBLE) {
                    bottomShadow.hide(500L)
                }
            }
            4 -> {
                // Any change in bounds, including a move with the same size, sends the view's
                // window position. trySend does not suspend, and its failure result is ignored.
                if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
                    val rect = v.positionInWindow()
                    @Suppress("UNCHECKED_CAST")
                    (target as ProducerScope<Rect>).trySend(rect)
                }
            }
            // Passes the current height on every callback, even when nothing changed.
            5 -> (target as ListComponentView).applyHeight(v.height)
            6 -> {
                val manager = target as CarouselLayoutManager
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    // The runnable is posted to the view's message queue, so it runs after the
                    // current layout pass rather than inside it.
                    v.post(ClickReenableRunnable(manager, 10))
                }
            }
            else -> {
                val binding = target as NavigationMenuLogoHeaderBinding
                val fadeSize = binding.root.context.resources
                    .getDimensionPixelSize(AppResources.dimen.navigation_menu_item_fade_size)
                val logoWidth = binding.logoContainer.children.first().width
                // Fading is turned off when the new width fits the first logo child. For example,
                // a width of 300 with a 280-pixel logo gives 0, while a width of 200 gives the
                // fade dimension. first() throws if logoContainer has no children.
                binding.logoContainer.setFadeEdgeSize(if (right - left >= logoWidth) 0 else fadeSize)
            }
        }
    }

}
