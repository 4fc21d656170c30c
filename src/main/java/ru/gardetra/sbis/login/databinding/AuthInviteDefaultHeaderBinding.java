/*
 * Binds the auth_invite_default_header layout: a LinearLayout root with three SbisTextViews, an
 * SbisLogoView and two Space views. The inflate overloads create the hierarchy and pass it to
 * bind, which finds the six children by id in declaration order and builds the binding only when
 * every one is present; AuthInviteCredentialsBinding calls bind on the view it finds under
 * auth_header. A missing child ends with a NullPointerException naming its resource, and a child
 * of another type fails with ClassCastException at its assignment.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.logo.SbisLogoView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.R;

public final class AuthInviteDefaultHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisTextView authLinkCompanyMessage;

  @NonNull
  public final SbisTextView authLinkCompanyName;

  @NonNull
  public final SbisTextView authLinkUsername;

  @NonNull
  public final SbisLogoView authSbisLogo;

  /**
   * Both Space views are required by bind even though they hold no content, so removing either
   * from the layout makes bind throw.
   */
  @NonNull
  public final Space authSpace;

  @NonNull
  public final Space authSpaceBottom;

  /**
   * Private, reached only from bind once all six children have been found.
   */
  private AuthInviteDefaultHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SbisTextView authLinkCompanyMessage, @NonNull SbisTextView authLinkCompanyName,
      @NonNull SbisTextView authLinkUsername, @NonNull SbisLogoView authSbisLogo,
      @NonNull Space authSpace, @NonNull Space authSpaceBottom) {
    this.rootView = rootView;
    this.authLinkCompanyMessage = authLinkCompanyMessage;
    this.authLinkCompanyName = authLinkCompanyName;
    this.authLinkUsername = authLinkUsername;
    this.authSbisLogo = authSbisLogo;
    this.authSpace = authSpace;
    this.authSpaceBottom = authSpaceBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthInviteDefaultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthInviteDefaultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.auth_invite_default_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthInviteDefaultHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the throw after the block can report the first missing
    // view.
    missingId: {
      id = R.id.auth_link_company_message;
      // The assignment casts the found view to SbisTextView; another widget type under this id
      // throws ClassCastException.
      SbisTextView authLinkCompanyMessage = ViewBindings.findChildViewById(rootView, id);
      if (authLinkCompanyMessage == null) {
        break missingId;
      }

      id = R.id.auth_link_company_name;
      SbisTextView authLinkCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (authLinkCompanyName == null) {
        break missingId;
      }

      id = R.id.auth_link_username;
      SbisTextView authLinkUsername = ViewBindings.findChildViewById(rootView, id);
      if (authLinkUsername == null) {
        break missingId;
      }

      id = R.id.auth_sbis_logo;
      SbisLogoView authSbisLogo = ViewBindings.findChildViewById(rootView, id);
      if (authSbisLogo == null) {
        break missingId;
      }

      id = R.id.auth_space;
      Space authSpace = ViewBindings.findChildViewById(rootView, id);
      if (authSpace == null) {
        break missingId;
      }

      id = R.id.auth_space_bottom;
      Space authSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (authSpaceBottom == null) {
        break missingId;
      }

      // The root is cast only now, so a root other than LinearLayout throws ClassCastException
      // only after all six lookups pass.
      return new AuthInviteDefaultHeaderBinding((LinearLayout) rootView, authLinkCompanyMessage,
          authLinkCompanyName, authLinkUsername, authSbisLogo, authSpace, authSpaceBottom);
    }
    // Example: with auth_space_bottom absent, the first five lookups pass, id is left at
    // R.id.auth_space_bottom and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
