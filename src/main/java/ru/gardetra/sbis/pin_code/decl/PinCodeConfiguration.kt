package ru.gardetra.sbis.pin_code.decl

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Конфигурация пин-кода.
 *
 * @property icon иконка над заголовком
 * @property title заголовок
 * @property subtitle пояснение под заголовком
 * @property useTextKeyboard текстовая клавиатура вместо цифровой
 * @property isMaskedCode скрывать вводимые символы
 * @property clearOnError очищать код при ошибке
 * @property confirmationType способ подтверждения ввода
 * @property transportType способ доставки кода
 * @property codeLength длина кода
 * @property hint подсказка в поле ввода
 * @property hasPeriod показывать выбор периода действия
 * @property customLinkButtonTitle заголовок дополнительной кнопки-ссылки
 * @property showI4Button показывать кнопку помощи
 * @property body текст тела
 * @property isCancelable можно закрыть без ввода
 */
@Parcelize
data class PinCodeConfiguration(
    val icon: SbisMobileIcon.Icon? = null,
    @StringRes val title: Int = 0,
    val subtitle: String? = null,
    val useTextKeyboard: Boolean = false,
    val isMaskedCode: Boolean = false,
    val clearOnError: Boolean = true,
    val confirmationType: ConfirmationType = ConfirmationType.BUTTON,
    val transportType: PinCodeTransportType = PinCodeTransportType.NONE,
    val codeLength: Int = 4,
    @StringRes val hint: Int = 0,
    val hasPeriod: Boolean = false,
    @StringRes val customLinkButtonTitle: Int = 0,
    val showI4Button: Boolean = false,
    @StringRes val body: Int = 0,
    val isCancelable: Boolean = true
) : Parcelable
