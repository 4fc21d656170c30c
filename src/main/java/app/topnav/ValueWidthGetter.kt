/*
 * Returns getValueWidth of the argument, which must be a BaseInputView.
 */
package app.topnav

import ru.gardetra.sbis.design.view.input.base.BaseInputView

object ValueWidthGetter : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = (input as BaseInputView).getValueWidth()
}
