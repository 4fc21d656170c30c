package ru.gardetra.sbis.design.text_span.text.masked.formatter.phone

import android.content.res.Resources
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneFormat
import ru.gardetra.sbis.design.view.input.mask.phone.formatter.PhoneInputViewFormatter

/**
 * Форматирование номера телефона для показа.
 */
object PhoneFormatUtils {

    /** Номер [phone] по маске мобильного номера, например «+7 912 345-67-89». */
    @JvmStatic
    fun formatPhone(phone: String): String =
        PhoneInputViewFormatter(PhoneFormat.MOBILE, Resources.getSystem()).format(phone)
}
