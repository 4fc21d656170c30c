/*
 * Holds typed references to the views of the translation fragment layout, whose root is a
 * MotionLayout. inflate builds the view tree from the layout resource and hands the new root to
 * bind. bind finds each required child by ID, wraps each included sub-layout in its own binding
 * type, and passes everything to the private constructor. Callers then reach views through the
 * public final fields and the tree through getRoot. If any required view is absent, bind throws
 * instead of returning a partly filled binding.
 */
package ru.gardetra.sbis.zenronia.impl.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.zenronia.impl.R;

/**
 * Instances come only from bind, so every field is non-null once a caller holds one, and no field
 * changes afterwards.
 */
public final class ZenroNiaTranslationFragmentBinding implements ViewBinding {
  /**
   * The inflated root; bind stores this same object in zenroniaMotionLayout too.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Binding for an included sub-layout, made by that type's own bind on the included root view
   * rather than kept as a plain view reference.
   */
  @NonNull
  public final ZenroNiaTranslationBottomMenuBinding zenroNiaBottomMenu;

  @NonNull
  public final ZenroNiaTranslationMenuDisplaysBinding zenroNiaDisplaysMenu;

  @NonNull
  public final ImageView zenroNiaRecIcon;

  @NonNull
  public final ImageView zenroNiaRecIconBg;

  @NonNull
  public final SbisTextView zenroNiaRecTime;

  @NonNull
  public final ImageView zenroNiaRecordingPause;

  @NonNull
  public final ImageView zenroNiaRecordingStop;

  @NonNull
  public final ZenroNiaTranslationMenuRootBinding zenroNiaRootMenu;

  @NonNull
  public final ImageView zenroNiaSbisBirdButton;

  @NonNull
  public final TextureView zenroNiaSurfaceView;

  @NonNull
  public final ZenroNiaTranslationTopMenuBinding zenroNiaTopMenu;

  @NonNull
  public final ZenroNiaTranslationMenuZoomBinding zenroNiaZoomMenu;

  @NonNull
  public final View zenroniaBackgroundArrowButton;

  @NonNull
  public final SbisTextView zenroniaManagerBottomMenu;

  /**
   * Same object as getRoot(), because bind casts the root instead of searching for it.
   */
  @NonNull
  public final MotionLayout zenroniaMotionLayout;

  @NonNull
  public final Group zenroniaRecordingGroup;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private ZenroNiaTranslationFragmentBinding(@NonNull MotionLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ZenroNiaTranslationBottomMenuBinding zenroNiaBottomMenu,
      @NonNull ZenroNiaTranslationMenuDisplaysBinding zenroNiaDisplaysMenu,
      @NonNull ImageView zenroNiaRecIcon, @NonNull ImageView zenroNiaRecIconBg,
      @NonNull SbisTextView zenroNiaRecTime, @NonNull ImageView zenroNiaRecordingPause,
      @NonNull ImageView zenroNiaRecordingStop,
      @NonNull ZenroNiaTranslationMenuRootBinding zenroNiaRootMenu,
      @NonNull ImageView zenroNiaSbisBirdButton, @NonNull TextureView zenroNiaSurfaceView,
      @NonNull ZenroNiaTranslationTopMenuBinding zenroNiaTopMenu,
      @NonNull ZenroNiaTranslationMenuZoomBinding zenroNiaZoomMenu,
      @NonNull View zenroniaBackgroundArrowButton,
      @NonNull SbisTextView zenroniaManagerBottomMenu, @NonNull MotionLayout zenroniaMotionLayout,
      @NonNull Group zenroniaRecordingGroup) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.zenroNiaBottomMenu = zenroNiaBottomMenu;
    this.zenroNiaDisplaysMenu = zenroNiaDisplaysMenu;
    this.zenroNiaRecIcon = zenroNiaRecIcon;
    this.zenroNiaRecIconBg = zenroNiaRecIconBg;
    this.zenroNiaRecTime = zenroNiaRecTime;
    this.zenroNiaRecordingPause = zenroNiaRecordingPause;
    this.zenroNiaRecordingStop = zenroNiaRecordingStop;
    this.zenroNiaRootMenu = zenroNiaRootMenu;
    this.zenroNiaSbisBirdButton = zenroNiaSbisBirdButton;
    this.zenroNiaSurfaceView = zenroNiaSurfaceView;
    this.zenroNiaTopMenu = zenroNiaTopMenu;
    this.zenroNiaZoomMenu = zenroNiaZoomMenu;
    this.zenroniaBackgroundArrowButton = zenroniaBackgroundArrowButton;
    this.zenroniaManagerBottomMenu = zenroniaManagerBottomMenu;
    this.zenroniaMotionLayout = zenroniaMotionLayout;
    this.zenroniaRecordingGroup = zenroniaRecordingGroup;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the MotionLayout without casting.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ZenroNiaTranslationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenroNiaTranslationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater.inflate returns
    // the parent instead of the new view when it attaches. Adding the view by hand below keeps
    // root pointing at the layout's own top view, which bind needs.
    View root = inflater.inflate(R.layout.saby_admin_translation_fragment, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenroNiaTranslationFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its ID is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the lookup that failed. For
      // example, if saby_admin_rec_icon is absent, the checks for frameLayout and both menus pass,
      // the break fires at that lookup, and the exception reports that ID's resource name.
      id = R.id.frameLayout;
      // ViewBindings.findChildViewById searches through the root's children, not the root itself,
      // so a view carrying the root's own ID would not be found this way.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.saby_admin_bottom_menu;
      View zenroNiaBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (zenroNiaBottomMenu == null) {
        break missingId;
      }
      // The included layout's bind runs at once, so a view missing inside it throws from there
      // with its own message before any later lookup here is tried.
      ZenroNiaTranslationBottomMenuBinding binding_zenroNiaBottomMenu = ZenroNiaTranslationBottomMenuBinding.bind(zenroNiaBottomMenu);

      id = R.id.saby_admin_displays_menu;
      View zenroNiaDisplaysMenu = ViewBindings.findChildViewById(rootView, id);
      if (zenroNiaDisplaysMenu == null) {
        break missingId;
      }
      ZenroNiaTranslationMenuDisplaysBinding binding_zenroNiaDisplaysMenu = ZenroNiaTranslationMenuDisplaysBinding.bind(zenroNiaDisplaysMenu);

      id = R.id.saby_admin_rec_icon;
      ImageView zenroNiaRecIcon = ViewBindings.findChildViewById(rootView, id);
      if (zenroNiaRecIcon == null) {
        break missingId;
      }

      id = R.id.saby_admin_rec_icon_bg;
      ImageView zenroNiaRecIconBg = ViewBindings.findChildViewById(rootView, id);
      if (zenroNiaRecIconBg == null) {
        break missingId;
      }

      id = R.id.saby_admin_rec_time;
      SbisTextView zenroNiaRecTime = ViewBindings.findChildViewById(rootView, id);
      if (zenroNiaRecTime == null) {
        break missingId;
      }

      id = R.id.saby_admin_recording_pause;
      ImageView zenroNiaRecordingPause = ViewBindings.findChildViewById(rootView, id);
      if (zenroNiaRecordingPause == null) {
        break missingId;
      }

      id = R.id.saby_admin_recording_stop;
      ImageView zenroNiaRecordingStop = ViewBindings.findChildViewById(rootView, id);
      if (zenroNiaRecordingStop == null) {
        break missingId;
      }

      id = R.id.saby_admin_root_menu;
      View zenroNiaRootMenu = ViewBindings.findChildViewById(rootView, id);
      if (zenroNiaRootMenu == null) {
        break missingId;
      }
      ZenroNiaTranslationMenuRootBinding binding_zenroNiaRootMenu = ZenroNiaTranslationMenuRootBinding.bind(zenroNiaRootMenu);

      id = R.id.saby_admin_sbis_bird_button;
      ImageView zenroNiaSbisBirdButton = ViewBindings.findChildViewById(rootView, id);
      if (zenroNiaSbisBirdButton == null) {
        break missingId;
      }

      id = R.id.saby_admin_surface_view;
      TextureView zenroNiaSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (zenroNiaSurfaceView == null) {
        break missingId;
      }

      id = R.id.saby_admin_top_menu;
      View zenroNiaTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (zenroNiaTopMenu == null) {
        break missingId;
      }
      ZenroNiaTranslationTopMenuBinding binding_zenroNiaTopMenu = ZenroNiaTranslationTopMenuBinding.bind(zenroNiaTopMenu);

      id = R.id.saby_admin_zoom_menu;
      View zenroNiaZoomMenu = ViewBindings.findChildViewById(rootView, id);
      if (zenroNiaZoomMenu == null) {
        break missingId;
      }
      ZenroNiaTranslationMenuZoomBinding binding_zenroNiaZoomMenu = ZenroNiaTranslationMenuZoomBinding.bind(zenroNiaZoomMenu);

      id = R.id.zenronia_background_arrow_button;
      View zenroniaBackgroundArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (zenroniaBackgroundArrowButton == null) {
        break missingId;
      }

      id = R.id.zenronia_manager_bottom_menu;
      SbisTextView zenroniaManagerBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (zenroniaManagerBottomMenu == null) {
        break missingId;
      }

      // The root is the motion layout, so it is cast rather than looked up, and rootView must be a
      // MotionLayout or this cast throws ClassCastException. No id is set because this step cannot
      // fail through absence.
      MotionLayout zenroniaMotionLayout = (MotionLayout) rootView;

      id = R.id.zenronia_recording_group;
      Group zenroniaRecordingGroup = ViewBindings.findChildViewById(rootView, id);
      if (zenroniaRecordingGroup == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast again for the rootView
      // field, giving the same object as zenroniaMotionLayout.
      return new ZenroNiaTranslationFragmentBinding((MotionLayout) rootView, frameLayout,
          binding_zenroNiaBottomMenu, binding_zenroNiaDisplaysMenu, zenroNiaRecIcon,
          zenroNiaRecIconBg, zenroNiaRecTime, zenroNiaRecordingPause, zenroNiaRecordingStop,
          binding_zenroNiaRootMenu, zenroNiaSbisBirdButton, zenroNiaSurfaceView,
          binding_zenroNiaTopMenu, binding_zenroNiaZoomMenu, zenroniaBackgroundArrowButton,
          zenroniaManagerBottomMenu, zenroniaMotionLayout, zenroniaRecordingGroup);
    }
    // Reached only through a break; getResourceName returns the full package:type/entry name of
    // the missing ID, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
