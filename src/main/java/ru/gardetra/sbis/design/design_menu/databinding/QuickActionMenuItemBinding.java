/*
 * Binds one quick action entry from quick_action_menu_item: a LinearLayout root also exposed as
 * quickActionMenuRoot, plus an ImageView icon and a SbisTextView title found by id. bind resolves
 * the icon, then takes the root, then the title. It either builds the binding or throws with the
 * name of whichever of the two lookups failed first.
 */
package ru.gardetra.sbis.design.design_menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.design_menu.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class QuickActionMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView quickActionMenuIcon;

  @NonNull
  public final LinearLayout quickActionMenuRoot;

  @NonNull
  public final SbisTextView quickActionMenuTitle;

  private QuickActionMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView quickActionMenuIcon, @NonNull LinearLayout quickActionMenuRoot,
      @NonNull SbisTextView quickActionMenuTitle) {
    this.rootView = rootView;
    this.quickActionMenuIcon = quickActionMenuIcon;
    this.quickActionMenuRoot = quickActionMenuRoot;
    this.quickActionMenuTitle = quickActionMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickActionMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickActionMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so bind sees the item root, not parent; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.quick_action_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickActionMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // If the icon is missing, the root cast below never runs and the title is never searched, so
    // the error names quick_action_menu_icon even when the title is also absent.
    missingId: {
      id = R.id.quick_action_menu_icon;
      ImageView quickActionMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (quickActionMenuIcon == null) {
        break missingId;
      }

      // The root field aliases rootView, because a child search cannot find the root's own id.
      // This cast fails with ClassCastException for a non-LinearLayout root before the title
      // lookup runs.
      LinearLayout quickActionMenuRoot = (LinearLayout) rootView;

      id = R.id.quick_action_menu_title;
      SbisTextView quickActionMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickActionMenuTitle == null) {
        break missingId;
      }

      return new QuickActionMenuItemBinding((LinearLayout) rootView, quickActionMenuIcon,
          quickActionMenuRoot, quickActionMenuTitle);
    }
    // id holds the icon or the title id, whichever lookup failed; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
