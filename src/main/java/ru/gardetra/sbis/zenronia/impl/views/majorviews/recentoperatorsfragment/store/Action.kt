/*
 * Declares the single internal action that starts loading the sessions list.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.store

sealed interface Action {

    /**
     * Загрузка списка сессии
     */
    object LoadWelriTecListAction : Action
}
