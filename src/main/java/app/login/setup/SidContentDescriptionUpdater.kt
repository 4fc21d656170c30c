/*
 * Reads the view's token and device id on the IO dispatcher, then applies it as the view's content
 * description in the calling context.
 */
package app.login.setup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.login.common.SidView

internal class SidContentDescriptionUpdater(private val view: SidView) {
    suspend operator fun invoke() {
        val contentDescription = withContext(Dispatchers.IO) {
            TokenAndDeviceIdLoader(view)()
        }
        view.updateContentDescription(contentDescription)
    }
}
