/*
 * Binds the quick_action_menu layout, whose FrameLayout root doubles as the container field, and
 * finds the recycler inside it. The recycler is the only lookup that can fail; bind throws with
 * its resource name when it is absent. Both inflate paths end in bind.
 */
package ru.gardetra.sbis.design.design_menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.design_menu.R;

public final class QuickActionMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout quickActionMenuContainer;

  @NonNull
  public final RecyclerView quickActionMenuRecycler;

  private QuickActionMenuBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout quickActionMenuContainer,
      @NonNull RecyclerView quickActionMenuRecycler) {
    this.rootView = rootView;
    this.quickActionMenuContainer = quickActionMenuContainer;
    this.quickActionMenuRecycler = quickActionMenuRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quick_action_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickActionMenuBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The container is the root itself rather than a child lookup, because findChildViewById
      // searches only beneath rootView. quickActionMenuContainer and getRoot() therefore return
      // the same object, and this cast throws ClassCastException for a non-FrameLayout root before
      // any lookup.
      FrameLayout quickActionMenuContainer = (FrameLayout) rootView;

      id = R.id.quick_action_menu_recycler;
      RecyclerView quickActionMenuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (quickActionMenuRecycler == null) {
        break missingId;
      }

      return new QuickActionMenuBinding((FrameLayout) rootView, quickActionMenuContainer,
          quickActionMenuRecycler);
    }
    // id here is always the recycler id, since that is the only lookup that can break out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
