/*
 * View component that hands out the presenter. getPresenter asks presenterProvider for an instance
 * and casts it to MultiPickerViewContract.Presenter. The provider fields are public and set from
 * outside, so presenterProvider must be assigned before getPresenter is called, or a
 * NullPointerException is thrown.
 */
package app.multipicker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.contract.internal.MultiPickerViewContract;
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.di.view.MultiPickerViewComponent;
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.view.MultiPickerFragment;

/**
 * The raw Factory and Provider types and the presenter cast need these suppressions.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MultiPickerViewComponentImpl implements MultiPickerViewComponent {
    public Factory viewModelProvider;
    public Factory multiPickerListProvider;
    public Provider presenterProvider;

    @Override
    public final void inject(MultiPickerFragment fragment) {
        return;
    }

    @Override
    public final MultiPickerViewContract.Presenter getPresenter() {
        return (MultiPickerViewContract.Presenter) this.presenterProvider.get();
    }
}
