/*
 * Runs a screen capture service action chosen by code: 0 returns the main activity intent with a
 * new-task flag, 1 calls onCreate, others call onCreateImpl.
 */
package app.screencapture

import android.content.Intent
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCaptureService

internal class ServiceActionLambda(
    private val service: ScreenCaptureService,
    private val action: Int,
) : () -> Any {
    override fun invoke(): Any = when (action) {
        0 -> service.mainActivityProvider.get()
            .getMainActivityIntent().apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        1 -> service.onCreate()
        else -> service.onCreateImpl()
    }
}
