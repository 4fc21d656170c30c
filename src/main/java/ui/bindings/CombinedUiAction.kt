/*
 * Runs one of four UI actions chosen by a fixed integer strategy, unpacking the untyped
 * constructor values and call arguments into the types that strategy needs. Only the theme branch
 * returns a value; the others act through side effects and return Unit. The constructor values
 * keep their roles for every call, while the two invoke arguments vary per call.
 */
package ui.bindings

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.InverseBindingListener
import app.login.routing.BlockedFragmentFactory
import ru.gardetra.sbis.design.change_theme.contract.ThemeChangeFragmentProvider
import ru.gardetra.sbis.design.change_theme.util.Theme
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.locator.AnchorLocator
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.LocatorCalculatedData
import ru.gardetra.sbis.design.view.input.password.PasswordInputView
import ru.gardetra.sbis.login.host.HostRouter

/**
 * Действие с двумя аргументами, поведение которого выбирается по [strategy]:
 * 0 — фрагмент настроек темы, 1 — размещение содержимого контейнера,
 * 2 — ввод пароля, иначе — переход через роутер хоста.
 */
class CombinedUiAction(
    private val firstAction: Any?,
    private val secondAction: Any?,
    private val strategy: Int,
    private val thirdAction: Any?
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (strategy) {
            // The second argument is the boolean flag and the constructor supplies the theme list
            // and current theme.
            0 -> (firstAction as ThemeChangeFragmentProvider).getThemeSettingsFragment(
                second as Boolean,
                secondAction as List<Theme>,
                thirdAction as Theme
            )
            1 -> {
                val horizontal = first as LocatorCalculatedData
                val vertical = second as LocatorCalculatedData
                val view = firstAction as View
                val params = view.layoutParams as FrameLayout.LayoutParams
                // Both gravities are OR-ed into one value, for example END with BOTTOM places the
                // view in the bottom-right corner.
                params.gravity = horizontal.gravity or vertical.gravity
                // Only one horizontal margin is written, so the opposite side keeps whatever value
                // it already had.
                if (horizontal.gravity == Gravity.END) {
                    params.rightMargin = horizontal.position
                } else {
                    params.leftMargin = horizontal.position
                }
                // Unlike the horizontal case, the unused vertical margin is reset to zero.
                if (vertical.gravity == Gravity.BOTTOM) {
                    params.bottomMargin = vertical.position
                    params.topMargin = 0
                } else {
                    params.topMargin = vertical.position
                    params.bottomMargin = 0
                }
                val container = secondAction as SbisContainerImpl
                // Height and width come from the container's measureSize, given the locator's
                // maximum, the container limit and the view's measured size.
                params.height = container.measureSize(vertical.maxSize, container.heightLimit, view.measuredHeight)
                params.width = container.measureSize(horizontal.maxSize, container.widthLimit, view.measuredWidth)
                // Reassigning the params makes the view apply the changed gravity, margins and
                // size.
                view.layoutParams = params
                view.visibility = View.VISIBLE
                // The animation flag is copied before the dim updater may be notified below.
                container.dimUpdater.isAnimated = container.isAnimated
                val locator = thirdAction as HorizontalLocator
                if (locator.locator !is AnchorLocator && locator.locator !is AnchorLocator) {
                    container.dimUpdater.onAnchorUpdate(container.parentView as ViewGroup, null)
                }
                Unit
            }
            // The binding listener is notified before the length check, so the bound value is
            // refreshed even when the action does not fire; with maxLength 6, only a six-character
            // string triggers it.
            2 -> {
                (firstAction as InverseBindingListener).onChange()
                // Ввод полного пароля сразу запускает действие
                if ((second as String).length == (secondAction as PasswordInputView).maxLength) {
                    (thirdAction as () -> Any?).invoke()
                }
                Unit
            }
            else -> {
                (firstAction as HostRouter).showBlockedFragment(secondAction as HashSet<String>, thirdAction as String)
                Unit
            }
        }
    }
}
