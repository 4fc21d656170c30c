package app.animation.alpha;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.R;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Behaviour of a text field's end icon (clear text, password toggle, dropdown). It holds the
 * field, reached as inputLayout and endLayout (the same TextInputLayout), and the field's end icon
 * view; subclasses override the events they react to, the others do nothing.
 */
public abstract class AlphaTarget {

  public final TextInputLayout inputLayout;
  public final TextInputLayout endLayout;
  public final CheckableImageButton iconView;

  public AlphaTarget(final TextInputLayout textInputLayout) {
    this.inputLayout = textInputLayout;
    this.endLayout = textInputLayout;
    this.iconView = textInputLayout.findViewById(R.id.text_input_end_icon);
  }

  /** Called once the delegate becomes the field's end icon behaviour. */
  public void setUp() {}

  /** Called when an edit text is attached to the field. */
  public void onEditTextAttached() {}

  /** The field's edit text. */
  public void setEditText(final EditText editText) {}

  /** The edit text or the end icon gained or lost focus. */
  public void onFocusChanged(final boolean hasFocus) {}

  /** The edit text's content changed. */
  public void onEditTextChanged() {}

  public int getIconDrawableRes() {
    return 0;
  }

  public int getIconContentDescriptionRes() {
    return 0;
  }

  public View.OnFocusChangeListener getEditTextFocusListener() {
    return null;
  }

  public View.OnFocusChangeListener getEndIconFocusListener() {
    return null;
  }

  public View.OnClickListener getEndIconClickListener() {
    return null;
  }
}
