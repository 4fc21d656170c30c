/*
 * Defines the MVI contract of the major screen: the model the view renders and the events it
 * emits. StoreViewBindings maps store states to MajorFragmentModel, and maps each Event through
 * the controller into a store intent.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.model.Operator
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentStore

internal interface MajorFragmentView : MviView<MajorFragmentView.MajorFragmentModel, MajorFragmentView.Event> {

    /**
     * Has no defaults except the two nullable flags, so every other field must come from the state
     * mapping. The two flags are null until set, which is a third value besides true and false.
     */
    data class MajorFragmentModel(
        val isEnabledStateDevicesButtons: Boolean? = null,
        val isConnectionAvailable: Boolean? = null,
        val activeStates: List<MajorFragmentStore.SessionItem>,
        val showOvz: Boolean,
        val showPopup: Boolean,
        val permissionPopupMessageText: SbisString?,
        val permissionPopupButtonText: SbisString,
        val showReconnect: Boolean,
        val reconnectTime: String?,
        val personData: PersonData?,
        val visibilityHistoryConnections: Boolean,
        val visibilityDevicesHistory: Boolean,
        val visibilityInputField: Boolean,
        val operators: List<Operator>,
        val unauthorizedUserButtonState: Boolean
    )

    /**
     * The events carry no data, so a view can emit the same instance each time. The controller may
     * map an event to null, and StoreViewBindings then drops it.
     */
    sealed interface Event {
        data object MenuEvent : Event
        data object AuthClickedEvent : Event
        data object AccountClickedEvent : Event
        data object OpenKnowledgeBaseEvent : Event
        data object OpenOperatorsConnectionEvent : Event
        data object OpenConnectionsHistoryEvent : Event
        data object OpenWorkingDevicesEvent : Event
        data object ShowServerStateEvent : Event
        data object PopupClickEvent : Event
        data object OpenOnboardingEvent : Event
        data object HidePopupEvent : Event
        data object CancelReconnectEvent : Event
    }
}
