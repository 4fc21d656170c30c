/*
 * Holds the logo header layout's ConstraintLayout root plus six required children, including a
 * FadeableFrameLayout container and an SbisLogoView, as final fields. Both inflate overloads end
 * in bind, which resolves the children one by one in declaration order. bind either returns a new
 * binding or throws a NullPointerException naming the first id it failed to find, so no field of a
 * returned binding is null.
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

import ru.gardetra.sbis.design.logo.SbisLogoView;
import ru.gardetra.sbis.design.navigation.AppResources;
import ru.gardetra.sbis.design.navigation.view.view.navmenu.view.FadeableFrameLayout;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class NavigationMenuLogoHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View badgeDivider;

  @NonNull
  public final SbisTextView badgeLeft;

  @NonNull
  public final SbisTextView badgeRight;

  @NonNull
  public final FadeableFrameLayout logoContainer;

  @NonNull
  public final SbisLogoView logoView;

  @NonNull
  public final View navigationHeaderMarker;

  private NavigationMenuLogoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View badgeDivider, @NonNull SbisTextView badgeLeft,
      @NonNull SbisTextView badgeRight, @NonNull FadeableFrameLayout logoContainer,
      @NonNull SbisLogoView logoView, @NonNull View navigationHeaderMarker) {
    this.rootView = rootView;
    this.badgeDivider = badgeDivider;
    this.badgeLeft = badgeLeft;
    this.badgeRight = badgeRight;
    this.logoContainer = logoContainer;
    this.logoView = logoView;
    this.navigationHeaderMarker = navigationHeaderMarker;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use the constraint
   * layout's own methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationMenuLogoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationMenuLogoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent shape the root's layout
    // params, while the choice to attach stays with the flag checked next.
    View root = inflater.inflate(AppResources.layout.navigation_menu_logo_header, parent, false);
    // A true flag with a null parent reaches addView on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationMenuLogoHeaderBinding bind(@NonNull View rootView) {
    int id;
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

      id = AppResources.ResourceIds.logo_container;
      // findChildViewById hands back the view carrying this id at the assigned type, so a view
      // with this id that is not a FadeableFrameLayout fails here with a ClassCastException rather
      // than reaching the missing-id branch.
      FadeableFrameLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = AppResources.ResourceIds.logo_view;
      SbisLogoView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = AppResources.ResourceIds.navigation_header_marker;
      View navigationHeaderMarker = ViewBindings.findChildViewById(rootView, id);
      if (navigationHeaderMarker == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast assumes the inflated layout's root
      // is a ConstraintLayout.
      return new NavigationMenuLogoHeaderBinding((ConstraintLayout) rootView, badgeDivider,
          badgeLeft, badgeRight, logoContainer, logoView, navigationHeaderMarker);
    }
    // id holds the last value assigned before the break, for example logo_view when logo_container
    // resolved but logo_view did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
