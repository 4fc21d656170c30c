package ru.gardetra.sbis.common.util.validator

import android.content.Context
import ru.gardetra.sbis.common.R
import kotlin.math.roundToLong

/**
 * Класс для проверки валидности пароля.
 */
class PasswordValidator {

    companion object {

        private const val MINIMUM_PASSWORD_LENGTH = 6
        private const val MINIMUM_PASSWORD_BITS = 27
        private const val UPPERCASE_LETTER_BITS = 1
        private const val LOWERCASE_LETTER_BITS = 1
        private const val NUMBER_BITS = 1
        private const val SPECIAL_BITS = 1.2
    }

    /**
     * Возвращает результат проверки пароля на отсутствие непробельных символов.
     *
     * @param password Пароль.
     *
     * @return true - пароль пуст или содержит только пробельные символы, false - в пароле есть непробельные символы.
     */
    fun isEmpty(password: String): Boolean = password.trim { it <= ' ' }.isEmpty()

    /**
     * Возвращает результат сравнения двух паролей.
     *
     * @param passwordFirst  Пароль 1.
     * @param passwordSecond Пароль 2.
     *
     * @return true - пароли равны, false - пароли не равны.
     */
    fun isEquals(passwordFirst: String, passwordSecond: String): Boolean = passwordFirst == passwordSecond

    /**
     * Проверяет, что все строки, переданные на вход, не пусты.
     *
     * @param args array строк.
     *
     * @return true - все строки непусты, false - есть хотя бы одна пустая строка.
     */
    fun validateInputFieldsNonEmpty(vararg args: String): Boolean = args.none { isEmpty(it) }

    /**
     * Возвращает сообщение с результатом проверки пароля на валидность. Если проверка прошла успешно, возвращается null.
     * Пустая строка - fallback, если не удалось получить [Context].
     *
     * @param context  - контекст.
     * @param password - пароль для валидации.
     * @return сообщение с результатом проверки или null, если пароль валиден.
     */
    fun validateWithMessage(context: Context?, password: String): String? {
        // Length is checked before complexity, so a short password always gets the "too short"
        // message.
        if (password.length < MINIMUM_PASSWORD_LENGTH) {
            // With a null context the result is "" rather than null, so validate() still reports
            // failure.
            return context?.getString(R.string.common_password_is_too_short).orEmpty()
        }
        val upperCharCount = password.toCharArray().filter(Character::isUpperCase).count()
        val lowerCharCount = password.toCharArray().filter(Character::isLowerCase).count()
        val digitCharCount = password.toCharArray().filter(Character::isDigit).count()
        // Whitespace counts toward length but not toward any character class.
        val specialCharCount = password.toCharArray().filter {
            !it.isLetterOrDigit() && !it.isWhitespace()
        }.count()

        // Product of per-class factors. "Abcdef": (1+1)*(1+5)*(1+0)*(0+1) = 12, too low. "Abc12!":
        // (1+1)*(1+2)*(1+2)*(1.2+1) = 39.6, rounded to 40 ≥ 27, passes.
        val expectedBits = ((UPPERCASE_LETTER_BITS + upperCharCount) *
                (LOWERCASE_LETTER_BITS + lowerCharCount) *
                (NUMBER_BITS + digitCharCount) *
                (SPECIAL_BITS * specialCharCount + 1)).roundToLong()
        return if (expectedBits < MINIMUM_PASSWORD_BITS) {
            context?.getString(R.string.common_low_password_complexity).orEmpty()
        } else {
            null
        }
    }

    /**
     * Возвращает результат валидации пароля.
     *
     * @param password Пароль.
     *
     * @return true - если пароль прошел валидацию, иначе false.
     */
    fun validate(password: String): Boolean = validateWithMessage(null, password) == null
}
