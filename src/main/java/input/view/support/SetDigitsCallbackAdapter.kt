/*
 * Wraps the setDigits of either controller type as an UpdateValueState<String>, and id picks the
 * cast. It also implements FunctionAdapter, so equality and hashing go through the bound setDigits
 * reference. Two adapters over the same controller and branch therefore compare equal and hash
 * alike, even when they are separate instances.
 */
package input.view.support

import kotlin.jvm.internal.FunctionAdapter
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewController
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewControllerApi
import ru.gardetra.sbis.design.view.input.base.utils.UpdateValueState
import ru.gardetra.sbis.design.view.input.mask.api.BaseMaskInputViewController

/**
 * Passes new digits to the controller's setDigits: [id] 0 means a [BaseInputViewController],
 * any other value a [BaseMaskInputViewController].
 */
internal class SetDigitsCallbackAdapter(
    private val controller: BaseInputViewControllerApi,
    private val id: Int
) : UpdateValueState<String>, FunctionAdapter {

    override fun onChange(value: String) {
        // id must match the controller's real type, or the cast throws ClassCastException.
        return when (id) {
            0 -> {
                (controller as BaseInputViewController).setDigits(value)
            }
            else -> (controller as BaseMaskInputViewController).setDigits(value)
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return when (id) {
            0 -> (controller as BaseInputViewController)::setDigits
            else -> (controller as BaseMaskInputViewController)::setDigits
        }
    }

    /**
     * Equal to any UpdateValueState that is also a FunctionAdapter with the same delegate, not
     * only to instances of this class.
     */
    override fun equals(other: Any?): Boolean {
        return other is UpdateValueState<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
