package ru.gardetra.sbis.design.profile.person

import androidx.core.view.isVisible
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/** Показать [data] или скрыть вью, если данных нет. */
fun PersonView.setDataOrGone(data: PhotoData?) {
    isVisible = data != null
    setData(data)
}
