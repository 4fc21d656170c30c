/*
 * Produces one controller part per instance, chosen by the integer id given at construction. Ids 1
 * to 3 give listeners bound to the controller's baseInputView, 4 a touch manager over the title,
 * clear and icon layouts, and 5 the result of controller.b.create. Ids 0 and 6 both invoke
 * updateEllipsisCallback and 7 invokes updatePropertyCallback, so for those ids invoke runs a side
 * effect and returns its result instead of building an object. Any id outside 0 to 7 yields a text
 * watcher wired to both callbacks.
 */
package input.view.support

import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager
import ru.gardetra.sbis.design.view.input.base.BaseInputViewTextWatcher
import ru.gardetra.sbis.design.view.input.base.InputViewClickListener
import ru.gardetra.sbis.design.view.input.base.InputViewFocusChangedListener
import ru.gardetra.sbis.design.view.input.base.InputViewTouchListener
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewController

/**
 * Creates a controller component or runs a controller callback, depending on [id].
 */
internal class InputViewComponentFactory(private val controller: BaseInputViewController, private val id: Int) : () -> Any {
    override fun invoke(): Any {
        return when (id) {
            0 -> {
                controller.updateEllipsisCallback.onChange()
            }
            1 -> {
                InputViewClickListener(controller.baseInputView)
            }
            2 -> {
                InputViewFocusChangedListener(controller.baseInputView, { controller.handleOnFocusChanged(it) })
            }
            3 -> {
                InputViewTouchListener(controller.baseInputView)
            }
            4 -> {
                // The three layouts are read from the controller when invoke runs, so they must
                // already be built before id 4 is used.
                TextLayoutTouchManager(
                    controller.baseInputView,
                    arrayOf(controller.titleView, controller.clearView, controller.iconView)
                )
            }
            5 -> {
                controller.b.create(controller.a)
            }
            6 -> {
                controller.updateEllipsisCallback.onChange()
            }
            7 -> {
                controller.updatePropertyCallback.onChange()
            }
            else -> {
                BaseInputViewTextWatcher(
                    controller.baseInputView,
                    { controller.updateEllipsisCallback.onChange() },
                    { controller.updatePropertyCallback.onChange() }
                )
            }
        }
    }
}
