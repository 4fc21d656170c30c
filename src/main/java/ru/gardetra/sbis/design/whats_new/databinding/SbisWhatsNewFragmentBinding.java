/*
 * Maps the views of the whats-new fragment layout onto typed fields. inflate builds the layout,
 * optionally adds it to a parent, then passes the root to bind. bind looks up each child by id in
 * a fixed order and builds the binding only when every required view is found. The first required
 * view that is missing stops the lookup with a NullPointerException naming that id's resource. The
 * guideline is the only optional view, and the root itself serves as the container view.
 */
package ru.gardetra.sbis.design.whats_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.logo.SbisLogoView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.whats_new.WhatsNewResources;

public final class SbisWhatsNewFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SbisRoundButton whatsNewButtonClose;

  @NonNull
  public final SbisButton whatsNewButtonStart;

  @NonNull
  public final View whatsNewContainer;

  @NonNull
  public final ScrollView whatsNewDescriptionContainer;

  @NonNull
  public final LinearLayout whatsNewDescriptionContainerInner;

  @NonNull
  public final View whatsNewGradient;

  /**
   * Nullable because bind does not check this lookup, so the field is null when the layout has no
   * guideline.
   */
  @Nullable
  public final Guideline whatsNewGuide;

  @NonNull
  public final ImageView whatsNewImage;

  @NonNull
  public final SbisLogoView whatsNewLogo;

  @NonNull
  public final SbisTextView whatsNewTitle;

  /**
   * This constructor is private, so instances come only from bind, and only after all required
   * lookups have succeeded.
   */
  private SbisWhatsNewFragmentBinding(@NonNull View rootView,
      @NonNull SbisRoundButton whatsNewButtonClose, @NonNull SbisButton whatsNewButtonStart,
      @NonNull View whatsNewContainer, @NonNull ScrollView whatsNewDescriptionContainer,
      @NonNull LinearLayout whatsNewDescriptionContainerInner, @NonNull View whatsNewGradient,
      @Nullable Guideline whatsNewGuide, @NonNull ImageView whatsNewImage,
      @NonNull SbisLogoView whatsNewLogo, @NonNull SbisTextView whatsNewTitle) {
    this.rootView = rootView;
    this.whatsNewButtonClose = whatsNewButtonClose;
    this.whatsNewButtonStart = whatsNewButtonStart;
    this.whatsNewContainer = whatsNewContainer;
    this.whatsNewDescriptionContainer = whatsNewDescriptionContainer;
    this.whatsNewDescriptionContainerInner = whatsNewDescriptionContainerInner;
    this.whatsNewGradient = whatsNewGradient;
    this.whatsNewGuide = whatsNewGuide;
    this.whatsNewImage = whatsNewImage;
    this.whatsNewLogo = whatsNewLogo;
    this.whatsNewTitle = whatsNewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This returns the same view as whatsNewContainer.
    return rootView;
  }

  @NonNull
  public static SbisWhatsNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_* attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbisWhatsNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent, so
    // bind gets the right view, while a non-null parent still supplies the layout params.
    View root = inflater.inflate(WhatsNewResources.layout.sbis_whats_new_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbisWhatsNewFragmentBinding bind(@NonNull View rootView) {
    // id always holds the most recent id looked up, so after a break it names the view that was
    // not found.
    int id;
    missingId: {
      id = WhatsNewResources.ViewIds.whats_new_button_close;
      SbisRoundButton whatsNewButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewButtonClose == null) {
        break missingId;
      }

      id = WhatsNewResources.ViewIds.whats_new_button_start;
      SbisButton whatsNewButtonStart = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewButtonStart == null) {
        break missingId;
      }

      // Корневая view сама является контейнером
      View whatsNewContainer = rootView;

      id = WhatsNewResources.ViewIds.whats_new_description_container;
      ScrollView whatsNewDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewDescriptionContainer == null) {
        break missingId;
      }

      id = WhatsNewResources.ViewIds.whats_new_description_container_inner;
      LinearLayout whatsNewDescriptionContainerInner = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewDescriptionContainerInner == null) {
        break missingId;
      }

      id = WhatsNewResources.ViewIds.whats_new_gradient;
      View whatsNewGradient = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewGradient == null) {
        break missingId;
      }

      // Unlike the other lookups, this one leaves id unchanged and has no null check.
      Guideline whatsNewGuide = ViewBindings.findChildViewById(rootView, WhatsNewResources.ViewIds.whats_new_guide);

      id = WhatsNewResources.ViewIds.whats_new_image;
      ImageView whatsNewImage = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewImage == null) {
        break missingId;
      }

      id = WhatsNewResources.ViewIds.whats_new_logo;
      SbisLogoView whatsNewLogo = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewLogo == null) {
        break missingId;
      }

      id = WhatsNewResources.ViewIds.whats_new_title;
      SbisTextView whatsNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewTitle == null) {
        break missingId;
      }

      return new SbisWhatsNewFragmentBinding(rootView, whatsNewButtonClose, whatsNewButtonStart,
          whatsNewContainer, whatsNewDescriptionContainer, whatsNewDescriptionContainerInner,
          whatsNewGradient, whatsNewGuide, whatsNewImage, whatsNewLogo, whatsNewTitle);
    }
    // getResourceName returns the full package:id/name form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
