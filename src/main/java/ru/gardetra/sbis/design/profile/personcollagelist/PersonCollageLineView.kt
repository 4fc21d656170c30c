package ru.gardetra.sbis.design.profile.personcollagelist

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Коллаж-строка: фото людей в один ряд, по одному [PersonView] на элемент списка.
 */
class PersonCollageLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    /** Показать фото [dataList] по порядку, заменив прежние. */
    fun setDataList(dataList: List<PhotoData>) {
        removeAllViews()
        dataList.forEach { data ->
            addView(PersonView(context).apply { setData(data) })
        }
    }
}
