/*
 * Store contract for password recovery: its only intent carries the entered text, its state is one
 * field-less parcelable object so it can be saved, and no label types are declared.
 */
package ru.gardetra.sbis.login.screens.recovery.enter.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize

/**
 * Стор восстановления пароля
 */
interface RecoveryPasswordStore : Store<RecoveryPasswordStore.Intent, RecoveryPasswordStore.State, RecoveryPasswordStore.Label> {

    /**
     * Интент стора
     */
    sealed interface Intent {

        /**
         * Отправить данные
         */
        class SendData(val data: String) : Intent
    }

    /**
     * Стейт
     */
    @Parcelize
    object State : Parcelable

    sealed interface Label
}
