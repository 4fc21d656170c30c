/*
 * Folds each Message into a new LauncherState with copy, changing one field per message.
 * LoadConnectionCode and UpdateConnectionCode both just set connectionCode.
 */
package ru.gardetra.sbis.zenronia.impl.views.launcher.store

import com.arkivanov.mvikotlin.core.store.Reducer

/** Редьюсер состояний.  */
internal class LauncherReducer : Reducer<LauncherStore.LauncherState, Message> {

    override fun LauncherStore.LauncherState.reduce(msg: Message) = when (msg) {
        is LoadConnectionCode -> copy(connectionCode = msg.code)
        is UpdateConnectionCode -> copy(connectionCode = msg.code)
        is UpdateStatusConnection -> copy(isServerConnectionAvailable = msg.isServerConnectionAvailable)
    }
}
