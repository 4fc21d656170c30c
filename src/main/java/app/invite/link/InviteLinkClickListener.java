/*
 * Turns a click into one of two events sent to the invite-link view: kind 0 dispatches the
 * accepted event, and any other kind dispatches the rejected one.
 */
package app.invite.link;

import android.view.View;

import ru.gardetra.sbis.login.screens.invite.link.ui.InviteLinkView;
import ru.gardetra.sbis.login.screens.invite.link.ui.InviteLinkViewImpl;

public final class InviteLinkClickListener implements View.OnClickListener {
    /** 0: accept, otherwise: reject. */
    public final int kind;
    public final InviteLinkViewImpl view;

    public InviteLinkClickListener(InviteLinkViewImpl view, int kind) {
        this.kind = kind;
        this.view = view;
    }
    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // The clicked View parameter shadows the field and is ignored, so this.view is
                // needed to reach the view captured at construction.
                this.view.dispatch(InviteLinkView.Event.OnUserAccepted.INSTANCE);
                return;
            default:
                this.view.dispatch(InviteLinkView.Event.OnUserRejected.INSTANCE);
                return;
        }
    }
}
