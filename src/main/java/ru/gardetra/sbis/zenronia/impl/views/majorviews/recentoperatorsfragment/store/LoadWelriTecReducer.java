package ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.store;

import com.arkivanov.mvikotlin.core.store.Reducer;

import kotlin.NoWhenBranchMatchedException;

/**
 * Редьюсер обновления списка последних операторов
 */
public final class LoadWelriTecReducer implements Reducer<WelriTecStore.WelriTecState, Message> {
    /**
     * Returns a copy of the state that carries the operator list from the message.
     */
    @Override
    public WelriTecStore.WelriTecState reduce(WelriTecStore.WelriTecState state, Message message) {
        // A null or unknown message is rejected with an exception instead of leaving the state unchanged.
        if (!(message instanceof Message.LoadWelriTecListMessage)) {
            throw new NoWhenBranchMatchedException();
        }
        return state.copy(((Message.LoadWelriTecListMessage) message).getWelriTecList());
    }
}
