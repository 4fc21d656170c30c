package ru.gardetra.sbis.design.profile.person.controller

import android.content.Context
import person.display.PersonActivityStatusCollector
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile.person.feature.PersonViewPlugin
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.person_decl.profile.ActivityStatus

/**
 * Контроллер фото персоны [view]: показываемые данные [data] и статус активности персоны.
 */
class PersonViewControllerImpl(private val view: PersonView) {

    /** Данные персоны. */
    var data: PersonData = PersonData()
        internal set

    /** Показать данные персоны [data]. */
    fun setData(data: PersonData) {
        this.data = data
        view.setData(data)
    }

    /** Показать статус активности [status] персоны. */
    fun setActivityStatus(status: ActivityStatus) {
        view.activityStatus = status
    }

    /**
     * Показывает статус активности персоны из данных, пока вызывающий не отменён. Без uuid персоны
     * или без поставщика статусов ничего не делает.
     */
    internal suspend fun observeActivityStatus() {
        val uuid = data.uuid ?: return
        val notifier = PersonViewPlugin.personActivityStatusNotifier ?: return
        PersonActivityStatusCollector(notifier, uuid, this)()
    }

    /** Контекст view. */
    fun getContext(): Context = view.context
}
