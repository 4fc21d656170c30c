/*
 * Reads tokenAndDeviceId from the bound view each time it is invoked.
 */
package app.login.setup

import ru.gardetra.sbis.login.common.SidView

internal class TokenAndDeviceIdLoader(private val view: SidView) {
    suspend operator fun invoke() = view.tokenAndDeviceId
}
