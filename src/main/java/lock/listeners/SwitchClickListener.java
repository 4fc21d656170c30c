/*
 * Dispatches a click to one of five actions chosen by kind, each treating target as a different
 * type and using position as its argument. Kinds 0 to 3 send a digit to the lock keyboard, an
 * account's login and password to the account list, or the position to a dialog item listener or
 * to an adapter's listener. Any other kind sends a display event to a translation view. The
 * target's type must match kind, or the cast throws ClassCastException.
 */
package lock.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.gardetra.sbis.login.common.entry.presentation.view.authenticator.Account;
import ru.gardetra.sbis.login.common.entry.presentation.view.authenticator.AccountListView;
import ru.gardetra.sbis.login.lock_common.views.keyboard.LockKeyboard;
import ru.gardetra.sbis.modalwindows.dialogalert.DialogItemClickListener;
import ru.gardetra.sbis.modalwindows.dialogalert.SimpleStringAdapter;
import ru.gardetra.sbis.zenronia.impl.translation.ui.TranslationView;
import ru.gardetra.sbis.zenronia.impl.translation.ui.TranslationViewImpl;

public final class SwitchClickListener implements View.OnClickListener
{
    /**
     * Must agree with the target's type: 0 keyboard, 1 account list, 2 dialog listener, 3 adapter,
     * anything else translation view.
     */
    public final int kind;
    public final int position;
    @NonNull
    public final Object target;

    /**
     * Fixes kind to 1, so this form only serves account list clicks.
     */
    public SwitchClickListener(final int position, @NonNull final AccountListView target) {
        this.kind = 1;
        this.position = position;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        @NonNull final Object action = this.target;
        switch (kind) {
            case 0: {
                final int defaultValue = LockKeyboard.defaultValue;
                final Function1<String, Unit> onNumberClickedAction = ((LockKeyboard) action).getOnNumberClickedAction();
                if (onNumberClickedAction != null) {
                    // Position doubles as the pressed digit, so position 7 sends the string "7".
                    onNumberClickedAction.invoke(String.valueOf(position));
                }
                break;
            }
            case 1: {
                final AccountListView accountListView = (AccountListView) action;
                // Clicks on a position past the current list are ignored; for example, position 3
                // with only 2 accounts does nothing.
                if (position < accountListView.accounts.size()) {
                    final Account account = (Account) accountListView.accounts.get(position);
                    final Function2 onAccountClick = accountListView.onAccountClick;
                    if (onAccountClick != null) {
                        onAccountClick.invoke(account.getLogin(), account.getPassword());
                    }
                }
                break;
            }
            case 2: {
                final DialogItemClickListener listener = (DialogItemClickListener) action;
                listener.onItemClicked(position);
                break;
            }
            case 3: {
                final SimpleStringAdapter adapter = (SimpleStringAdapter) action;
                adapter.itemClickListener.onItemClicked(position);
                break;
            }
            default: {
                // Position is wrapped as the event's value before dispatch.
                final TranslationView.Event.GetCurrentDisplayEvent event = TranslationView.Event.GetCurrentDisplayEvent.box_impl(TranslationView.Event.GetCurrentDisplayEvent.constructor_impl(position));
                ((TranslationViewImpl) action).dispatch(event);
                break;
            }
        }
    }

    /**
     * Takes target, position and kind in that order, unlike the account constructor, which takes
     * position first.
     */
    public SwitchClickListener(@NonNull final Object target, final int position, final int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }
}
