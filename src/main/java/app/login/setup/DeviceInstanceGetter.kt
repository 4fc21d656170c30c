/*
 * Returns DeviceIdentification.instance() on each call; the result type allows null.
 */
package app.login.setup

import ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.DeviceIdentification

internal class DeviceInstanceGetter : () -> DeviceIdentification? {
    override fun invoke() = DeviceIdentification.instance()
}
