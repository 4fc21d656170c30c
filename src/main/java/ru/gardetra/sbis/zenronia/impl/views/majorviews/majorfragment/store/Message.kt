/*
 * Declares the payloads of type MajorFragmentMessage, grouped under one internal object so callers
 * name them as Message.X. Messages with a single field are inline value classes, while the two
 * with several fields are data classes, which gives them value equality and copy.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store

import app.zenronia.majorfragment.MajorFragmentMessage
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.model.Operator

internal object Message {

    @JvmInline
    value class UpdateSessionsStateMessage(val activeStates: List<MajorFragmentStore.ParcelableSessionInfo>) :
        MajorFragmentMessage

    @JvmInline
    value class LoadUserPhotoOrPlaceholderMessage(val personData: PersonData? = null) :
        MajorFragmentMessage

    @JvmInline
    value class UpdateStatusConnectionMessage(val isConnectionAvailable: Boolean? = null) :
        MajorFragmentMessage

    @JvmInline
    value class LoadStatesDeviceButtonsMessage(val isEnabledStateDevicesButtons: Boolean? = null) :
        MajorFragmentMessage

    @JvmInline
    value class UnauthorizedUserButtonStateMessage(val isEnabled: Boolean) : MajorFragmentMessage

    @JvmInline
    value class UpdateListOperatorsMessage(val operators: List<Operator>) : MajorFragmentMessage

    @JvmInline
    value class LoadStateVisibilityInputFieldMessage(val visibilityInputField: Boolean) :
        MajorFragmentMessage

    @JvmInline
    value class LoadStateVisibilityHistoryConnectionsMessage(
        val visibilityHistoryConnections: Boolean
    ) : MajorFragmentMessage

    @JvmInline
    value class ShowOvzMessage(
        val show: Boolean
    ) : MajorFragmentMessage

    @JvmInline
    value class LoadStateVisibilityDevicesHistoryMessage(
        val visibilityDevicesHistory: Boolean
    ) : MajorFragmentMessage

    /**
     * Only show must be passed; isNeedTour defaults to false and deniedPermissions to an empty
     * list.
     */
    data class ShowPermissionPopupMessage(
        val show: Boolean,
        val isNeedTour: Boolean = false,
        val deniedPermissions: List<String> = emptyList()
    ) :
        MajorFragmentMessage

    data class ShowReconnectMessage(val showReconnect: Boolean, val time: String?) :
        MajorFragmentMessage
}
