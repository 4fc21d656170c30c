/*
 * Acts as a function that builds a PinCodeFeatureFactory from the wrapped provider on every call.
 */
package pincode

import ru.gardetra.sbis.pin_code.feature.PinCodeFeatureFactory

class PinCodeFactoryProvider(
    private val factoryProvider: () -> Any
) : () -> PinCodeFeatureFactory<*> {
    override fun invoke(): PinCodeFeatureFactory<*> {
        // The provider lambda is passed on uncalled, so it is not run here.
        return PinCodeFeatureFactory(factoryProvider)
    }
}
