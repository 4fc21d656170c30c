/*
 * Hosts the date-time picker inside a selection window. It inflates a header and a content view,
 * shows the picker columns the presenter passes to initMultipicker, and forwards picker changes
 * and Accept clicks to the presenter. One lazily created DI component supplies both the injection
 * and the presenter. The view bindings exist only from inflation until onDestroyView. Creator
 * builds the fragment with the picker items stored in its arguments under "MULTI_PICKER".
 */
package ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.multipicker.MultiPickerComponentFactory
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.barcodereader.R
import ru.gardetra.sbis.barcodereader.databinding.BarcodereaderManualInputMultipickerContentBinding
import ru.gardetra.sbis.barcodereader.databinding.BarcodereaderManualInputMultipickerHeaderPanelBinding
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.contract.internal.MultiPickerViewContract
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.di.view.MultiPickerViewComponent
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerDataItem
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent

/**
 * Фрагмент поп-апа выбора даты.
 */
internal class MultiPickerFragment :
    SelectionWindowContent<MultiPickerViewContract.View, MultiPickerViewContract.Presenter>(),
    MultiPickerViewContract.View,
    AndroidComponent {

    /**
     * Set by the inflate methods and cleared in onDestroyView; the non-null assertions below throw
     * outside that window.
     */
    private var contentBinding: BarcodereaderManualInputMultipickerContentBinding? =
        null
    private var headerBinding: BarcodereaderManualInputMultipickerHeaderPanelBinding? =
        null

    /**
     * Lazy, so inject and createPresenter share one component, created on first use.
     */
    private val componentLazy: Lazy<MultiPickerViewComponent> =
        lazy { MultiPickerComponentFactory(this)() }

    override fun getContentViewId() =
        R.id.receipt_editor_multipicker
    override fun getPresenterView(): MultiPickerViewContract.View =
        this

    override fun inflateContentView(
        inflater: LayoutInflater,
        container: ViewGroup
    ) {
        // attachToParent is true, so the inflated layout is added to the container directly.
        contentBinding =
            BarcodereaderManualInputMultipickerContentBinding.inflate(inflater, container, true)
    }

    override fun inflateHeaderView(
        inflater: LayoutInflater,
        container: ViewGroup
    ) {
        headerBinding =
            BarcodereaderManualInputMultipickerHeaderPanelBinding.inflate(inflater, container, true)
    }

    override fun initMultipicker(
        pickerDataItems: List<MultiPickerDataItem>
    ) {
        contentBinding!!.receiptEditorMultipicker.apply {

            setSections(pickerDataItems)
            setOnChangeListener {
                // The whole picker is handed to the presenter on every change.
                presenter.onMultiPickerChanged(this)
            }
        }
    }

    override fun inject() {
        componentLazy.value.inject(this)
    }

    override fun onDestroyView() {
        // Releasing the bindings keeps no references to the destroyed view hierarchy.
        contentBinding =
            null
        headerBinding =
            null

        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Accept is delegated to the presenter's uIHandler; the fragment does not read the picker
        // here.
        headerBinding!!.receiptManualInputPanelAcceptButton.setOnClickListener {
            presenter.uIHandler.onAcceptButtonClick()
        }
    }

    override fun createPresenter() =
        componentLazy.value.presenter

    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher? =
        null

    class Creator(private val pickerItems: ArrayList<MultiPickerDataItem>) : ContentCreator {
        override fun createFragment(): MultiPickerFragment {
            return MultiPickerFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("MULTI_PICKER", pickerItems)
                }
            }
        }
    }
}
