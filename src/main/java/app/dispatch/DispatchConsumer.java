/*
 * Routes each value from an RxJava stream to one receiver, choosing the cast and the call by an
 * integer tag fixed at construction. Most tags pass the value to the receiver's invoke method. Tag
 * 3 hides the search input's keyboard, tag 17 sets the SSO panel search text to an empty string,
 * and tag 4 does nothing. The caller must pair each tag with a receiver of the matching type, or
 * the cast throws ClassCastException. Several tags share a receiver type and behave the same here.
 */
package app.dispatch;

import app.callbacks.TaggedLambda;

import panels.PanelClosedListener;

import app.main.AuthEventMetricsHandler;

import app.barcodereader.DecodeErrorLogger;
import app.barcodereader.TimberErrorFunction;

import lock.LockToken;

import io.reactivex.functions.Consumer;

import adfs.AdfsViewModelCallbacks;
import loginqr.LoginQrDelegateAction;
import results.ResultCallback;
import ssopanel.SsoPanelResultCallback;
import ssosearch.SsoSearchCallback;
import app.main.FeatureSettersLambda;
import events.EventCallback;
import app.barcodereader.CaptureResultHandler;
import scanner.ScanCallback;
import values.ValueCallback;

import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.login.databinding.AuthSsoPanelContentBinding;

/**
 * Consumer that hands each emitted value to the receiver selected by the tag.
 */
public final class DispatchConsumer implements Consumer<Object> {
    /**
     * The object to call; its runtime type must match the tag.
     */
    public final Object receiver;
    /**
     * Selects the branch in accept; 0 to 28 have their own cases, and any other value goes to the
     * LockToken branch.
     */
    public final int tag;

    public DispatchConsumer(Object receiver, int tag) {
        this.tag = tag;
        this.receiver = receiver;
    }

    @Override
    public final void accept(Object value) {
        // Each branch returns after at most one call, so a value reaches at most one receiver.
        switch (tag) {
            case 0:
                ((EsiaCallback) receiver).invoke(value);
                return;
            case 1:
                ((EsiaCallback) receiver).invoke(value);
                return;
            case 2:
                ((EsiaCallback) receiver).invoke(value);
                return;
            // Ignores the emitted value and only hides the keyboard.
            case 3:
                ((SearchInput) receiver).hideKeyboard();
                return;
            case 4:
                // the handler ignores the emitted Unit
                return;
            case 5:
                ((TaggedLambda) receiver).invoke(value);
                return;
            case 6:
                ((PanelClosedListener) receiver).invoke(value);
                return;
            case 7:
                ((AdfsViewModelCallbacks) receiver).invoke(value);
                return;
            case 8:
                ((AdfsViewModelCallbacks) receiver).invoke(value);
                return;
            case 9:
                ((AdfsViewModelCallbacks) receiver).invoke(value);
                return;
            case 10:
                ((LoginQrDelegateAction) receiver).invoke(value);
                return;
            case 11:
                ((ResultCallback) receiver).invoke(value);
                return;
            case 12:
                ((TaggedLambda) receiver).invoke(value);
                return;
            case 13:
                ((ResultCallback) receiver).invoke(value);
                return;
            case 14:
                ((ResultCallback) receiver).invoke(value);
                return;
            case 15:
                ((SsoPanelResultCallback) receiver).invoke(value);
                return;
            case 16:
                ((SsoSearchCallback) receiver).invoke(value);
                return;
            // Ignores the emitted value and resets the panel's search field text.
            case 17:
                ((AuthSsoPanelContentBinding) receiver).authSocialSearch.setSearchText("");
                return;
            case 18:
                ((FeatureSettersLambda) receiver).invoke(value);
                return;
            case 19:
                ((AuthEventMetricsHandler) receiver).invoke(value);
                return;
            case 20:
                ((EventCallback) receiver).invoke(value);
                return;
            case 21:
                ((EventCallback) receiver).invoke(value);
                return;
            case 22:
                ((EventCallback) receiver).invoke(value);
                return;
            case 23:
                ((CaptureResultHandler) receiver).invoke(value);
                return;
            case 24:
                ((DecodeErrorLogger) receiver).invoke(value);
                return;
            case 25:
                ((ScanCallback) receiver).invoke(value);
                return;
            case 26:
                ((TimberErrorFunction) receiver).invoke(value);
                return;
            case 27:
                ((ScanCallback) receiver).invoke(value);
                return;
            case 28:
                ((ValueCallback) receiver).invoke(value);
                return;
            // Any tag outside 0 to 28, negative ones included, lands here and needs a LockToken
            // receiver.
            default:
                ((LockToken) receiver).invoke(value);
        }
    }
}
