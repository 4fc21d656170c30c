/*
 * Single focus listener whose eventType chooses both how target is cast and what a focus change
 * does. The cases refresh the clear-text icon, sync an ActionHolder, invoke a Kotlin callback when
 * focus is gained, hide the keyboard, dispatch a hide-keyboard event, or show and hide the IME for
 * a TextInputView. A target of the wrong type for its eventType throws ClassCastException on the
 * first focus change.
 */
package app.animation.alpha;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryView;
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryViewImpl;
import ru.gardetra.sbis.modalwindows.dialogalert.HideImeAction;
import ru.gardetra.sbis.modalwindows.dialogalert.LegacyHideImeAction;
import ru.gardetra.sbis.modalwindows.dialogalert.ShowImeRunnable;

public final class TextInputFocusListener implements View.OnFocusChangeListener {

  public final int eventType;
  public final Object target;

  public TextInputFocusListener(final Object target, final int eventType) {
    this.eventType = eventType;
    this.target = target;
  }

  @Override
  public final void onFocusChange(final View view, final boolean focus) {
    switch (eventType) {
      case 0:
        final ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) this.target;
        delegate.setEndIconActivated(delegate.shouldShowClearIcon());
        break;
      case 1:
        final ActionHolder holder = (ActionHolder) this.target;
        holder.editTextFocused = focus;
        holder.refreshState();
        // refreshState runs after the new focus flag is stored; losing focus also clears the
        // checked state and pendingToggle.
        if (!focus) {
          holder.setChecked(false);
          holder.pendingToggle = false;
        }
        break;
      case 2:
        if (focus) {
          ((Function0) this.target).invoke();
        }
        break;
      case 3:
        if (focus) {
          ((Function1) this.target).invoke(view);
        }
        break;
      case 4:
        final EditText[] editorList = (EditText[]) this.target;
        {
          // The keyboard is hidden only when none of the listed editors holds focus, so moving
          // focus between them keeps it open; an empty array always hides it.
          boolean hasAnyFocus = false;
          for (final EditText editText : editorList) {
            if (editText.hasFocus()) {
              hasAnyFocus = true;
              break;
            }
          }
          if (!hasAnyFocus) {
            ViewUtils.hideKeyboard(view, false);
          }
        }
        break;
      case 5:
        // Skipped for detached views, so no event is dispatched for a view that is not in a
        // window.
        if (focus && view.isAttachedToWindow()) {
          EntryViewImpl entryViewImpl = (EntryViewImpl) this.target;
          EntryView.Event.HideKeyboard hideKeyboard = new EntryView.Event.HideKeyboard(view);
          entryViewImpl.dispatch(hideKeyboard);
        }
        break;
      // Every other eventType lands here. Gaining focus posts the show request so it runs on a
      // later pass. Losing focus uses HideImeAction from API 30 and LegacyHideImeAction below it,
      // and both are built in either case.
      default:
        TextInputView inputView;
        inputView = (TextInputView) this.target;
        if (focus) {
          inputView.post(new ShowImeRunnable(0, inputView, view));
        } else {
          HideImeAction action = new HideImeAction(inputView);
          LegacyHideImeAction fallback = new LegacyHideImeAction(view, 1);
          if (Build.VERSION.SDK_INT >= 30) {
            action.invoke();
          } else {
            fallback.invoke();
          }
        }
        break;
    }
  }
}
