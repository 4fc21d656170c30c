/*
 * Binds the menu_text_divider layout: a LinearLayout root holding a SbisTextView label and two
 * plain views for the left and right lines. inflate creates the root, and bind finds the three
 * children by id. bind returns a binding only when all three exist and otherwise throws with the
 * name of the first missing one.
 */
package ru.gardetra.sbis.design.design_menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.design_menu.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class MenuTextDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any widget class in the layout satisfies this lookup; only the text
   * child must be a SbisTextView.
   */
  @NonNull
  public final View menuDividerLineLeft;

  @NonNull
  public final View menuDividerLineRight;

  @NonNull
  public final SbisTextView menuDividerText;

  private MenuTextDividerBinding(@NonNull LinearLayout rootView, @NonNull View menuDividerLineLeft,
      @NonNull View menuDividerLineRight, @NonNull SbisTextView menuDividerText) {
    this.rootView = rootView;
    this.menuDividerLineLeft = menuDividerLineLeft;
    this.menuDividerLineRight = menuDividerLineRight;
    this.menuDividerText = menuDividerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuTextDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuTextDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return parent itself, so attaching is done by hand
    // to keep bind pointed at the divider's own root; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.menu_text_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuTextDividerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The first missing id wins: if the left line is absent, the right line and the text are never
    // looked up, and the error names menu_divider_line_left.
    missingId: {
      id = R.id.menu_divider_line_left;
      View menuDividerLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (menuDividerLineLeft == null) {
        break missingId;
      }

      id = R.id.menu_divider_line_right;
      View menuDividerLineRight = ViewBindings.findChildViewById(rootView, id);
      if (menuDividerLineRight == null) {
        break missingId;
      }

      id = R.id.menu_divider_text;
      SbisTextView menuDividerText = ViewBindings.findChildViewById(rootView, id);
      if (menuDividerText == null) {
        break missingId;
      }

      // All three children exist; the cast requires a LinearLayout root and throws
      // ClassCastException otherwise.
      return new MenuTextDividerBinding((LinearLayout) rootView, menuDividerLineLeft,
          menuDividerLineRight, menuDividerText);
    }
    // getResourceName gives the full package:type/entry name for the failing id, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
