/*
 * RxJava Consumer whose behaviour depends on kind, with target and extra cast to different types
 * in each branch. Kind 0 runs one of two Runnables based on a boolean value. Kind 1 registers a
 * screen-state receiver when it receives a Disposable. Any other kind passes a paged list result
 * to a two-way pagination presenter.
 */
package app.presenter.results;

import androidx.core.content.ContextCompat;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import ru.gardetra.sbis.common.util.ScreenStateReceiver;
import ru.gardetra.sbis.common.util.ScreenStateUtils;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.presenter.AbstractTwoWayPaginationPresenter;

public final class ResultConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ResultConsumer(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                // Unboxing throws on a null value. When the value is false, extra is optional and
                // is skipped if null.
                boolean shouldStay = (boolean) value;
                if (shouldStay) {
                    ((Runnable) target).run();
                } else {
                    final Runnable extraCallback = (Runnable) extra;
                    if (extraCallback != null)
                        extraCallback.run();
                }
                break;
            case 1:
                Disposable d = (Disposable) value;
                ScreenStateUtils util = (ScreenStateUtils) target;
                // The receiver is registered as not exported, so broadcasts sent by other apps are
                // not delivered to it.
                ContextCompat.registerReceiver(util.context, (ScreenStateReceiver) extra, util.intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
                break;
            default:
                AbstractTwoWayPaginationPresenter p = (AbstractTwoWayPaginationPresenter) target;
                PagedListResult result = (PagedListResult) value;
                // Extra serves only as a flag here: any non-null extra passes true as the second
                // argument.
                p.processUpdatingDataListResult(result, extra != null);
                break;
        }
    }
}
