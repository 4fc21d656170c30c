/*
 * Declares the recent-sessions store contract. Intents either supply a ready list or ask for it to
 * be cleared, and the state holds only that list. The store publishes no labels.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.store

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.model.RecentOperator

interface WelriTecStore: Store<WelriTecStore.Intent, WelriTecStore.WelriTecState, Nothing> {

    sealed interface Intent {

        /**
         * Интент загрузки списка последних сессий
         * @param welriTecList
         */
        @JvmInline
        value class LoadWelriTecListIntent(val welriTecList: List<RecentOperator>) : Intent

        /**
         * Интент для очистки списка сессий
         */
        data object ClearAcceptorConnectionListIntent : Intent
    }


    /**
     * State is Parcelable so the factory can save it with the state keeper and restore it. Without
     * a saved copy it starts as an empty list.
     */
    @Parcelize
    data class WelriTecState(
        val welriTecList: List<RecentOperator> = emptyList()
    ): Parcelable
}
