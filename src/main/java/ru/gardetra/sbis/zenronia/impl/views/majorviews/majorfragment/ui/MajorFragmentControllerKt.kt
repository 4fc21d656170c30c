/*
 * Turns store state into the view model. It picks the permission popup's title and button text
 * from the denied permissions, filters the session list and derives the showOvz flag; the other
 * fields are copied unchanged.
 */
@file:JvmName("MajorFragmentControllerKt")

package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.mobile.zenronia.generated.ConnectionRole
import ru.gardetra.sbis.mobile.zenronia.generated.SessionState
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentStore

internal fun MajorFragmentStore.MajorFragmentState.toModel(): MajorFragmentView.MajorFragmentModel {
    val permissionPopupButton = when {
        // The wizard text needs both the tour flag and at least two denied permissions; with the
        // tour flag and only one denied permission the allow text is used.
        popupIsNeedTour && deniedPermissions.size > 1 -> {
            PlatformSbisString.UniveralRes(R.string.saby_admin_permission_popup_button_wizard)
        }
        else -> {
            PlatformSbisString.UniveralRes(R.string.saby_admin_permission_popup_button_allow)
        }
    }

    val permissionPopupTitle = when {
        // Two or more denied permissions share one generic title. With exactly one, the title is
        // that permission's own popupTitle, looked up by its id. With none, there is no title.
        deniedPermissions.size > 1 -> {
            PlatformSbisString.SubstitutableRes(R.string.saby_admin_permission_popup_capabilities)
        }
        deniedPermissions.isEmpty() -> null
        else -> {
            PlatformSbisString.UniveralRes(Permission.getPermissionById(deniedPermissions.first()).popupTitle)
        }
    }

    // Keeps only acceptor sessions that are neither in progress nor idle, then always appends an
    // idle acceptor and an initiator, so the list has at least two items; e.g. a single
    // in-progress acceptor yields just those two.
    val activeStates = activeStates.mapNotNull { sessionInfo ->
        if (sessionInfo.role == ConnectionRole.ACCEPTOR
            && !(listOf(SessionState.SESSION_IN_PROGRESS, SessionState.IDLE)
                .contains(sessionInfo.state))
        ) {
            MajorFragmentStore.SessionItem.Acceptor(sessionInfo.state, sessionInfo.id)
        } else null
    } + MajorFragmentStore.SessionItem.Acceptor(SessionState.IDLE) + MajorFragmentStore.SessionItem.Initiator

    return MajorFragmentView.MajorFragmentModel(
        isEnabledStateDevicesButtons = isEnabledStateDevicesButtons,
        isConnectionAvailable = isConnectionAvailable,
        activeStates = activeStates,
        showOvz = thereIsNotGrantedPermissions && operators.isEmpty(),
        showPopup = showPopup,
        permissionPopupMessageText = permissionPopupTitle,
        permissionPopupButtonText = permissionPopupButton,
        showReconnect = showReconnect,
        reconnectTime = reconnectTime,
        personData = personData,
        visibilityHistoryConnections = visibilityHistoryConnections,
        visibilityDevicesHistory = visibilityDevicesHistory,
        visibilityInputField = visibilityInputField,
        operators = operators,
        unauthorizedUserButtonState = unauthorizedUserButtonState,
    )
}
