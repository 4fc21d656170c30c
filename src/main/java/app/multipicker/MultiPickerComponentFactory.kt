/*
 * Builds the multi-picker view component by reading picker items from the fragment's arguments and
 * fetching a view model scoped to its grandparent fragment, then passing both, with the fragment,
 * to the Dagger builder.
 */
package app.multipicker

import androidx.lifecycle.ViewModelProviders
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.di.view.DaggerMultiPickerViewComponent
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.di.view.MultiPickerViewComponent
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.view.MultiPickerFragment
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.viewmodel.MultiPickerViewModel
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerDataItem
import java.util.ArrayList

internal class MultiPickerComponentFactory(private val fragment: MultiPickerFragment) : () -> MultiPickerViewComponent {

    override fun invoke(): MultiPickerViewComponent {
        // Missing arguments, a missing key or a non-ArrayList value all fall back to an empty
        // list.
        val multiPickerItems = fragment.arguments
            ?.getSerializable("MULTI_PICKER") as? ArrayList<MultiPickerDataItem>
            ?: arrayListOf()

        return DaggerMultiPickerViewComponent.builder()
            .androidComponent(fragment)
            .viewModel(
                ViewModelProviders.of(fragment.requireParentFragment().requireParentFragment())
                    .get(MultiPickerViewModel::class.java)
            )
            .multiPickerList(multiPickerItems)
            .build()
    }

}
