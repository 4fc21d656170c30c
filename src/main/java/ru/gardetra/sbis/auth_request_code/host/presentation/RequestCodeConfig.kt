package ru.gardetra.sbis.auth_request_code.host.presentation

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider

/**
 * Конфигурационные данные для фрагмента Запроса кода.
 *
 * @param title               заголовок
 * @param topLabel            заголовок поля ввода телефона / почты
 * @param recipientHint       подсказка в поле ввода телефона / почты
 * @param checkCodeInfo       информационное сообщение об отправке кода
 * @param checkCodeByPhone    признак проверки контакта звонком
 * @param recipient           контакт клиента (телефон или email)
 * @param screen              компонент фрагмента
 * @param socialList          список соцсетей
 * @param isRestored          признак восстановления состояния фрагмента
 * @param editContactEnabled  признак доступности изменения контакта
 */
@Parcelize
data class RequestCodeConfig(
    @StringRes val title: Int,
    @StringRes val topLabel: Int,
    @StringRes val recipientHint: Int,
    @StringRes val checkCodeInfo: Int,
    val checkCodeByPhone: Boolean,
    val recipient: String,
    val screen: Screen,
    val socialList: List<SocialProvider> = emptyList(),
    val isRestored: Boolean = false,
    val editContactEnabled: Boolean = true
) : Parcelable {

    /**
     * Признак входа/регистрации с проверкой телефона.
     */
    val withPhoneCheck: Boolean get() = checkCodeByPhone && (screen == Screen.CONTACT_CONFIRMATION || screen == Screen.REG_PHYSIC)
}
