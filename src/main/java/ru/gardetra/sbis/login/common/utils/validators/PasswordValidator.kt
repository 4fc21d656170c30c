/*
 * Turns a password and its repetition into an error message, or an empty string when valid.
 */
package ru.gardetra.sbis.login.common.utils.validators

import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.utils.FragmentScope

/**
 * Валидатор пароля
 */
@FragmentScope
class PasswordValidator @Inject constructor(private val resources: ResourceProvider) {

    /** Метод для выполнения валидации */
    fun validate(password: String?, passwordSecond: String?): String {
        // An error arises only when the first password is non-empty and differs from the second;
        // for example (null, "abc") and (null, null) both give "".
        return if ((password.isNullOrEmpty().not() || passwordSecond.isNullOrEmpty().not())
            && (password.isNullOrEmpty() && passwordSecond.isNullOrEmpty().not()).not()
            && password != passwordSecond
        ) {
            // The first password is non-empty here, so ("abc", "abd") gives the mismatch text and
            // ("abc", null) gives the empty-field text.
            if (passwordSecond.isNullOrEmpty().not() || password.isNullOrEmpty())
                resources.getString(R.string.auth_common_passwords_are_not_equals)
            else
                resources.getString(R.string.auth_common_empty_field_error)
        } else
            ""
    }
}
