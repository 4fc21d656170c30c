/*
 * Sets one of two provider fields on BarcodeReaderPlugin through a one-argument function object
 * whose integer kind picks the field. The companion holds one shared instance for each kind, so
 * callers can pass these as setters instead of building new ones.
 */
package talvimex

import kotlin.jvm.internal.Lambda

/** Stores the given provider in the barcode reader plugin; [kind] selects which provider is set. */
class BarcodeReaderProviderSetter(
    arity: Int,
    @JvmField val kind: Int
) : Lambda<kotlin.Unit>(arity), kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Unit> {
    override fun invoke(p: kotlin.Any?): kotlin.Unit = when (kind) {
        0 -> {
            ru.gardetra.sbis.barcodereader.BarcodeReaderPlugin.internalStorageProvider =
                p as ru.gardetra.sbis.plugin_struct.feature.FeatureProvider<ru.gardetra.sbis.storage.contract.InternalStorageProvider>
            kotlin.Unit
        }
        else -> {
            // Every kind other than 0 lands here, so kind 1 and any unexpected value both set the
            // scanner provider. A null or non-provider argument makes the cast throw, and because
            // of erasure the generic type argument is not checked at runtime.
            ru.gardetra.sbis.barcodereader.BarcodeReaderPlugin.sbisBarScannerProvider =
                p as ru.gardetra.sbis.plugin_struct.feature.FeatureProvider<ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderSbisBarFeature>
            kotlin.Unit
        }
    }

    companion object {
        @JvmField
        val INTERNAL_STORAGE_PROVIDER_SETTER = BarcodeReaderProviderSetter(1, 0)

        @JvmField
        val SBIS_BAR_SCANNER_PROVIDER_SETTER = BarcodeReaderProviderSetter(1, 1)
    }
}
