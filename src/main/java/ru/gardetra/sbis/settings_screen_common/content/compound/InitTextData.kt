package ru.gardetra.sbis.settings_screen_common.content.compound

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.settings_screen_common.content.NoData
import ru.gardetra.sbis.settings_screen_common.content.PlainString
import ru.gardetra.sbis.settings_screen_common.content.ResId
import ru.gardetra.sbis.settings_screen_common.content.TextData

/**
 * Задаёт текст из строки, а если она пуста — из ресурса [textRes]; без обоих текста нет. Видимость следует за текстом.
 */
internal fun MutableLiveData<TextData>.initTextData(visibility: MutableLiveData<Int>, text: CharSequence, @StringRes textRes: Int) {
    value = when {
        text.isNotEmpty() -> PlainString(text)
        textRes != 0 -> ResId(textRes)
        else -> NoData
    }
    visibility.value = value!!.visibility
}
