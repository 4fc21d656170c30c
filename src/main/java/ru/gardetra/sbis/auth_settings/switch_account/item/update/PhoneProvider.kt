/*
 * Formats the phone of the account given at construction into a bracketed, dashed form.
 */
package ru.gardetra.sbis.auth_settings.switch_account.item.update

import org.apache.commons.lang3.CharUtils
import ru.gardetra.sbis.verification_decl.account.UserAccount
import java.io.IOException

/**
 * Поставщик телефона.
 * @property account - аккаунт пользователя, телефон которого форматируется.
 */
internal class PhoneProvider @JvmOverloads constructor(
        private val account: UserAccount?
) {

    /**
     * Возвращет номер телефона согласно правилу:
     * Номер 89653214597 форматируется в 8 (965) 321-45-97,
     * 79653214597 форматируется в +7 (965) 321-45-97,
     * 49653214597 форматируется в 4 (965) 321-45-97.
     */
    @Throws(IOException::class)
    fun provider(): String {
        // A null account or a null phone both give an empty string, which is returned unchanged.
        val phone = account?.phone ?: ""
        if (phone.isNotEmpty()) {
            // The first raw character picks the template, so "+79653214597" and "79653214597" both
            // get the plus sign.
            val template = if (phone[0] != '7' && phone[0] != '+') "X (XXX) XXX-XX-XX" else "+X (XXX) XXX-XX-XX"
            val digits = phone.filter { CharUtils.isAsciiNumeric(it) }
            val formatted = StringBuilder()
            var digitIndex = 0
            for (templateChar in template) {
                // Шаблон заполняется, пока не закончатся цифры
                if (digits.lastIndex + 1 == digitIndex) {
                    // Short input cuts the output before the next literal. For example, "7965"
                    // gives "+7 (965". A phone with no digits gives "". Digits beyond the
                    // template's eleven X are dropped.
                    break
                }
                var char = templateChar
                if (char == 'X') {
                    char = digits[digitIndex]
                    digitIndex++
                }
                formatted.append(char)
            }
            return formatted.toString()
        }
        return phone
    }
}
