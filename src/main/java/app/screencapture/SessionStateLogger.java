/*
 * Logs boolean flow values at info level through Timber. Two shared instances label each value as
 * either activity-started or session-in-progress state. emit never suspends and always returns
 * Unit.
 */
package app.screencapture;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import timber.log.Timber;

public final class SessionStateLogger implements FlowCollector<Boolean> {

    public static final SessionStateLogger activityStartedLogger = new SessionStateLogger(0);

    public static final SessionStateLogger sessionInProgressLogger = new SessionStateLogger(1);
    public final int mode;
    public SessionStateLogger(int mode){
        this.mode = mode;
    }
    private final void emit2(boolean value) {
        // Only mode 0 gets the activityIsStarted label; any other mode, not just 1, logs as
        // sessionInProgress.
        switch (mode) {
            case 0:
                Timber.i("activityIsStarted "+Boolean.valueOf(value)); break;
            default:
                Timber.i("sessionInProgress "+Boolean.valueOf(value)); break;
        }
    }

    @Override
    public Object emit(Boolean value, Continuation continuation) {
        emit2(value.booleanValue());
        return Unit.INSTANCE;
    }
}
