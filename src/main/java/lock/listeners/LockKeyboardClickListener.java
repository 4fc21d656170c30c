/*
 * Routes a click on the lock keyboard to one of two optional callbacks chosen by kind: 0 runs the
 * erase action, and any other value runs the extra action with the keyboard's current extra button
 * mode. If the chosen callback is missing, the click does nothing.
 */
package lock.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.lock_common.views.keyboard.ExtraButtonMode;
import ru.gardetra.sbis.login.lock_common.views.keyboard.LockKeyboard;

public final class LockKeyboardClickListener implements View.OnClickListener
{
    /**
     * 0 selects the erase button, and every other value selects the extra button.
     */
    public final int kind;
    @NonNull
    public final LockKeyboard keyboard;

    @Override
    public final void onClick(final View view) {
        @NonNull final LockKeyboard action = this.keyboard;
        switch (kind) {
            case 0: {
                final int defaultValue2 = LockKeyboard.defaultValue;
                final Function0<Unit> onEraseClickedAction = action.getOnEraseClickedAction();
                if (onEraseClickedAction != null) {
                    onEraseClickedAction.invoke();
                }
                break;
            }
            default: {
                final int defaultValue = LockKeyboard.defaultValue;
                final Function1<ExtraButtonMode, Unit> onExtraClickedAction = action.getOnExtraClickedAction();
                if (onExtraClickedAction != null) {
                    onExtraClickedAction.invoke(action.getExtraButtonMode());
                }
                break;
            }
        }
    }

    /**
     * Callbacks and the extra mode are read from the keyboard at click time, so changes made after
     * construction take effect.
     */
    public LockKeyboardClickListener(@NonNull final LockKeyboard keyboard, final int kind) {
        this.kind = kind;
        this.keyboard = keyboard;
    }
}
