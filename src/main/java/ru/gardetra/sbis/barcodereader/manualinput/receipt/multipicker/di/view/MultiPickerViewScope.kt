package ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.di.view

import javax.inject.Scope

/**
 * Время жизни компонента поп-апа выбора даты.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MultiPickerViewScope
