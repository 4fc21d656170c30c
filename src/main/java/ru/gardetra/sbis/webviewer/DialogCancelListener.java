/*
 * Handles dialog cancel by running a ViewerRunnable or finishing a launcher screen, chosen by
 * kind.
 */
package ru.gardetra.sbis.webviewer;

import android.app.Activity;
import android.content.DialogInterface;

import ru.gardetra.sbis.zenronia.impl.views.launcher.view.LauncherController;

/**
 *  Обработчик события при закрытии диалога.
 * kind = 0, 1 - выполняем задачу ViewerRunnable
 * иначе - закрываем активити контроллера лаунчера
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    /**
     * The real type of target must match kind, because onCancel casts it to ViewerRunnable for
     * kinds 0 and 1 and to LauncherController for every other kind; a mismatch throws
     * ClassCastException only when the dialog is cancelled.
     */
    public final Object target;

    public DialogCancelListener(final Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        switch (kind) {
            default:
                // getActivity returns null once the fragment is detached, and in that case nothing
                // is finished.
                Activity activity = ((LauncherController) target).fragment.getActivity();
                if (activity != null) activity.finish();
                break;
            case 1:
            case 0:
                ((ViewerRunnable)target).run();
                break;
        }
    }
}
