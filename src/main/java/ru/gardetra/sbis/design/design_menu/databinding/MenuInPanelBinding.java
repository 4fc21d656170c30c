/*
 * Holds final typed references to seven required children of the menu_in_panel layout under a
 * FrameLayout root: accept button, footer container, header back button, header row, header title,
 * list container and recycler. Compared with the container binding, it has header and
 * list-container views in place of the title views. inflate produces the root, and bind resolves
 * each child by id. bind returns a complete binding or throws naming the first child it could not
 * find.
 */
package ru.gardetra.sbis.design.design_menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.design_menu.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class MenuInPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SbisRoundButton menuAcceptButton;

  @NonNull
  public final FrameLayout menuFooterContainer;

  @NonNull
  public final SbisTextView menuHeaderBackButton;

  @NonNull
  public final LinearLayout menuHeaderContainer;

  @NonNull
  public final SbisTextView menuHeaderTitle;

  @NonNull
  public final FrameLayout menuListContainer;

  @NonNull
  public final RecyclerView menuRecycler;

  private MenuInPanelBinding(@NonNull FrameLayout rootView,
      @NonNull SbisRoundButton menuAcceptButton, @NonNull FrameLayout menuFooterContainer,
      @NonNull SbisTextView menuHeaderBackButton, @NonNull LinearLayout menuHeaderContainer,
      @NonNull SbisTextView menuHeaderTitle, @NonNull FrameLayout menuListContainer,
      @NonNull RecyclerView menuRecycler) {
    this.rootView = rootView;
    this.menuAcceptButton = menuAcceptButton;
    this.menuFooterContainer = menuFooterContainer;
    this.menuHeaderBackButton = menuHeaderBackButton;
    this.menuHeaderContainer = menuHeaderContainer;
    this.menuHeaderTitle = menuHeaderTitle;
    this.menuListContainer = menuListContainer;
    this.menuRecycler = menuRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuInPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuInPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation so that bind receives the layout root; a true
    // attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.menu_in_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuInPanelBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and stop at the first miss, which skips the constructor and
    // reaches the error path with id set. For example, a layout lacking both
    // menu_header_back_button and menu_recycler reports only the back button.
    missingId: {
      id = R.id.menu_accept_button;
      SbisRoundButton menuAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (menuAcceptButton == null) {
        break missingId;
      }

      id = R.id.menu_footer_container;
      FrameLayout menuFooterContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuFooterContainer == null) {
        break missingId;
      }

      // The back button is typed as SbisTextView, so the layout must declare that class or a
      // subclass, or the assignment fails with ClassCastException.
      id = R.id.menu_header_back_button;
      SbisTextView menuHeaderBackButton = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderBackButton == null) {
        break missingId;
      }

      id = R.id.menu_header_container;
      LinearLayout menuHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderContainer == null) {
        break missingId;
      }

      id = R.id.menu_header_title;
      SbisTextView menuHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderTitle == null) {
        break missingId;
      }

      id = R.id.menu_list_container;
      FrameLayout menuListContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuListContainer == null) {
        break missingId;
      }

      id = R.id.menu_recycler;
      RecyclerView menuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (menuRecycler == null) {
        break missingId;
      }

      // All seven views were found; only here is the root cast to FrameLayout, so a root of
      // another type fails with ClassCastException after the lookups.
      return new MenuInPanelBinding((FrameLayout) rootView, menuAcceptButton, menuFooterContainer,
          menuHeaderBackButton, menuHeaderContainer, menuHeaderTitle, menuListContainer,
          menuRecycler);
    }
    // The message carries the full resource name of whichever id failed first, not its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
