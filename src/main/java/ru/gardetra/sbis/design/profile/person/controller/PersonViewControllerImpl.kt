package ru.gardetra.sbis.design.profile.person.controller

import android.content.Context
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.PersonData

/**
 * Контроллер фото персоны [view]: показываемые данные [data].
 */
class PersonViewControllerImpl(private val view: PersonView) {

    /** Данные персоны. */
    var data: PersonData = PersonData()
        private set

    /** Показать данные персоны [data]. */
    fun setData(data: PersonData) {
        this.data = data
        view.setData(data)
    }

    /** Контекст view. */
    fun getContext(): Context = view.context
}
