package app.animation.alpha;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import ui.clicks.ClickDispatcher;

/**
 * Dropdown end icon: a click on the icon opens or closes the field's dropdown list, and the icon's
 * checked state follows the list.
 */
public final class ActionHolder extends AlphaTarget {

  /** The field's edit text when it is an AutoCompleteTextView, otherwise null. */
  public AutoCompleteTextView autoCompleteView;
  /** The view hidden from accessibility while touch exploration is on: the end icon. */
  public final View accessibleView;
  public boolean editTextFocused;
  /** Set when the list was just closed by the same touch, so the next toggle is skipped once. */
  public boolean pendingToggle;
  private boolean checked;

  public ActionHolder(final TextInputLayout textInputLayout) {
    super(textInputLayout);
    this.accessibleView = iconView;
  }

  @Override
  public void setEditText(final EditText editText) {
    this.autoCompleteView = editText instanceof AutoCompleteTextView ? (AutoCompleteTextView) editText : null;
  }

  @Override
  public View.OnClickListener getEndIconClickListener() {
    return new ClickDispatcher(this, 5);
  }

  @Override
  public View.OnFocusChangeListener getEditTextFocusListener() {
    return new TextInputFocusListener(this, 1);
  }

  public void setChecked(final boolean checked) {
    if (this.checked != checked) {
      this.checked = checked;
      iconView.setChecked(checked);
    }
  }

  /** Redraws the end icon for the current focus and checked state. */
  public void refreshState() {
    endLayout.refreshEndIconDrawableState();
  }

  /** Opens the list when closed and closes it when open; without an AutoCompleteTextView nothing happens. */
  public void runAction() {
    if (autoCompleteView == null) {
      return;
    }
    if (autoCompleteView.isPopupShowing()) {
      pendingToggle = false;
    }
    if (pendingToggle) {
      pendingToggle = false;
      return;
    }
    setChecked(!checked);
    if (checked) {
      autoCompleteView.requestFocus();
      autoCompleteView.showDropDown();
    } else {
      autoCompleteView.dismissDropDown();
    }
  }
}
