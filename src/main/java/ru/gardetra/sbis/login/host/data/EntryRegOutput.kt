package ru.gardetra.sbis.login.host.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Простая модель с результатами ввода данных для регистрации на этапе ввода фио, телефона или email.
 *
 * @property fio Фамилия и имя (отчество опционально - как введет пользователь).
 * @property phone Номер телефона (в виде строки - как введет пользователь). Может быть null, если заполнен e-mail.
 * @property email Почта.
 * @property socialData Данные авторизации через соцсеть.
 *
 */
@Parcelize
internal data class EntryRegOutput(
    val fio: String,
    val phone: String? = null,
    val email: String? = null,
    val socialData: SocialAuthData? = null,
) : Parcelable {

    fun isPhone() = phone?.isNotBlank() ?: false

    fun isEmail() = email?.isNotBlank() ?: false

    fun isSocial() = socialData != null

    /**
     * Needs both phone and email, but createPhoneOrEmail fills only one of them, so its results
     * are never full.
     */
    fun isFull() = fio.isNotEmpty() && isPhone() && isEmail()

    fun isNotFull() = !isFull()

    /**
     * True only with no usable phone but an email or social data, as in email-only or social
     * registration.
     */
    fun isAdditionalPhoneConfirmationNeeded() = phone.isNullOrBlank() && (!email.isNullOrBlank() || socialData != null)

    companion object {
        fun createPhoneOrEmail(isPhone: Boolean, fioValue: String, phoneOrEmailValue: String) = EntryRegOutput(
            fio = fioValue,
            phone = if (isPhone) phoneOrEmailValue else null,
            email = if (isPhone) null else phoneOrEmailValue
        )

        // The empty fio makes isFull false and isAdditionalPhoneConfirmationNeeded true.
        fun createVeldeNix(data: SocialAuthData) = EntryRegOutput(
            fio = "",
            socialData = data,
        )
    }
}
