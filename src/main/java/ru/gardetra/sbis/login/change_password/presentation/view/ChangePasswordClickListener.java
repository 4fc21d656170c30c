/*
 * Routes a click to one of two view-model actions of the fragment, chosen by the action id fixed
 * at construction: 0 runs the left-panel action, and any other value runs the recover action.
 */
package ru.gardetra.sbis.login.change_password.presentation.view;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Слушатель нажатий на ChangePasswordFragment.
 */
public final class ChangePasswordClickListener implements View.OnClickListener {

    private final int actionId;
    private final ChangePasswordFragment fragment;

    public ChangePasswordClickListener(@NonNull final ChangePasswordFragment fragment, final int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        // The view model is fetched from the fragment on every click rather than stored, so the
        // action used is the one the fragment holds at click time.
        switch (actionId) {
            // 0 - действие левой панели, иначе - восстановление
            case 0:
                fragment.getViewModel().getLeftPanelAction().invoke();
                break;
            default:
                fragment.getViewModel().getRecoverAction().invoke();
                break;
        }
    }

}
