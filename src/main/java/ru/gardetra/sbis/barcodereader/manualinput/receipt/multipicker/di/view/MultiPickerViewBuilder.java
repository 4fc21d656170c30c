/*
 * Collects the Android component, the view model and the item list, checks that all three were
 * set, and then wires a MultiPickerViewComponentImpl whose presenter provider is built from the
 * list and the view model. Each setter rejects null and returns the builder, so the setters can be
 * chained in any order. build must come last.
 */
package ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.di.view;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import app.multipicker.MultiPickerViewComponentImpl;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.viewmodel.MultiPickerViewModel;

public final class MultiPickerViewBuilder implements MultiPickerViewComponent.Builder {
  public AndroidComponent androidComponent;

  public MultiPickerViewModel viewModel;

  public ArrayList multiPickerList;

  @Override
  public MultiPickerViewComponent.Builder viewModel(MultiPickerViewModel viewModel) {
    this.viewModel = Preconditions.checkNotNull(viewModel);
    return this;
  }

  @Override
  public MultiPickerViewComponent build() {
    // Each requirement throws if its setter was never called, so build fails at once instead of
    // producing a component with a missing input.
    Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
    Preconditions.checkBuilderRequirement(viewModel, MultiPickerViewModel.class);
    Preconditions.checkBuilderRequirement(multiPickerList, ArrayList.class);
    MultiPickerViewModule module = new MultiPickerViewModule();
    MultiPickerViewComponentImpl component = new MultiPickerViewComponentImpl();
    component.multiPickerListProvider = InstanceFactory.create(multiPickerList);
    Factory viewModelProvider = component.viewModelProvider = InstanceFactory.create(viewModel);
    // DoubleCheck wraps the factory, so the presenter is created on the first request and the same
    // instance is returned afterwards for this component.
    component.presenterProvider = DoubleCheck.provider(
        MultiPickerViewModule_ProvideMultiPickerPresenter$zenronia_releaseFactory.create(module,
            component.multiPickerListProvider, viewModelProvider));
    return component;
  }

  @Override
  public MultiPickerViewComponent.Builder androidComponent(AndroidComponent androidComponent) {
    this.androidComponent = Preconditions.checkNotNull(androidComponent);
    return this;
  }

  @Override
  public MultiPickerViewComponent.Builder multiPickerList(ArrayList multiPickerList) {
    this.multiPickerList = Preconditions.checkNotNull(multiPickerList);
    return this;
  }
}
