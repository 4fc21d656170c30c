/*
 * Handles a dialog click by running a stored task, with kind choosing the concrete runnable type.
 */
package ru.gardetra.sbis.webviewer;

import android.content.DialogInterface;

import runnables.AnchorWatchRunnable;

/**
 * Обработчик нажатия, выполняющий переданную задачу.
 * kind = 0 - задача ViewerRunnable, иначе - AnchorWatchRunnable
 */
public final class RunnableClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Runnable action;

    /**
     * The action must be a ViewerRunnable when kind is 0 and an AnchorWatchRunnable otherwise; the
     * type is only checked by the cast in onClick, so a mismatch fails with ClassCastException at
     * click time.
     */
    public RunnableClickListener(int kind, final Runnable action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        switch (kind) {
            case 0:
                ((ViewerRunnable)action).run();
                break;
            default:
                ((AnchorWatchRunnable)action).run();
        }
    }
}
