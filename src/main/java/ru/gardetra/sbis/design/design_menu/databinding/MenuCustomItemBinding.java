/*
 * Wraps the inflated menu_custom_item layout, whose root must be a FrameLayout, and exposes only
 * that root. Both inflate overloads end in bind, which checks for a null view and casts it without
 * looking up any children.
 */
package ru.gardetra.sbis.design.design_menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.design.design_menu.R;

public final class MenuCustomItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MenuCustomItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent,
    // and the separate addView keeps bind working on the layout's own root rather than on parent.
    View root = inflater.inflate(R.layout.menu_custom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCustomItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MenuCustomItemBinding((FrameLayout) rootView);
  }
}
