/*
 * Builds one view model from each store state. Progress and field values are copied as they are.
 * Each validation text becomes a status: blank text means no error, and any other text is shown as
 * an error.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.SocInputStore

internal class StateToModelCollector(
    private val collector: FlowCollector<SocInputView.Model>,
    private val controller: SocInputController
) : FlowCollector<SocInputStore.State> {

    override suspend fun emit(value: SocInputStore.State) {
        collector.emit(SocInputView.Model(
            isInProgress = value.isInProgress,
            fioValue = value.fioValue,
            phoneOrEmailValue = value.phoneOrEmailValue,
            fioValidationStatus = if (value.fioValidationState.isBlank()) {
                ValidationStatus.Default(" ")
            } else {
                ValidationStatus.Error(value.fioValidationState)
            },
            phoneOrEmailValidationStatus = if (value.phoneOrEmailValidationState.isBlank()) {
                ValidationStatus.Default(" ")
            } else {
                ValidationStatus.Error(value.phoneOrEmailValidationState)
            }
        ))
    }
}
