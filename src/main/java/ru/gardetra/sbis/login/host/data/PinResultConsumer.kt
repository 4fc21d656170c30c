package ru.gardetra.sbis.login.host.data

import ru.gardetra.sbis.login.host.vms.EntryPinCase

/**
 * Экран, принимающий результат панели пин-кода, открытой для случая [EntryPinCase].
 */
interface PinResultConsumer {

    /** Панель пин-кода для случая [epc] вернула [event]. */
    fun onPinPanelResult(epc: EntryPinCase, event: AuthPinEvent)
}
