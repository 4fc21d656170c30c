/*
 * Supplies the multi-picker presenter by pulling the item list and the view model from their
 * providers and passing both to MultiPickerViewModule. get does the provider lookups. The static
 * method makes the module call and the null check, so a caller that already holds the two values
 * can skip the providers.
 */
package ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.ArrayList;

import javax.inject.Provider;

import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.contract.internal.MultiPickerViewContract;
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.viewmodel.MultiPickerViewModel;
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerDataItem;

@ScopeMetadata("ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.di.view.MultiPickerViewScope")
@QualifierMetadata
@DaggerGenerated
public final class MultiPickerViewModule_ProvideMultiPickerPresenter$zenronia_releaseFactory implements Factory<MultiPickerViewContract.Presenter> {
  public final MultiPickerViewModule module;

  public final Provider<ArrayList<MultiPickerDataItem>> listProvider;

  public final Provider<MultiPickerViewModel> modelProvider;

  public MultiPickerViewModule_ProvideMultiPickerPresenter$zenronia_releaseFactory(
      MultiPickerViewModule module, Provider<ArrayList<MultiPickerDataItem>> listProvider,
      Provider<MultiPickerViewModel> modelProvider) {
    this.module = module;
    this.listProvider = listProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MultiPickerViewContract.Presenter get() {
    // Each call reads both providers again; any caching comes from whatever wraps this factory,
    // such as the DoubleCheck in MultiPickerViewBuilder.
    return provideMultiPickerPresenter$zenronia_release(module, listProvider.get(), modelProvider.get());
  }

  /**
   * Only stores the three arguments; nothing is resolved until get is called.
   */
  public static MultiPickerViewModule_ProvideMultiPickerPresenter$zenronia_releaseFactory create(
      MultiPickerViewModule module, Provider<ArrayList<MultiPickerDataItem>> listProvider,
      Provider<MultiPickerViewModel> modelProvider) {
    return new MultiPickerViewModule_ProvideMultiPickerPresenter$zenronia_releaseFactory(module, listProvider, modelProvider);
  }

  public static MultiPickerViewContract.Presenter provideMultiPickerPresenter$zenronia_release(
      MultiPickerViewModule instance, ArrayList<MultiPickerDataItem> list,
      MultiPickerViewModel viewModel) {
    // checkNotNullFromProvides throws if the module method returns null, so a null presenter never
    // reaches an injection point.
    return Preconditions.checkNotNullFromProvides(instance.provideMultiPickerPresenter$zenronia_release(list, viewModel));
  }
}
