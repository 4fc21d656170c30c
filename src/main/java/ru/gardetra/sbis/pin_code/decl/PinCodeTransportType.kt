package ru.gardetra.sbis.pin_code.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Способ доставки кода пользователю.
 */
sealed class PinCodeTransportType : Parcelable {

    @Parcelize
    object NONE : PinCodeTransportType()

    @Parcelize
    object SMS : PinCodeTransportType()

    @Parcelize
    object EMAIL : PinCodeTransportType()

    @Parcelize
    object CALL : PinCodeTransportType()

    /**
     * Собственный транспорт, повторный запрос кода доступен через [timeout] секунд.
     */
    @Parcelize
    class CUSTOM(val timeout: Long) : PinCodeTransportType()
}
