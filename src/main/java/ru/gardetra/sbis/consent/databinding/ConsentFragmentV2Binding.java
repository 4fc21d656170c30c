/*
 * Binds the consent layout to typed fields for its root and its four required children. bind looks
 * up each child by id and throws if any is missing, and inflate creates the layout and then binds
 * it.
 */
package ru.gardetra.sbis.consent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.consent.ConsentResourceIds;
import ru.gardetra.sbis.design.buttons.SbisButton;

/** View binding of the layout {@code consent_fragment_v2}. */
public final class ConsentFragmentV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consentFirstTerm;

  @NonNull
  public final TextView consentSecondTerm;

  @NonNull
  public final TextView consentThirdButton;

  @NonNull
  public final SbisButton consentAgreeButton;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every field is non-null.
   */
  private ConsentFragmentV2Binding(@NonNull LinearLayout rootView, @NonNull TextView consentFirstTerm,
      @NonNull TextView consentSecondTerm, @NonNull TextView consentThirdButton,
      @NonNull SbisButton consentAgreeButton) {
    this.rootView = rootView;
    this.consentFirstTerm = consentFirstTerm;
    this.consentSecondTerm = consentSecondTerm;
    this.consentThirdButton = consentThirdButton;
    this.consentAgreeButton = consentAgreeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand below, so bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(ConsentResourceIds.layout.consent_fragment_v2, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentFragmentV2Binding bind(@NonNull View rootView) {
    // id holds the last id looked up, so after a break it names the first child that is missing.
    int id;
    // A labelled block lets each failed lookup jump straight to the error below, skipping the
    // constructor call.
    missingId: {
      id = ConsentResourceIds.id.consent_first_term;
      TextView consentFirstTerm = ViewBindings.findChildViewById(rootView, id);
      if (consentFirstTerm == null) {
        break missingId;
      }
      id = ConsentResourceIds.id.consent_second_term;
      TextView consentSecondTerm = ViewBindings.findChildViewById(rootView, id);
      if (consentSecondTerm == null) {
        break missingId;
      }
      id = ConsentResourceIds.id.consent_third_button;
      TextView consentThirdButton = ViewBindings.findChildViewById(rootView, id);
      if (consentThirdButton == null) {
        break missingId;
      }
      id = ConsentResourceIds.id.consent_agree_button;
      SbisButton consentAgreeButton = ViewBindings.findChildViewById(rootView, id);
      if (consentAgreeButton == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a layout with any other root type throws
      // ClassCastException here.
      return new ConsentFragmentV2Binding((LinearLayout) rootView, consentFirstTerm,
          consentSecondTerm, consentThirdButton, consentAgreeButton);
    }
    // The resource name, for example a package:id/consent_second_term style name, makes the error
    // point at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
