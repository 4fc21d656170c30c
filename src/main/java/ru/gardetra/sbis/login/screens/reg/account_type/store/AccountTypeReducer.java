/*
 * MVIKotlin reducer for the account type store: an Initialized message yields a copied state
 * carrying the message's types, and any other message throws NoWhenBranchMatchedException.
 */
package ru.gardetra.sbis.login.screens.reg.account_type.store;

import com.arkivanov.mvikotlin.core.store.Reducer;

import kotlin.NoWhenBranchMatchedException;

public final class AccountTypeReducer implements Reducer<AccountTypeStore.State, Msg> {
    @Override
    public final AccountTypeStore.State reduce(AccountTypeStore.State state, Msg msg) {
        if (msg instanceof Msg.Initialized) {
            return state.copy(((Msg.Initialized) msg).getTypes());
        }
        throw new NoWhenBranchMatchedException();
    }
}
