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
import ru.gardetra.sbis.list.view.SbisList;

/**
 * Binding for list_with_progress_and_stub: the list of a list screen. The list asks its view model for the next
 * and the previous page.
 */
public abstract class ListWithProgressAndStubBinding extends ViewDataBinding {
  @NonNull
  public final SbisList listSbisList;

  @Bindable
  protected ListScreenVM mViewModel;

  public ListWithProgressAndStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisList listSbisList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSbisList = listSbisList;
  }

  public abstract void setViewModel(@Nullable ListScreenVM viewModel);

  @Nullable
  public ListScreenVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListWithProgressAndStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ListWithProgressAndStubBinding>inflateInternal(inflater, ListResourceIds.layout.list_with_progress_and_stub, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListWithProgressAndStubBinding bind(@NonNull View view) {
    return (ListWithProgressAndStubBinding)bind(DataBindingUtil.getDefaultComponent(), view, ListResourceIds.layout.list_with_progress_and_stub);
  }
}
