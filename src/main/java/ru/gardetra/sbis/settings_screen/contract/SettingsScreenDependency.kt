package ru.gardetra.sbis.settings_screen.contract

import io.reactivex.Completable
import ru.gardetra.sbis.verification_decl.account.UserAccount

/**
 * Зависимости пунктов экрана настроек.
 */
interface SettingsScreenDependency : SettingsScreenExitDependency {

    /** Текущая учётная запись; null, если никто не вошёл. */
    val currentAccount: UserAccount?

    /** Подключает сессию по отсканированному QR-коду. */
    fun connectQrToSession(qrCode: String): Completable
}
