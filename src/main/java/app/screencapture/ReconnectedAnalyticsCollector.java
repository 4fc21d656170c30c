/*
 * Responds to each value of a flow by counting a reconnect on the screen capture service and
 * sending a reconnected analytics event. The event carries the whole seconds elapsed since the
 * session end time, or zero when none is known. emit casts the value to a Pair and delegates, but
 * the Pair's contents are not read.
 */
package app.screencapture;

import java.util.Date;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinintrinsics.CoroutineIntrinsics;

import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents;
import ru.gardetra.sbis.zenronia.impl.analytics.UtilsKt;
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCaptureService;

public final class ReconnectedAnalyticsCollector implements FlowCollector {
    private final Object emit2(Pair value, Continuation continuation) {
        {
            // The counter rises before the event is sent, so an attempt is counted even if sending
            // suspends or fails.
            screenCaptureService.reconnectAttempts = screenCaptureService.reconnectAttempts + 1;
            Date sessionEndTimeSummary = screenCaptureService.getAdminService$zenronia_release().getClientWindowInterface().getModel().getSessionEndTimeSummary();
            // Time elapsed since the session ended, or zero when no end time is known
            long elapsedSessionStateTime;
            if (sessionEndTimeSummary != null) {
                // Example: an end time 90,500 ms before now yields a duration whose whole seconds
                // are 90, since the fraction is truncated.
                elapsedSessionStateTime = DurationKt.toDuration(System.currentTimeMillis() - sessionEndTimeSummary.getTime(), DurationUnit.MILLISECONDS);
            } else {
                elapsedSessionStateTime = Duration.Companion.getZERO_UwyO8pc();
            }
            Object object = UtilsKt.sendAnalyticsEvent(AnalyticsEvents.Companion.reconnected$zenronia_release(Duration.getInWholeSeconds_impl(elapsedSessionStateTime)), continuation);
            // Returns the suspension marker when sending suspends, so the coroutine resumes later;
            // otherwise it signals completion with Unit.
            return object == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE;
        }
    }

    public final ScreenCaptureService screenCaptureService;

    public ReconnectedAnalyticsCollector(ScreenCaptureService screenCaptureService) {
        super();
        this.screenCaptureService = screenCaptureService;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value that is not a Pair fails here with ClassCastException before the counter
        // changes.
        return emit2((Pair) value, continuation);
    }
}
