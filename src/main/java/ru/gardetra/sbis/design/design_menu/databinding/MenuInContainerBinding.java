/*
 * Holds final typed references to the six required children of the menu_in_container layout under
 * a FrameLayout root: accept button, footer container, recycler, title text, title row and title
 * image. Both inflate overloads route through bind, which resolves every child by id. It then
 * either builds the binding in one step or throws for the first missing id, so a returned binding
 * has every field set.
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

public final class MenuInContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SbisRoundButton menuAcceptButton;

  @NonNull
  public final FrameLayout menuFooterContainer;

  @NonNull
  public final RecyclerView menuRecycler;

  @NonNull
  public final SbisTextView menuTitle;

  @NonNull
  public final LinearLayout menuTitleContainer;

  @NonNull
  public final SbisTextView menuTitleImage;

  private MenuInContainerBinding(@NonNull FrameLayout rootView,
      @NonNull SbisRoundButton menuAcceptButton, @NonNull FrameLayout menuFooterContainer,
      @NonNull RecyclerView menuRecycler, @NonNull SbisTextView menuTitle,
      @NonNull LinearLayout menuTitleContainer, @NonNull SbisTextView menuTitleImage) {
    this.rootView = rootView;
    this.menuAcceptButton = menuAcceptButton;
    this.menuFooterContainer = menuFooterContainer;
    this.menuRecycler = menuRecycler;
    this.menuTitle = menuTitle;
    this.menuTitleContainer = menuTitleContainer;
    this.menuTitleImage = menuTitleImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuInContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuInContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it directly
    // after inflation.
    View root = inflater.inflate(R.layout.menu_in_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuInContainerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the failing id. Lookups run in field order, so if menu_recycler and menu_title are
    // both absent, the message names menu_recycler and menu_title is never searched.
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

      id = R.id.menu_recycler;
      RecyclerView menuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (menuRecycler == null) {
        break missingId;
      }

      id = R.id.menu_title;
      SbisTextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.menu_title_container;
      LinearLayout menuTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuTitleContainer == null) {
        break missingId;
      }

      id = R.id.menu_title_image;
      SbisTextView menuTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (menuTitleImage == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a FrameLayout.
      return new MenuInContainerBinding((FrameLayout) rootView, menuAcceptButton, menuFooterContainer,
          menuRecycler, menuTitle, menuTitleContainer, menuTitleImage);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // ends in id/menu_title rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
