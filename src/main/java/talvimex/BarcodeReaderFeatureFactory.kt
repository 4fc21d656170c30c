/*
 * Supplies one shared no-argument function that builds a fresh BarcodeReaderFeatureImpl on every
 * invoke, with nothing cached between calls.
 */
package talvimex

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import ru.gardetra.sbis.barcodereader.BarcodeReaderFeatureImpl

/** Creates a new barcode reader feature. */
class BarcodeReaderFeatureFactory(arity: Int) : Lambda<BarcodeReaderFeatureImpl>(arity), Function0<BarcodeReaderFeatureImpl> {
    override fun invoke(): BarcodeReaderFeatureImpl = BarcodeReaderFeatureImpl()

    companion object {
        @JvmField
        val FACTORY = BarcodeReaderFeatureFactory(0)
    }
}
