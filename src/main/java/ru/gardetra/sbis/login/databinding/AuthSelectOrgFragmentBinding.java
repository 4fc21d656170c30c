/*
 * Binds the organisation-selection screen: a title, a search input, an organisations list and a
 * stub view, all under a LinearLayout root. inflate loads auth_select_org_fragment, using the
 * parent only for layout params and optional manual attaching. bind then resolves the four
 * children and throws a NullPointerException naming the first one absent.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.list.view.SbisList;
import ru.gardetra.sbis.login.R;

public final class AuthSelectOrgFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisList authOrgsList;

  @NonNull
  public final SearchInput authSearch;

  @NonNull
  public final StubView authStub;

  @NonNull
  public final SbisTextView authTitle;

  private AuthSelectOrgFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SbisList authOrgsList, @NonNull SearchInput authSearch, @NonNull StubView authStub,
      @NonNull SbisTextView authTitle) {
    this.rootView = rootView;
    this.authOrgsList = authOrgsList;
    this.authSearch = authSearch;
    this.authStub = authStub;
    this.authTitle = authTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthSelectOrgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthSelectOrgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below instead of by the inflater, which the same
    // inflate path follows in every binding here. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.auth_select_org_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthSelectOrgFragmentBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out and is reported by its id.
    int id;
    // The order is list, search, stub, title. Once one is missing, the later ones are not looked
    // up, and only the first missing id appears in the message.
    missingId: {
      id = R.id.auth_orgs_list;
      SbisList authOrgsList = ViewBindings.findChildViewById(rootView, id);
      if (authOrgsList == null) {
        break missingId;
      }

      id = R.id.auth_search;
      SearchInput authSearch = ViewBindings.findChildViewById(rootView, id);
      if (authSearch == null) {
        break missingId;
      }

      id = R.id.auth_stub;
      StubView authStub = ViewBindings.findChildViewById(rootView, id);
      if (authStub == null) {
        break missingId;
      }

      id = R.id.auth_title;
      SbisTextView authTitle = ViewBindings.findChildViewById(rootView, id);
      if (authTitle == null) {
        break missingId;
      }

      // All four children are non-null at this point, which the @NonNull fields rely on. The root
      // must still be a LinearLayout for the cast to succeed.
      return new AuthSelectOrgFragmentBinding((LinearLayout) rootView, authOrgsList, authSearch,
          authStub, authTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
