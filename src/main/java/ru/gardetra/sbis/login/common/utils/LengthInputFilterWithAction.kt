package ru.gardetra.sbis.login.common.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Кастомный фильтр [InputFilter.LengthFilter] с возможностью указать callback для момента, когда ограничение было достигнуто
 * @param onLimitExceededAction  callback для момента, когда ограничение было достигнуто
 */
class LengthInputFilterWithAction(maxLength: Int, private val onLimitExceededAction: () -> Unit = {}) :
  InputFilter.LengthFilter(maxLength) {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // LengthFilter returns null when the input fits unchanged. Otherwise it returns the
        // truncated or empty replacement.
        val filterFiltration = super.filter(source, start, end, dest, dstart, dend)
        if (filterFiltration != null) {
            // Runs on every trimmed or rejected edit, not on merely reaching the limit.
            onLimitExceededAction()
        }
        return filterFiltration
    }
}
