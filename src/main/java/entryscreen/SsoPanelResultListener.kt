/*
 * Decodes the SSO panel result bundle with SsoPanelPacker and forwards the unpacked result to the
 * store as OnSsoPanelResult; the request key is ignored.
 */
package entryscreen

import android.os.Bundle
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryController
import ru.gardetra.sbis.login.screens.sso.SsoPanelPacker

internal class SsoPanelResultListener(private val controller: EntryController) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        val result = SsoPanelPacker.unpack(bundle)
        controller.store.accept(EntryStore.Intent.OnSsoPanelResult(result))
    }
}
