package ru.gardetra.sbis.login.screens.reg.select_org.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Сигнатура view выбора юр лица регистрации.
 */
interface SelectOrgView : MviView<SelectOrgView.Model, Unit> {

    /**
     * Модель экрана.
     */
    data class Model(

        /**
         * Список юр лиц авторизации.
         */
        val organizations: ListData,

        /**
         * Заглушка экрана.
         */
        val stub: StubViewContent?,
    )
}
