package ru.gardetra.sbis.pin_code.decl

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.pin_code.R

/**
 * Описывает, как компонент будет использован
 *
 * @property configuration конфигурация пин-кода
 */
sealed class PinCodeUseCase(internal val configuration: PinCodeConfiguration) : Parcelable {

    /**
     * Простое подтверждение действия пин-кодом из 5 символов, ввод подтверждается кнопкой.
     */
    @Parcelize
    class SimpleConfirm(
        val description: String
    ) : PinCodeUseCase(
        PinCodeConfiguration(
            title = R.string.pin_code_enter_pin_header,
            subtitle = description,
            useTextKeyboard = false,
            isMaskedCode = false,
            confirmationType = ConfirmationType.BUTTON,
            transportType = PinCodeTransportType.NONE,
            codeLength = 5
        )
    )

    /**
     * Создание пин-кода из 5 символов, ввод подтверждается кнопкой.
     */
    @Parcelize
    class Create(
        val description: String
    ) : PinCodeUseCase(
        PinCodeConfiguration(
            title = R.string.pin_code_create_pin_header,
            subtitle = description,
            useTextKeyboard = false,
            isMaskedCode = false,
            confirmationType = ConfirmationType.BUTTON,
            transportType = PinCodeTransportType.NONE,
            codeLength = 5
        )
    )

    /**
     * Подтверждение действия одноразовым кодом из 8 символов, пришедшим по смс.
     * Ввод подтверждается кнопкой.
     */
    @Parcelize
    class OtpConfirm(
        val description: String,
        val isMaskedCode: Boolean = true
    ) : PinCodeUseCase(
        PinCodeConfiguration(
            title = R.string.pin_code_enter_pin_header,
            subtitle = description,
            useTextKeyboard = true,
            isMaskedCode = isMaskedCode,
            confirmationType = ConfirmationType.BUTTON,
            transportType = PinCodeTransportType.SMS,
            codeLength = 8
        )
    )

    /**
     * Подтверждение действия кодом, пришедшим на почту. Код отправляется по завершении ввода.
     */
    @Parcelize
    class ConfirmByEmail(
        val description: String,
        @StringRes val customLinkButtonTitle: Int = 0,
    ) : PinCodeUseCase(
        PinCodeConfiguration(
            title = R.string.pin_code_enter_code_header,
            subtitle = description,
            useTextKeyboard = false,
            isMaskedCode = false,
            confirmationType = ConfirmationType.INPUT_COMPLETION,
            transportType = PinCodeTransportType.EMAIL,
            customLinkButtonTitle = customLinkButtonTitle
        )
    )

    /**
     * Подтверждение подписи кодом длиной до 30 символов, ввод подтверждается кнопкой.
     */
    @Parcelize
    class ConfirmSignature(
        val description: String,
        val hasPeriod: Boolean = false,
        @StringRes val customLinkButtonTitle: Int = 0,
    ) : PinCodeUseCase(
        PinCodeConfiguration(
            title = R.string.pin_code_confirm_signature_header,
            subtitle = description,
            useTextKeyboard = true,
            isMaskedCode = true,
            clearOnError = false,
            confirmationType = ConfirmationType.BUTTON,
            transportType = PinCodeTransportType.NONE,
            codeLength = 30,
            hint = R.string.pin_code_confirmation_code_hint,
            hasPeriod = hasPeriod,
            customLinkButtonTitle = customLinkButtonTitle
        )
    )

    /**
     * Подтверждение действия кодом из телефонного звонка. Код отправляется по завершении ввода.
     */
    @Parcelize
    class ConfirmByCall(
        val description: String,
        @StringRes val customLinkButtonTitle: Int = 0,
    ) : PinCodeUseCase(
        PinCodeConfiguration(
            icon = SbisMobileIcon.Icon.smi_PhoneCell,
            title = R.string.pin_code_we_are_calling_you_header,
            subtitle = description,
            useTextKeyboard = false,
            isMaskedCode = false,
            confirmationType = ConfirmationType.INPUT_COMPLETION,
            transportType = PinCodeTransportType.CALL,
            customLinkButtonTitle = customLinkButtonTitle
        )
    )

    /**
     * Подтверждение действия кодом, пришедшим по смс. Код отправляется по завершении ввода.
     *
     * Длина кода 5 при [deprecatedCodeLength], иначе 4.
     * Если задан [timeout], используется собственный транспорт с этим таймаутом.
     */
    @Parcelize
    class ConfirmBySms(
        val description: String,
        val deprecatedCodeLength: Boolean = false,
        val timeout: Long? = null,
        @StringRes val customLinkButtonTitle: Int = 0,
    ) : PinCodeUseCase(
        PinCodeConfiguration(
            icon = SbisMobileIcon.Icon.smi_envelope,
            title = R.string.pin_code_enter_sms_code_header,
            subtitle = description,
            useTextKeyboard = false,
            isMaskedCode = false,
            confirmationType = ConfirmationType.INPUT_COMPLETION,
            codeLength = if (deprecatedCodeLength) 5 else 4,
            transportType = timeout
                ?.let { PinCodeTransportType.CUSTOM(it) }
                ?: PinCodeTransportType.SMS,
            customLinkButtonTitle = customLinkButtonTitle
        )
    )

    /**
     * Подтверждение действия кодом из телефонного звонка с пояснительным текстом.
     * Код отправляется по завершении ввода.
     */
    @Parcelize
    class ConfirmByPhone(
        val description: String = "",
        @StringRes val customLinkButtonTitle: Int = 0,
    ) : PinCodeUseCase(
        PinCodeConfiguration(
            icon = SbisMobileIcon.Icon.smi_phoneRing,
            title = R.string.pin_code_we_are_calling_you_header,
            subtitle = description,
            useTextKeyboard = false,
            isMaskedCode = false,
            showI4Button = true,
            confirmationType = ConfirmationType.INPUT_COMPLETION,
            transportType = PinCodeTransportType.CALL,
            body = R.string.pin_code_we_are_calling_you_body,
            customLinkButtonTitle = customLinkButtonTitle
        )
    )

    /**
     * Восстановление пароля через почту
     */
    @Parcelize
    class ConfirmRecoveryByEmail(
        val description: String,
        @StringRes val customLinkButtonTitle: Int = 0,
    ) : PinCodeUseCase(
        PinCodeConfiguration(
            title = R.string.pin_code_recovery_code_header,
            subtitle = description,
            useTextKeyboard = false,
            isMaskedCode = false,
            confirmationType = ConfirmationType.INPUT_COMPLETION,
            transportType = PinCodeTransportType.EMAIL,
            customLinkButtonTitle = customLinkButtonTitle
        )
    )

    /**
     * В случае, если необходимо кастомизировать конфигурацию - можно воспользоваться этим вариантом
     */
    @Parcelize
    class Custom(
        val config: PinCodeConfiguration
    ) : PinCodeUseCase(config)

}
