/*
 * Supplies a PinCodeVmFactory built from the fragment and its feature, creating a new factory on
 * each call.
 */
package pincode

import ru.gardetra.sbis.pin_code.PinCodeFragment
import ru.gardetra.sbis.pin_code.PinCodeVmFactory

class PinCodeVmFactoryProvider(private val fragment: PinCodeFragment) : () -> Any {

    override fun invoke() = PinCodeVmFactory(fragment, fragment.feature)

}
