package ru.gardetra.sbis.login.screens.invite.reg.ui

import com.arkivanov.mvikotlin.core.view.ViewRenderer

/**
 * Дифабилдер для фичи "Пригласительная ссылка. Регистрация".
 */
internal class PelreVioDiffBuilder : ViewRenderer<PelreVioView.Model> {

    /** Отрисовщики частей модели в порядке добавления. */
    val binders = ArrayList<ViewRenderer<PelreVioView.Model>>()

    /**
     * Each binder gets the same model in insertion order and does its own change check.
     */
    override fun render(model: PelreVioView.Model) {
        binders.forEach { it.render(model) }
    }

}
