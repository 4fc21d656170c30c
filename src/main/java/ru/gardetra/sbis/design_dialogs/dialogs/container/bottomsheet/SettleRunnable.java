/*
 * Runnable posted to drive settling of the sheet. Mode 0 asks the behavior to start the settling
 * animation toward a state. Any other mode steps the drag helper and reposts itself each animation
 * frame until settling ends, then applies the final state. BottomSheetDragCallback posts it with
 * mode 1.
 */
package ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet;

import android.view.View;

import androidx.core.view.ViewCompat;

import ru.gardetra.sbis.design.utils.viewdraghelper.ViewDragHelper;

/**
 * В режиме 0 запускает анимацию доводки шторки, иначе продолжает её покадрово до завершения.
 */
public final class SettleRunnable implements Runnable {
    public final int mode;
    public final CustomBottomSheetBehavior behavior;
    public final View view;
    public final int state;

    public SettleRunnable(CustomBottomSheetBehavior behavior, View view, int state, int mode) {
        this.mode = mode;
        this.behavior = behavior;
        this.view = view;
        this.state = state;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                final View view = this.view;
                final int state = this.state;
                behavior.startSettlingAnimation(state, view);
                break;
            }
            default: {
                final CustomBottomSheetBehavior bottomSheetBehavior = this.behavior;
                final ViewDragHelper dragHelper = bottomSheetBehavior.viewDragHelper;
                // continueSettling(true) returns true while the view still has to move; reposting
                // the same instance on the view keeps each step on the next animation frame.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    ViewCompat.postOnAnimation(this.view, this);
                } else {
                    // A missing drag helper or a finished settle applies the target state at once,
                    // ending the chain of posts.
                    bottomSheetBehavior.setStateInternal(this.state);
                }
            }
        }
    }
}
