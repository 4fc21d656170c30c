package ru.gardetra.sbis.login.screens.recovery.host.data.mappers

import javax.inject.Inject
import ru.gardetra.sbis.login.screens.recovery.host.data.RecipientType

/**
 * Маппер типа получателя кода в способ восстановления контроллера (0 — телефон, 1 — почта).
 */
class RecoveryWaysMapper @Inject constructor() {

    fun map(type: RecipientType): Int = when (type) {
        RecipientType.PHONE -> 0
        RecipientType.EMAIL -> 1
        RecipientType.UNKNOWN -> -1
    }
}
