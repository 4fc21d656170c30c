/*
 * Reduces the select-organization store state for QueryCompleted messages only, putting the
 * message's query and organization list into a copy of the state.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.store;

import com.arkivanov.mvikotlin.core.store.Reducer;

import kotlin.NoWhenBranchMatchedException;

public final class QueryCompletedReducer implements Reducer<SelectOrgStore.State, Msg> {
    @Override
    public final SelectOrgStore.State reduce(SelectOrgStore.State state, Msg msg) {
      if (msg instanceof Msg.QueryCompleted) {
        Msg.QueryCompleted queryCompleted = (Msg.QueryCompleted) msg;
        return state.copy(queryCompleted.getQuery(), queryCompleted.getOrgs());
      } else {
        // Any other Msg type reaching this reducer throws.
        throw new NoWhenBranchMatchedException();
      }
    }
  }
