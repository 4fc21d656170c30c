package ru.gardetra.sbis.login.common.utils

import androidx.databinding.ObservableField

/**
 * Обертка для строки, позволяющая использовать BindingAdapter'ы для binding'ов на строковые поля.
 *
 * @property changeCallback   callback на изменение значения
 *
 * @deprecated Будет удалено
 */
@Suppress("deprecation")
@Deprecated("Будет удалено по https://tracker.example/opendoc.html?guid=022c1634-7d4a-4295-b3ed-65fc8cbceece&client=3")
open class ObservableString(initString: String = "") : ObservableField<String>(initString) {

    var changeCallback: ((new: String) -> Unit)? = null

    /**
     * A null value is read as "".
     */
    fun safeValue(): String = get() ?: ""

    val isNullOrBlank
        get() = get().isNullOrBlank()

    val isNullOrEmpty
        get() = get().isNullOrEmpty()

    /**
     * Old is read before set so the comparison sees the previous value.
     */
    override fun set(value: String?) {
        val oldValue = get()
        super.set(value)
        if (oldValue != value) {
            // Runs only on a real change, after the new value is stored. Null is passed as "", so
            // null to "" still fires with "".
            changeCallback?.let { it(value ?: "") }
        }
    }
}
