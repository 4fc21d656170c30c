/*
 * Forwards a click on the lock screen to the lock view as one of three events, chosen by the code
 * fixed at construction.
 */
package app.lock;

import android.view.View;

import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockView;
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockViewImpl;

public final class MainLockClickListener implements View.OnClickListener {
    public final int eventType;
    public final MainLockViewImpl lockView;

    public MainLockClickListener(MainLockViewImpl lockView, int eventType) {
        this.eventType = eventType;
        this.lockView = lockView;
    }

    @Override
    public final void onClick(View view) {
        // 0 sends EnterByLogin, 1 sends ForgotPin, and any other code, negatives included, sends
        // OnAllUsersClicked; the clicked view is ignored.
        switch (this.eventType) {
            case 0:
                this.lockView.dispatch(MainLockView.Event.EnterByLogin.INSTANCE);
                break;
            case 1:
                this.lockView.dispatch(MainLockView.Event.ForgotPin.INSTANCE);
                break;
            default:
                this.lockView.dispatch(MainLockView.Event.OnAllUsersClicked.INSTANCE);
                break;
        }
    }
}
