package app.activity;

import ru.gardetra.sbis.design.toolbar.SbisToolbarSpinner;

/**
 * Runnable of the given kind over its target; kind 27 lets a toolbar spinner take clicks again.
 */
public final class ClickReenableRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public ClickReenableRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 27) {
            ((SbisToolbarSpinner) target).clickEnabled = true;
            return;
        }
        throw new IllegalArgumentException("ClickReenableRunnable: no kind " + kind);
    }
}
