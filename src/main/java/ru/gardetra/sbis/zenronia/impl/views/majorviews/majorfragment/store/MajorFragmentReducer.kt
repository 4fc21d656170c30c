/*
 * Applies each executor message to the major fragment state by copying it with only that message's
 * fields changed. Every other field is left as it was. Messages without a branch return the same
 * state instance, so a new message type has no effect until a branch is added here.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store

import com.arkivanov.mvikotlin.core.store.Reducer
import app.zenronia.majorfragment.MajorFragmentMessage

internal class MajorFragmentReducer : Reducer<MajorFragmentStore.MajorFragmentState, MajorFragmentMessage> {
    override fun MajorFragmentStore.MajorFragmentState.reduce(msg: MajorFragmentMessage): MajorFragmentStore.MajorFragmentState {
        return when (msg) {
            is Message.UpdateStatusConnectionMessage -> {
                copy(
                    isConnectionAvailable = msg.isConnectionAvailable
                )
            }
            is Message.UpdateSessionsStateMessage -> {
                copy(
                    activeStates = msg.activeStates
                )
            }
            is Message.ShowOvzMessage -> {
                copy(
                    thereIsNotGrantedPermissions = msg.show
                )
            }
            is Message.ShowReconnectMessage -> {
                // The reconnect flag and its time change in one copy, so observers never see one
                // without the other.
                copy(
                    showReconnect = msg.showReconnect,
                    reconnectTime = msg.time,
                )
            }
            is Message.UnauthorizedUserButtonStateMessage -> {
                // isEnabled carries the executor's isVisible value for the unauthorized-user
                // button.
                copy(
                    unauthorizedUserButtonState = msg.isEnabled
                )
            }
            is Message.ShowPermissionPopupMessage -> {
                // All three popup fields are replaced together. A hide message therefore also
                // overwrites isNeedTour and deniedPermissions with whatever it carries.
                copy(
                    showPopup = msg.show,
                    popupIsNeedTour = msg.isNeedTour,
                    deniedPermissions = msg.deniedPermissions
                )
            }
            is Message.LoadStatesDeviceButtonsMessage -> {
                // Only the devices buttons flag changes; the user's data and connection fields
                // stay as they were.
                copy(
                    isEnabledStateDevicesButtons = msg.isEnabledStateDevicesButtons,
                )
            }
            is Message.LoadUserPhotoOrPlaceholderMessage -> {
                copy(personData = msg.personData)
            }
            is Message.LoadStateVisibilityHistoryConnectionsMessage -> {
                copy(visibilityHistoryConnections = msg.visibilityHistoryConnections)
            }
            is Message.LoadStateVisibilityDevicesHistoryMessage -> {
                copy(visibilityDevicesHistory = msg.visibilityDevicesHistory)
            }
            is Message.LoadStateVisibilityInputFieldMessage -> {
                copy(visibilityInputField = msg.visibilityInputField)
            }
            is Message.UpdateListOperatorsMessage -> copy(operators = msg.operators)
            else -> this
        }
    }
}
