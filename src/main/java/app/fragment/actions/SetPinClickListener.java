/*
 * Click listener that turns a click into a SetPinView event dispatched on the stored view: action
 * 0 sends ForgotPin, and action 1 or any other value sends FullyResetState.
 */
package app.fragment.actions;

import android.view.View;

import ru.gardetra.sbis.login.lock.screens.setpin.ui.SetPinView;
import ru.gardetra.sbis.login.lock.screens.setpin.ui.SetPinViewImpl;

public final class SetPinClickListener implements View.OnClickListener {

    public final int action;
    public final SetPinViewImpl view;

    public SetPinClickListener(final SetPinViewImpl view, final int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0:
                final SetPinView.Event.ForgotPin forgotPin = SetPinView.Event.ForgotPin.INSTANCE;
                this.view.dispatch(forgotPin);
                break;
            case 1:
                final SetPinView.Event.FullyResetState fullyResetState = SetPinView.Event.FullyResetState.INSTANCE;
                this.view.dispatch(fullyResetState);
                break;
            // Values other than 0 and 1 behave exactly like 1.
            default:
                final SetPinView.Event.FullyResetState event = SetPinView.Event.FullyResetState.INSTANCE;
                this.view.dispatch(event);
                break;
        }
    }
}
