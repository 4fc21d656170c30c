package app.lock;

import android.view.View;

import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockView;
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockViewImpl;

/**
 * One listener class serves three buttons; eventType picks the event dispatched on click.
 */
public final class MainLockClickListener implements View.OnClickListener {
    public final int eventType;
    public final MainLockViewImpl lockView;

    public MainLockClickListener(MainLockViewImpl lockView, int eventType) {
        this.eventType = eventType;
        this.lockView = lockView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.eventType) {
            case 0:
                MainLockView.Event.EnterByLogin event0 = MainLockView.Event.EnterByLogin.INSTANCE;
                this.lockView.dispatch(event0);
                break;
            case 1:
                MainLockView.Event.ForgotPin event1 = MainLockView.Event.ForgotPin.INSTANCE;
                this.lockView.dispatch(event1);
                break;
            // Any eventType other than 0 or 1, negatives included, dispatches OnAllUsersClicked.
            default:
                MainLockView.Event.OnAllUsersClicked event2 = MainLockView.Event.OnAllUsersClicked.INSTANCE;
                this.lockView.dispatch(event2);
                break;
        }
    }
}
