/*
 * Reads a FlashCallResult parcelable from a fragment result bundle and passes it to the store as
 * OnFlashCallResult.
 */
package entryscreen

import android.os.Bundle
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.login.common_screens.flash_call.result.FlashCallResult
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryController

internal class FlashCallResultListener(private val controller: EntryController) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // The !! turns a missing result into a NullPointerException before the store receives
        // anything.
        val result: FlashCallResult = bundle.getParcelableUniversally("FLASH_CALL_RESULT", FlashCallResult::class.java)!!
        controller.store.accept(EntryStore.Intent.OnFlashCallResult(result))
    }
}
