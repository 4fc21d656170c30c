/*
 * View binding for the toolbar_button_view layout. inflate inflates the layout, adds it to the
 * parent when asked, and passes the root to bind. bind looks up the required LinearLayout by id
 * and throws a NullPointerException naming any missing id. The root serves as both rootView and
 * toolbarRoot, so it must be a FrameLayout.
 */
package ru.gardetra.sbis.design.toolbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.toolbar.R;

public final class ToolbarButtonViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout toolbarButtonContainer;

  @NonNull
  public final FrameLayout toolbarRoot;

  private ToolbarButtonViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout toolbarButtonContainer, @NonNull FrameLayout toolbarRoot) {
    this.rootView = rootView;
    this.toolbarButtonContainer = toolbarButtonContainer;
    this.toolbarRoot = toolbarRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the parent only supplies layout
    // params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.toolbar_button_view, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarButtonViewBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, break leaves with id still holding the missing view's id, and the
    // code after the block turns that id into a resource name for the error.
    missingId: {
      id = R.id.toolbar_button_container;
      LinearLayout toolbarButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonContainer == null) {
        break missingId;
      }
      // The cast throws a ClassCastException if the root is not a FrameLayout.
      FrameLayout toolbarRoot = (FrameLayout) rootView;

      return new ToolbarButtonViewBinding((FrameLayout) rootView, toolbarButtonContainer,
          toolbarRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
