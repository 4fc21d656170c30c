/*
 * MVIKotlin reducer for the all-users store that maps each message to a new State; one shared
 * INSTANCE serves all callers because the reducer keeps no fields.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.store;

import com.arkivanov.mvikotlin.core.store.Reducer;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ru.gardetra.sbis.lock_screen.generated.ILockUserData;

public final class AllUsersStateReducer implements Reducer<AllUsersStore.State, AllUsersStoreFactory.Msg> {
  public static final AllUsersStateReducer INSTANCE = new AllUsersStateReducer();

  @Override
  public final AllUsersStore.State reduce(AllUsersStore.State state, AllUsersStoreFactory.Msg msg) {
    // OnInitialized is the only message handled. The new state is a copy built from the message's
    // case and user list.
    if (msg instanceof AllUsersStoreFactory.Msg.OnInitialized) {
      AllUsersStoreFactory.Msg.OnInitialized initialized = (AllUsersStoreFactory.Msg.OnInitialized) msg;
      List<ILockUserData> users = initialized.getUsers();
      return state.copy(initialized.getCase(), users);
    } else {
      // Any other Msg subtype throws NoWhenBranchMatchedException, so adding a message type means
      // adding a branch here.
      throw new NoWhenBranchMatchedException();
    }
  }
}
