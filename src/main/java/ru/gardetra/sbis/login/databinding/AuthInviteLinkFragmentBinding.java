/*
 * Wraps the invite-link screen layout, whose root is a ScrollView, and holds typed references to
 * its children. Both inflate overloads funnel into bind, which looks up each child by id and
 * builds the binding through the private constructor. A missing required child aborts with an
 * exception naming its resource, while the two tablet guidelines may be absent and then stay null.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.login.R;

public final class AuthInviteLinkFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView authFieldsScrollView;

  @NonNull
  public final View authGradient;

  @NonNull
  public final AuthInviteDefaultHeaderBinding authHeader;

  @NonNull
  public final SbisButton authLinkAcceptButton;

  @NonNull
  public final SbisButton authLinkRejectButton;

  @Nullable
  public final Guideline authTabletLeftGuide;

  @Nullable
  public final Guideline authTabletRightGuide;

  /**
   * Only bind calls this, after every required view has been found, so the non-null fields are set
   * before any caller sees the binding.
   */
  private AuthInviteLinkFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView authFieldsScrollView, @NonNull View authGradient,
      @NonNull AuthInviteDefaultHeaderBinding authHeader,
      @NonNull SbisButton authLinkAcceptButton, @NonNull SbisButton authLinkRejectButton,
      @Nullable Guideline authTabletLeftGuide, @Nullable Guideline authTabletRightGuide) {
    this.rootView = rootView;
    this.authFieldsScrollView = authFieldsScrollView;
    this.authGradient = authGradient;
    this.authHeader = authHeader;
    this.authLinkAcceptButton = authLinkAcceptButton;
    this.authLinkRejectButton = authLinkRejectButton;
    this.authTabletLeftGuide = authTabletLeftGuide;
    this.authTabletRightGuide = authTabletRightGuide;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthInviteLinkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container; use the
    // three-argument overload when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthInviteLinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params generated for it, but attaching is done
    // by hand below; parent must be non-null when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.auth_invite_link_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthInviteLinkFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup stores its id in id before searching, so a break out of this labelled
    // block leaves id pointing at the view that was not found.
    missingId: {
      // The root itself doubles as the fields scroll view; a root that is not a ScrollView fails
      // here with a ClassCastException rather than the missing-view error.
      ScrollView authFieldsScrollView = (ScrollView) rootView;

      id = R.id.auth_gradient;
      View authGradient = ViewBindings.findChildViewById(rootView, id);
      if (authGradient == null) {
        break missingId;
      }

      id = R.id.auth_header;
      View authHeader = ViewBindings.findChildViewById(rootView, id);
      if (authHeader == null) {
        break missingId;
      }
      // The header is an included layout, so it is wrapped in its own binding, which runs its own
      // required-view checks.
      AuthInviteDefaultHeaderBinding binding_authHeader = AuthInviteDefaultHeaderBinding.bind(authHeader);

      id = R.id.auth_link_accept_button;
      SbisButton authLinkAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (authLinkAcceptButton == null) {
        break missingId;
      }

      id = R.id.auth_link_reject_button;
      SbisButton authLinkRejectButton = ViewBindings.findChildViewById(rootView, id);
      if (authLinkRejectButton == null) {
        break missingId;
      }

      // The guidelines are optional: no null check, so a layout without them yields null fields
      // instead of an exception.
      id = R.id.auth_tablet_left_guide;
      Guideline authTabletLeftGuide = ViewBindings.findChildViewById(rootView, id);

      id = R.id.auth_tablet_right_guide;
      Guideline authTabletRightGuide = ViewBindings.findChildViewById(rootView, id);

      return new AuthInviteLinkFragmentBinding((ScrollView) rootView, authFieldsScrollView,
          authGradient, binding_authHeader, authLinkAcceptButton, authLinkRejectButton,
          authTabletLeftGuide, authTabletRightGuide);
    }
    // For example, if auth_header is absent, id still equals R.id.auth_header, and the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
