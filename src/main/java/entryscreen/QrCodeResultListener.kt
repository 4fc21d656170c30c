/*
 * Sends the host and token from a barcode scan result to the store in one QrCodeScanned intent.
 */
package entryscreen

import android.os.Bundle
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryController

internal class QrCodeResultListener(private val controller: EntryController) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // Missing keys become empty strings, not null.
        val host = bundle.getString("BARCODE_SCANNED_RESULT_HOST", "")
        val token = bundle.getString("BARCODE_SCANNED_RESULT_TOKEN", "")
        controller.store.accept(EntryStore.Intent.QrCodeScanned(host, token))
    }
}
