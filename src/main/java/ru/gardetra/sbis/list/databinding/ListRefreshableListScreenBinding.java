/*
 * Abstract binding for the list_refreshable_list_screen layout. It exposes the pull-to-refresh
 * root and the binding of the included list_with_progress_and_stub layout, and holds a
 * ListScreenVM. Its inflate and bind factories work like those of the other layout bindings, keyed
 * to ListResourceIds.layout.list_refreshable_list_screen. ListRefreshableListScreenBindingImpl
 * supplies setViewModel and fills the two view fields through the constructor.
 */
package ru.gardetra.sbis.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.list.ListResourceIds;
import ru.gardetra.sbis.list.base.presentation.ListScreenVM;

public abstract class ListRefreshableListScreenBinding extends ViewDataBinding {
  /**
   * Binding of the included layout; the implementation passes the screen's view model on to it and
   * runs its bindings after its own.
   */
  @NonNull
  public final ListWithProgressAndStubBinding listWithProgressAndStub;

  /**
   * Root view of the layout; the implementation drives its refreshing state, enabled state and
   * refresh listener from the view model.
   */
  @NonNull
  public final SbisPullToRefresh statusRefreshLayout;

  @Bindable
  protected ListScreenVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the implementation
   * passes 3.
   */
  public ListRefreshableListScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListWithProgressAndStubBinding listWithProgressAndStub,
      SbisPullToRefresh statusRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listWithProgressAndStub = listWithProgressAndStub;
    this.statusRefreshLayout = statusRefreshLayout;
  }

  public abstract void setViewModel(@Nullable ListScreenVM viewModel);

  @Nullable
  public ListScreenVM getViewModel() {
    return mViewModel;
  }

  @Deprecated
  @NonNull
  public static ListRefreshableListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListRefreshableListScreenBinding>inflateInternal(inflater, ListResourceIds.layout.list_refreshable_list_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ListRefreshableListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListRefreshableListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListRefreshableListScreenBinding>inflateInternal(inflater, ListResourceIds.layout.list_refreshable_list_screen, null, false, component);
  }

  @NonNull
  public static ListRefreshableListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRefreshableListScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view tagged "layout/list_refreshable_list_screen_0";
    // DataBinderMapperImpl throws for any other tag, including none.
    return (ListRefreshableListScreenBinding)bind(component, view, ListResourceIds.layout.list_refreshable_list_screen);
  }

  public static ListRefreshableListScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
