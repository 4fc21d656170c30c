/*
 * Dialog key listener that finishes the host activity when back is pressed. It reaches that
 * activity through the controller's fragment.
 */
package app.launcher;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

import ru.gardetra.sbis.zenronia.impl.views.launcher.view.LauncherController;

/**
 * Обработчик, который закрывает активити при нажатии кнопки назад
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {

    public final LauncherController controller;

    public BackKeyListener(LauncherController controller) { this.controller = controller; }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN acts, so a single back press finishes the activity once and not again
        // on release. Every other key returns false, and the dialog handles it normally.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Activity activity = controller.getFragment$zenronia_release().getActivity();
            if (activity != null) activity.finish();
            // Returns true even when the fragment has no activity, so the back press is still
            // consumed.
            return true;
        }
        return false;
    }
}
