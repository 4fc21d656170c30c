/*
 * Routes every value an RxJava stream delivers to one receiver, chosen by an index fixed at
 * construction. The index decides both the type the stored target is cast to and the method called
 * on it. Most branches pass the value to an invoke method. Case 9 fans an EventData out to each
 * consumer held by an EventController, and case 24 ignores the value. A target whose type does not
 * fit its index fails with ClassCastException on each call.
 */
package app.navigation;

import app.screencapture.LogoutHandler;

import callbacks.CallbackLambda;
import common.ConsumerLambda;
import handlers.HandlerLambda;
import listeners.ListenerLambda;
import observers.ObserverLambda;

import io.reactivex.functions.Consumer;

import java.util.Iterator;

import ru.gardetra.sbis.common.util.UtilLambda;
import ru.gardetra.sbis.design.navigation.view.model.icon.IconLambda;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.EventController;
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCRUDCardPresenter;
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentLambda;
import ru.gardetra.sbis.mvp.search.SearchLambda;
import ru.gardetra.sbis.mvp.search.SearchablePresenter;
import ru.gardetra.sbis.webviewer.WebViewerInvoker;

/**
 * Forwards each consumed value to the target selected by {@link #index}.
 */
public final class DispatchConsumer implements Consumer {
    /**
     * Never changes after construction. It must match the runtime type of target: index 9, for
     * example, needs an EventController.
     */
    public final int index;

    /**
     * Declared as Object so that one class can serve every receiver type. The cast happens on each
     * call, not once.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a mismatched target and index pair only fails when accept first
     * runs.
     */
    public DispatchConsumer(Object target, int index) {
        super();
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object value) throws Exception {
        Object obj = target;
        // Several indexes share one branch. For example, 0 through 4 all cast to NavigationLambda,
        // and 19, 20 and 28 behave the same as 12.
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                ((NavigationLambda) obj).invoke(value);
                return;
            case 5:
            case 6:
                ((CallbackLambda) obj).invoke(value);
                return;
            case 7:
                ((ConsumerLambda) obj).invoke(value);
                return;
            case 8:
                ((CallbackLambda) obj).invoke(value);
                return;
            case 9: {
                // The value is cast before the loop, so a value that is not EventData throws
                // before any consumer receives it.
                EventData data = (EventData) value;
                Iterator iterator = ((EventController) obj).consumers.iterator();
                // Consumers run in iteration order. An exception from one ends the loop and leaves
                // accept, so the consumers after it are skipped.
                while (iterator.hasNext()) {
                    ((Consumer) iterator.next()).accept(data);
                }
                return;
            }
            case 10:
                ((LogoutHandler) obj).invoke(value);
                return;
            case 11:
                ((HandlerLambda) obj).invoke(value);
                return;
            case 12:
                ((ListenerLambda) obj).invoke(value);
                return;
            case 13:
                ((IconLambda) obj).invoke(value);
                return;
            case 14:
                ((ObserverLambda) obj).invoke(value);
                return;
            case 15:
                ((ListenerLambda) obj).invoke(value);
                return;
            case 16:
            case 17:
                ((UtilLambda) obj).invoke(value);
                return;
            case 18:
                ((CallbackLambda) obj).invoke(value);
                return;
            case 19:
            case 20:
                ((ListenerLambda) obj).invoke(value);
                return;
            case 21:
                ((LoadContentLambda) obj).invoke(value);
                return;
            case 22: {
                EventData data = (EventData) value;
                ((BaseCRUDCardPresenter) obj).onEvent(data);
                return;
            }
            case 23:
                ((SearchLambda) obj).invoke(value);
                return;
            // The value is never read, so any value, null included, triggers the clear action.
            case 24:
                ((SearchablePresenter) obj).onSearchClearButtonClicked();
                return;
            case 25:
            case 26:
                ((SearchLambda) obj).invoke(value);
                return;
            case 27:
                ((WebViewerInvoker) obj).invoke(value);
                return;
            case 28:
                ((ListenerLambda) obj).invoke(value);
                return;
            // Catches every unlisted index, including negatives and values above 28. It handles
            // them the same way as 28.
            default:
                ((ListenerLambda) obj).invoke(value);
                return;
        }
    }
}
