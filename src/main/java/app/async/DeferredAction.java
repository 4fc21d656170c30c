/*
 * Packs one of three deferred jobs into a single Runnable, chosen by kind, which each constructor
 * fixes. Kind 0 completes a Completer with a value and may then cancel a future, kind 1 hands a
 * session event to SessionReportingCoordinator.a, and kind 2 passes its fields to
 * BaseListAbstractTwoWayPaginationPresenter.deliverSuccess. The shared fields target, value, extra
 * and flag hold different types for each kind, and run casts them back, so they must match the
 * constructor that set kind.
 */
package app.async;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import io.reactivex.functions.BiConsumer;

import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListAbstractTwoWayPaginationPresenter;

public final class DeferredAction implements Runnable {
    /**
     * Only the constructors set this, to 0, 1 or 2; run sends any value other than 0 or 1 to the
     * default branch.
     */
    public final int kind;
    public final boolean flag;
    public final Object target;
    public final Object value;
    public final Object extra;

    public DeferredAction(CallbackToFutureAdapter.Completer completer, Object value, boolean cancelFuture, ListenableFuture listenableFuture) {
        this.kind = 0;
        this.target = completer;
        this.value = value;
        this.flag = cancelFuture;
        this.extra = listenableFuture;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.target;
                // The completer is set before the future is cancelled, so it carries value rather
                // than a cancellation; if the completer is already done, set has no effect.
                completer.set(this.value);
                if (this.flag) {
                    ((ListenableFuture) this.extra).cancel(true);
                    return;
                }
                return;
            case 1:
                SessionReportingCoordinator.a((SessionReportingCoordinator) this.target, (CrashlyticsReport.Session.Event) this.value, (String) this.extra, this.flag);
                return;
            // Reached for kind 2, the only other value a constructor sets; target, extra and value
            // are cast back to the presenter, BiConsumer and result given to that constructor.
            default:
                BiConsumer onSuccess = (BiConsumer) this.extra;
                Object t = this.value;
                BaseListAbstractTwoWayPaginationPresenter.deliverSuccess((BaseListAbstractTwoWayPaginationPresenter) this.target, this.flag, onSuccess, t);
                return;
        }
    }

    public DeferredAction(SessionReportingCoordinator sessionReportingCoordinator, CrashlyticsReport.Session.Event event, String sessionId, boolean isHighPriority) {
        this.kind = 1;
        this.target = sessionReportingCoordinator;
        this.value = event;
        this.extra = sessionId;
        this.flag = isHighPriority;
    }

    public DeferredAction(BaseListAbstractTwoWayPaginationPresenter baseListAbstractTwoWayPaginationPresenter, boolean flag, BiConsumer biConsumer, Object t) {
        this.kind = 2;
        this.target = baseListAbstractTwoWayPaginationPresenter;
        this.flag = flag;
        this.extra = biConsumer;
        this.value = t;
    }
}
