/*
 * Holds the list of multi-picker items in a LiveData that survives configuration changes, so
 * screens can observe and update it.
 */
package ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerDataItem

/**
 * ViewModel для мультивыбора.
 */
class MultiPickerViewModel : ViewModel() {

    val multiPickerDataItems = MutableLiveData<List<MultiPickerDataItem>>()
}
