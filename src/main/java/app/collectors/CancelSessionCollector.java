/*
 * Turns each emitted session id into a cancel-confirmation dialog shown in the main fragment's
 * child fragment manager. A null id asks to complete all sessions, with an empty list of
 * proceeding states and no connection id. A non-null id looks up that session's current state in
 * the view model's ClientWindowModel snapshot. It then picks the message and the states the dialog
 * may proceed in from that state. Both paths use the same dialog tag and return Unit.INSTANCE.
 */
package app.collectors;

import androidx.fragment.app.FragmentManager;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowModel;
import ru.gardetra.sbis.mobile.zenronia.generated.SessionInfo;
import ru.gardetra.sbis.mobile.zenronia.generated.SessionState;
import ru.gardetra.sbis.zenronia.impl.R;
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment;
import ru.gardetra.sbis.zenronia.impl.views.dialogs.SessionStateConfirmationDialog;

public final class CancelSessionCollector implements FlowCollector {
    public final ZenroNiaMainFragment fragment;

    public CancelSessionCollector(ZenroNiaMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The emitted value must be a UUID or null; any other type fails this cast with
        // ClassCastException.
        UUID uuid = (UUID) value;

        if (uuid == null) {
            SessionStateConfirmationDialog.Companion companion = SessionStateConfirmationDialog.Companion;

            Integer messageRes = R.string.complete_all_sessions_message;
            List<? extends SessionState> statesForProceeding = CollectionsKt.emptyList();
            UUID connectionId = null;

            SessionStateConfirmationDialog dialog = companion.newInstance(messageRes,
                                                                          statesForProceeding,
                                                                          connectionId);
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            String tag = "CANCEL_SESSION_DIALOG_TAG";

            dialog.show(fragmentManager, tag);

            return Unit.INSTANCE;
        } else {
            ZenroNiaMainFragment mainFragment = fragment;

            // Reads the flow's current value once, so the choice reflects the state at emission
            // time and not later updates.
            StateFlow<ClientWindowModel> flow = mainFragment.getViewModel$zenronia_release().getClientWindowModelFlow();
            ClientWindowModel clientWindowModel = flow.getValue();
            Map<UUID, SessionInfo> sessionMap = clientWindowModel.getSessionStates();
            SessionInfo sessionInfo = sessionMap.get(uuid);
            // An id missing from the session map leaves state null, which gives the plain complete
            // message and the default proceeding states.
            SessionState state = null;
            if (sessionInfo != null) {
                state = sessionInfo.getState();
            }

            Integer messageRes = R.string.complete_session_message;
            // result is -1 for an unknown state, 0 for any other known state and 1 for
            // WAITING_FOR_CONNECT; only 1 is matched below.
            int result = -1;
            if (state != null) {
                // Only a session still waiting for the connection changes the message, to declining
                // the session.
                result = state == SessionState.WAITING_FOR_CONNECT ? 1 : 0;
            }
            switch (result) {
                case 1: {
                    messageRes = R.string.decline_session_message;

                    break;
                }
                default: {
                    break;
                }
            }

            // By default the dialog may proceed while the session is in progress or reconnecting.
            // A session waiting for the connection changes this to waiting-for-connect or in progress.
            List<? extends SessionState> statesForProceeding = CollectionsKt.listOf(
                    new SessionState[]{SessionState.SESSION_IN_PROGRESS, SessionState.SESSION_RECONNECTING});

            // Example: a session in SESSION_RECONNECTING maps to -1 here, so the dialog keeps
            // SESSION_IN_PROGRESS and SESSION_RECONNECTING.
            switch (state == SessionState.WAITING_FOR_CONNECT ? 1 : -1) {
                case 1: {
                    statesForProceeding = CollectionsKt.listOf(
                            new SessionState[]{SessionState.WAITING_FOR_CONNECT, SessionState.SESSION_IN_PROGRESS});

                    break;
                }
                default: {
                    break;
                }
            }

            SessionStateConfirmationDialog.Companion companion = SessionStateConfirmationDialog.Companion;
            // Passes the session id as the third argument, where the all-sessions path passes
            // null.
            SessionStateConfirmationDialog confirmationDialog = companion.newInstance(messageRes,
                                                                                      statesForProceeding,
                                                                                      uuid);

            FragmentManager fragmentManager = mainFragment.getChildFragmentManager();
            String tag = "CANCEL_SESSION_DIALOG_TAG";

            confirmationDialog.show(fragmentManager, tag);

            return Unit.INSTANCE;
        }
    }
}
