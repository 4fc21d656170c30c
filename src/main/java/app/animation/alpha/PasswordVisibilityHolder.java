package app.animation.alpha;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import ui.clicks.ClickDispatcher;

/**
 * Password toggle end icon: a click on the icon shows or hides the password in passwordView.
 */
public final class PasswordVisibilityHolder extends AlphaTarget {

  /** The field's edit text, null until one is attached. */
  public EditText passwordView;

  public PasswordVisibilityHolder(final TextInputLayout textInputLayout) {
    super(textInputLayout);
  }

  @Override
  public void setEditText(final EditText editText) {
    this.passwordView = editText;
  }

  @Override
  public View.OnClickListener getEndIconClickListener() {
    return new ClickDispatcher(this, 6);
  }

  /** Redraws the end icon for the shown or hidden state. */
  public void refreshEndIcon() {
    endLayout.refreshEndIconDrawableState();
  }
}
