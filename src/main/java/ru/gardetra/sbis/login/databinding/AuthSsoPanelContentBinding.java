package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.login.R;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoVM;

/**
 * Data binding of the SSO panel content: title, search, provider list, the last provider stub and the search below it in one constraint layout (the stub bound to the view model's last provider) and the stubs.
 */
public abstract class AuthSsoPanelContentBinding extends ViewDataBinding {
  @NonNull
  public final View authFitContentClickArea;

  @NonNull
  public final FrameLayout authSocContainer;

  @NonNull
  public final ViewStubProxy authSocialLastProviderStub;

  @NonNull
  public final RecyclerView authSocialList;

  @NonNull
  public final ConstraintLayout authSocialMoreContent;

  @NonNull
  public final ProgressBar authSocialProgress;

  @NonNull
  public final SearchInput authSocialSearch;

  @NonNull
  public final SbisTextView authSocialTitle;

  @NonNull
  public final StubView authSsoStub;

  @NonNull
  public final SbisTextView authTextOnlyStub;

  @Bindable
  protected SsoVM mViewModel;

  protected AuthSsoPanelContentBinding(Object _bindingComponent, View _root, int _localFieldCount, View authFitContentClickArea, FrameLayout authSocContainer, ViewStubProxy authSocialLastProviderStub, RecyclerView authSocialList, ConstraintLayout authSocialMoreContent, ProgressBar authSocialProgress, SearchInput authSocialSearch, SbisTextView authSocialTitle, StubView authSsoStub, SbisTextView authTextOnlyStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authFitContentClickArea = authFitContentClickArea;
    this.authSocContainer = authSocContainer;
    this.authSocialLastProviderStub = authSocialLastProviderStub;
    this.authSocialList = authSocialList;
    this.authSocialMoreContent = authSocialMoreContent;
    this.authSocialProgress = authSocialProgress;
    this.authSocialSearch = authSocialSearch;
    this.authSocialTitle = authSocialTitle;
    this.authSsoStub = authSsoStub;
    this.authTextOnlyStub = authTextOnlyStub;
  }

  public abstract void setViewModel(@Nullable SsoVM viewModel);

  @Nullable
  public SsoVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthSsoPanelContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthSsoPanelContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthSsoPanelContentBinding>inflateInternal(inflater, R.layout.auth_sso_panel_content, root, attachToRoot, component);
  }

  @NonNull
  public static AuthSsoPanelContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthSsoPanelContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AuthSsoPanelContentBinding>inflateInternal(inflater, R.layout.auth_sso_panel_content, null, false, component);
  }

  public static AuthSsoPanelContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthSsoPanelContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuthSsoPanelContentBinding)bind(component, view, R.layout.auth_sso_panel_content);
  }
}
