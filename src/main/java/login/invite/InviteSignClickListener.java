/*
 * Dispatches the invite screen's accept or reject event to the view when a button is clicked.
 * Variant 0 sends OnUserAccepted, and any other value, not only 1, sends OnUserRejected.
 */
package login.invite;

import android.view.View;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.login.screens.invite.sign.ui.InviteSignView;
import ru.gardetra.sbis.login.screens.invite.sign.ui.InviteSignViewImpl;

/**
 * OnClickListener для обработки нажатий на кнопки.
 */
public final class InviteSignClickListener implements View.OnClickListener {

    /** 0 — принятие приглашения, иначе — отказ. */
    public final int variant;
    /**
     * Receives the dispatched event. The clicked View passed to onClick is not read.
     */
    public final InviteSignViewImpl view;

    public InviteSignClickListener(@NonNull InviteSignViewImpl view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        switch (variant) {
            case 0:
                view.dispatch(InviteSignView.Event.OnUserAccepted.INSTANCE);
                return;
            default:
                view.dispatch(InviteSignView.Event.OnUserRejected.INSTANCE);
                return;
        }
    }
}
