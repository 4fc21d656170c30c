/*
 * Binds the auth_fields_layout screen: a ScrollView root whose descendants include a content
 * column, a debug ViewStub, a FrameLayout found under auth_soc_net_content, and four included
 * layouts that are bound through their own binding classes. inflate creates the hierarchy and
 * delegates to bind, which resolves each child by id and nests the entry-tab, registration-tab,
 * tabs-header and title-header bindings. If a required child is absent, binding stops with a
 * NullPointerException naming that id's resource, so the layout and this class have to keep the
 * same ids and view types. The root itself also fills authFieldsScrollView.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.login.R;

public final class AuthFieldsLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout authContentLayout;

  /**
   * Held as an uninflated ViewStub; bind only checks that it exists and never inflates it.
   */
  @NonNull
  public final ViewStub authDebugStub;

  /**
   * Each nested binding was produced by its own class's bind from the view found under the
   * include's id, and it exposes that included layout's children.
   */
  @NonNull
  public final AuthEntryTabBinding authEntryTabContent;

  /**
   * Same object as rootView, since bind casts the root for this field too.
   */
  @NonNull
  public final ScrollView authFieldsScrollView;

  @NonNull
  public final AuthRegTabBinding authRegTabContent;

  /**
   * Found by R.id.auth_soc_net_content; the field name does not follow that id.
   */
  @NonNull
  public final FrameLayout authVeldeNixContent;

  @NonNull
  public final AuthEntryTabsHeaderBinding authTabsHeader;

  @NonNull
  public final AuthEntryTitleHeaderBinding authTitleHeader;

  private AuthFieldsLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout authContentLayout, @NonNull ViewStub authDebugStub,
      @NonNull AuthEntryTabBinding authEntryTabContent,
      @NonNull ScrollView authFieldsScrollView, @NonNull AuthRegTabBinding authRegTabContent,
      @NonNull FrameLayout authVeldeNixContent, @NonNull AuthEntryTabsHeaderBinding authTabsHeader,
      @NonNull AuthEntryTitleHeaderBinding authTitleHeader) {
    this.rootView = rootView;
    this.authContentLayout = authContentLayout;
    this.authDebugStub = authDebugStub;
    this.authEntryTabContent = authEntryTabContent;
    this.authFieldsScrollView = authFieldsScrollView;
    this.authRegTabContent = authRegTabContent;
    this.authVeldeNixContent = authVeldeNixContent;
    this.authTabsHeader = authTabsHeader;
    this.authTitleHeader = authTitleHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthFieldsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthFieldsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done by addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.auth_fields_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthFieldsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so a break leaves id on the first missing view
    // and control drops to the throw after the block; reaching the return skips that throw.
    missingId: {
      id = R.id.auth_content_layout;
      // findChildViewById searches beneath rootView and returns null when no view has the id.
      LinearLayout authContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (authContentLayout == null) {
        break missingId;
      }

      id = R.id.auth_debug_stub;
      ViewStub authDebugStub = ViewBindings.findChildViewById(rootView, id);
      if (authDebugStub == null) {
        break missingId;
      }

      id = R.id.auth_entry_tab_content;
      View authEntryTabContent = ViewBindings.findChildViewById(rootView, id);
      if (authEntryTabContent == null) {
        break missingId;
      }
      // The nested bind can throw on its own if the included layout breaks its rules, before any
      // later id here is checked.
      AuthEntryTabBinding binding_authEntryTabContent = AuthEntryTabBinding.bind(authEntryTabContent);

      // Cast rather than looked up because this view is the root; a non-ScrollView root throws
      // ClassCastException.
      ScrollView authFieldsScrollView = (ScrollView) rootView;

      id = R.id.auth_reg_tab_content;
      View authRegTabContent = ViewBindings.findChildViewById(rootView, id);
      if (authRegTabContent == null) {
        break missingId;
      }
      AuthRegTabBinding binding_authRegTabContent = AuthRegTabBinding.bind(authRegTabContent);

      id = R.id.auth_soc_net_content;
      FrameLayout authVeldeNixContent = ViewBindings.findChildViewById(rootView, id);
      if (authVeldeNixContent == null) {
        break missingId;
      }

      id = R.id.auth_tabs_header;
      View authTabsHeader = ViewBindings.findChildViewById(rootView, id);
      if (authTabsHeader == null) {
        break missingId;
      }
      // AuthEntryTabsHeaderBinding.bind casts the found view to SbisTabsView, so the view under
      // this id must be of that type.
      AuthEntryTabsHeaderBinding binding_authTabsHeader = AuthEntryTabsHeaderBinding.bind(authTabsHeader);

      id = R.id.auth_title_header;
      View authTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (authTitleHeader == null) {
        break missingId;
      }
      AuthEntryTitleHeaderBinding binding_authTitleHeader = AuthEntryTitleHeaderBinding.bind(authTitleHeader);

      return new AuthFieldsLayoutBinding((ScrollView) rootView, authContentLayout, authDebugStub,
          binding_authEntryTabContent, authFieldsScrollView, binding_authRegTabContent,
          authVeldeNixContent, binding_authTabsHeader, binding_authTitleHeader);
    }
    // Example: if auth_tabs_header is absent, the earlier lookups pass, id is left at
    // R.id.auth_tabs_header and the message ends with its full resource name of the form
    // package:id/auth_tabs_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
