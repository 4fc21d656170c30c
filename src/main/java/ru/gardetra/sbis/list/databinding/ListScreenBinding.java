package ru.gardetra.sbis.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.list.ListResourceIds;
import ru.gardetra.sbis.list.base.presentation.ListScreenVM;

/**
 * Binding for list_screen: the included list_with_progress_and_stub without pull-to-refresh.
 */
public abstract class ListScreenBinding extends ViewDataBinding {
  @NonNull
  public final ListWithProgressAndStubBinding listWithProgressAndStub;

  @Bindable
  protected ListScreenVM mViewModel;

  public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListWithProgressAndStubBinding listWithProgressAndStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listWithProgressAndStub = listWithProgressAndStub;
  }

  public abstract void setViewModel(@Nullable ListScreenVM viewModel);

  @Nullable
  public ListScreenVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ListScreenBinding>inflateInternal(inflater, ListResourceIds.layout.list_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListScreenBinding bind(@NonNull View view) {
    return (ListScreenBinding)bind(DataBindingUtil.getDefaultComponent(), view, ListResourceIds.layout.list_screen);
  }
}
