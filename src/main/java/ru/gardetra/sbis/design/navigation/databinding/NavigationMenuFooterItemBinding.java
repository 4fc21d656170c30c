/*
 * Binds the footer item layout's ConstraintLayout root and six required child views into final
 * fields, so callers reach them without repeated lookups. Both inflate overloads end in bind. bind
 * looks up each child in a fixed order and either builds the binding or throws, naming the first
 * child it could not find.
 */
package ru.gardetra.sbis.design.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.navigation.AppResources;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class NavigationMenuFooterItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to ConstraintLayout, so a
   * layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View badgeDivider;

  @NonNull
  public final SbisTextView badgeLeft;

  @NonNull
  public final SbisTextView badgeRight;

  @NonNull
  public final SbisTextView icon;

  @NonNull
  public final View marker;

  @NonNull
  public final SbisTextView title;

  private NavigationMenuFooterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View badgeDivider, @NonNull SbisTextView badgeLeft,
      @NonNull SbisTextView badgeRight, @NonNull SbisTextView icon, @NonNull View marker,
      @NonNull SbisTextView title) {
    this.rootView = rootView;
    this.badgeDivider = badgeDivider;
    this.badgeLeft = badgeLeft;
    this.badgeRight = badgeRight;
    this.icon = icon;
    this.marker = marker;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationMenuFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout
    // attributes declared on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationMenuFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done below by hand, and parent must be non-null whenever attachToParent is true or addView
    // throws a NullPointerException.
    View root = inflater.inflate(AppResources.layout.navigation_menu_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationMenuFooterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out, id
    // still names that view; if badge_divider is found but badge_left is not, the search stops
    // there and the message names badge_left even if later views are missing too.
    missingId: {
      id = AppResources.ResourceIds.badge_divider;
      View badgeDivider = ViewBindings.findChildViewById(rootView, id);
      if (badgeDivider == null) {
        break missingId;
      }

      id = AppResources.ResourceIds.badge_left;
      SbisTextView badgeLeft = ViewBindings.findChildViewById(rootView, id);
      if (badgeLeft == null) {
        break missingId;
      }

      id = AppResources.ResourceIds.badge_right;
      SbisTextView badgeRight = ViewBindings.findChildViewById(rootView, id);
      if (badgeRight == null) {
        break missingId;
      }

      id = AppResources.ResourceIds.icon;
      SbisTextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.ResourceIds.marker;
      View marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      id = AppResources.ResourceIds.title;
      SbisTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NavigationMenuFooterItemBinding((ConstraintLayout) rootView, badgeDivider,
          badgeLeft, badgeRight, icon, marker, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
