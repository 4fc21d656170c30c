/*
 * Closes whatever hosts the pin-code fragment and ignores its Boolean argument: a dialog parent is
 * dismissed, any other parent is closed as a container.
 */
package pincode

import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.pin_code.PinCodeFragment

class CloseContainerAction(private val fragment: PinCodeFragment) :
    (Boolean) -> Unit {

    override fun invoke(input: Boolean) {
        // The parent fragment must have the type cast in the chosen branch, otherwise a
        // ClassCastException is thrown.
        if (fragment.isShownInDialog) {
            (fragment.parentFragment as DialogFragment).dismiss()
        } else {
            (fragment.parentFragment as Container.Closeable).closeContainer()
        }
    }

}
