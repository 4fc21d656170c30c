/*
 * Declares the data-binding contract for one organization list item: six text views and a bindable
 * organization model. A concrete subclass supplies setViewModel and moves model data into the
 * views. The static inflate and bind helpers use the layout's resource id; the overloads without a
 * component fall back to the default binding component from DataBindingUtil.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.R;
import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore;

public abstract class AuthOrganizationItemBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView authLocation;

  @NonNull
  public final SbisTextView authOrgInnTitle;

  @NonNull
  public final SbisTextView authOrgInnValue;

  @NonNull
  public final SbisTextView authOrgKppTitle;

  @NonNull
  public final SbisTextView authOrgKppValue;

  @NonNull
  public final SbisTextView authOrgName;

  /**
   * Only setViewModel assigns this; getViewModel returns whatever was last set, including null.
   */
  @Bindable
  protected SelectOrgStore.AuthOrganization mViewModel;

  public AuthOrganizationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisTextView authLocation, SbisTextView authOrgInnTitle, SbisTextView authOrgInnValue,
      SbisTextView authOrgKppTitle, SbisTextView authOrgKppValue, SbisTextView authOrgName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authLocation = authLocation;
    this.authOrgInnTitle = authOrgInnTitle;
    this.authOrgInnValue = authOrgInnValue;
    this.authOrgKppTitle = authOrgKppTitle;
    this.authOrgKppValue = authOrgKppValue;
    this.authOrgName = authOrgName;
  }

  /**
   * Implementations must store the model and schedule a rebind so the views reflect it on the next
   * binding pass.
   */
  public abstract void setViewModel(@Nullable SelectOrgStore.AuthOrganization viewModel);

  @Nullable
  public SelectOrgStore.AuthOrganization getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthOrganizationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthOrganizationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthOrganizationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the item root gets no layout params from a container.
    return ViewDataBinding.<AuthOrganizationItemBinding>inflateInternal(inflater, R.layout.auth_organization_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AuthOrganizationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a parent, inflateInternal can attach the root when attachToParent is true.
    return ViewDataBinding.<AuthOrganizationItemBinding>inflateInternal(inflater, R.layout.auth_organization_item, parent, attachToParent, component);
  }

  /**
   * For a view already inflated from this layout; the default component is used.
   */
  public static AuthOrganizationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthOrganizationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from auth_organization_item.
    return (AuthOrganizationItemBinding)bind(component, view, R.layout.auth_organization_item);
  }
}
