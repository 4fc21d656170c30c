/*
 * Forwards the demo language from a fragment result bundle to the store as OnDemoLangSelected.
 */
package entryscreen

import android.os.Bundle
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryController

internal class DemoLangResultListener(private val controller: EntryController) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // A missing key yields an empty string, which is still sent.
        val language = bundle.getString("LANGUAGE_FEATURE_RESULT_LANG", "")
        controller.store.accept(EntryStore.Intent.OnDemoLangSelected(language))
    }
}
