/*
 * Binds the settings master container layout: a LinearLayout root that holds a FrameLayout for the
 * detail fragment and an SbisTopNavigationView toolbar. inflate builds the view tree and hands it
 * to bind, which finds both children by id and throws if either is missing, so every binding it
 * returns has non-null fields.
 */
package ru.gardetra.sbis.base_app_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.base_app_components.BaseAppComponentsResources;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

public final class FragmentSettingsMasterContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout settingsFragmentContainer;

  @NonNull
  public final SbisTopNavigationView settingsToolbar;

  private FragmentSettingsMasterContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout settingsFragmentContainer,
      @NonNull SbisTopNavigationView settingsToolbar) {
    this.rootView = rootView;
    this.settingsFragmentContainer = settingsFragmentContainer;
    this.settingsToolbar = settingsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsMasterContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsMasterContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and is added to parent afterwards. Passing parent
    // still lets the inflater build layout params for the root.
    View root = inflater.inflate(BaseAppComponentsResources.layout.fragment_settings_master_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsMasterContainerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets either lookup jump past the constructor while id still holds the id
    // that failed. For example, if the toolbar is absent, id equals settings_toolbar when the
    // block is left, and that name goes into the exception.
    missingId: {
      id = BaseAppComponentsResources.Ids.settings_fragment_container;
      FrameLayout settingsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentContainer == null) {
        break missingId;
      }

      id = BaseAppComponentsResources.Ids.settings_toolbar;
      SbisTopNavigationView settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      // The cast expects the root of this layout to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentSettingsMasterContainerBinding((LinearLayout) rootView,
          settingsFragmentContainer, settingsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
