/*
 * View binding for the account type fields layout. Its root LinearLayout holds one SbisList, which
 * bind finds by id. The one-argument inflate builds a detached copy, and the three-argument form
 * can add it to a parent. AuthRegistrationAccountTypeBinding calls bind on its container view, so
 * the same checks apply when this layout is included there.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ru.gardetra.sbis.list.view.SbisList;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.login.R;

/** View binding of the layout {@code auth_registration_account_type_fields}. */
public final class AuthRegistrationAccountTypeFieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisList authRegTypesList;

  private AuthRegistrationAccountTypeFieldsBinding(@NonNull LinearLayout rootView, @NonNull SbisList authRegTypesList) {
    this.rootView = rootView;
    this.authRegTypesList = authRegTypesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthRegistrationAccountTypeFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthRegistrationAccountTypeFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the new root is returned, and attaching is a separate step below.
    View root = inflater.inflate(R.layout.auth_registration_account_type_fields, parent, false);
    if (attachToParent) {
      // If parent is null and attachToParent is true, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthRegistrationAccountTypeFieldsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A list that is absent breaks out with this id and surfaces as a NullPointerException that
      // names it.
      id = R.id.auth_reg_types_list;
      SbisList authRegTypesList = ViewBindings.findChildViewById(rootView, id);
      if (authRegTypesList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new AuthRegistrationAccountTypeFieldsBinding((LinearLayout) rootView, authRegTypesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
