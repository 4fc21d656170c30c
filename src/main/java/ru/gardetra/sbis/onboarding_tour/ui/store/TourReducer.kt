/*
 * Turns each executor message into a new State copy, without side effects. UpdateTour rebuilds the
 * whole passage list from the page content. The other messages adjust per-page flags. Both
 * UpdateTour and MoveToPosition index pages by position, so that position must lie within the
 * list.
 */
package ru.gardetra.sbis.onboarding_tour.ui.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.onboarding_tour.ui.store.OnboardingTourStore.State
import ru.gardetra.sbis.onboarding_tour.ui.store.OnboardingTourStore.StatePassage
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BackgroundEffect

internal class TourReducer : Reducer<OnboardingTourStore.State, Message> {

    /**
     * MoveToPosition resets the per-page flags from the target passage. hasPermissionsError starts
     * true whenever that page lists any permission, before any request is made. For example,
     * moving to a page with two permissions and a button command sets the error and
     * requireCommand, and clears hasLaunchedCommand and onPermitHandled.
     */
    override fun OnboardingTourStore.State.reduce(msg: Message): State = when (msg) {
        is Message.OnInitiatedRestorableCommand -> copy(hasLaunchedCommand = true)
        is Message.ShowAnimation -> copy(backgroundEffect = BackgroundEffect.DYNAMIC)
        is Message.GrantedPermissions -> copy(hasPermissionsError = msg.haveNotGranted, onPermitHandled = true)
        is Message.MoveToPosition -> copy(
            pagePosition = msg.position, currentPageId = passages[msg.position].id,
            hasPermissionsError = !passages[msg.position].permissions.isEmpty(),
            requireCommand = passages[msg.position].transitionCommand != null,
            hasLaunchedCommand = false, onPermitHandled = false
        )
        is Message.UpdateTour -> copy(
            pageCount = msg.pageCount, pagePosition = msg.pagePosition, currentPageId = msg.pages[msg.pagePosition].id,
            passages = msg.pages.map {
                // Zero resource ids become null for the title and the image. Missing terms become
                // caption 0 with no links, and missing permissions become an empty, non-mandatory
                // list.
                StatePassage(
                    id = it.id, position = it.position, logoType = it.banner.bannerLogoType,
                    bannerButtonType = it.banner.bannerButtonType, bannerCommand = it.banner.bannerCommand,
                    titleCaption = it.terms?.termsCaption ?: 0, termsLinks = it.terms?.termsLinks ?: emptyList(),
                    titleResId = it.button.titleResId.takeIf { v -> v != 0 },
                    icon = it.button.icon, style = it.button.style, titlePosition = it.button.titlePosition,
                    titleText = it.titleText, descriptionText = it.descriptionText,
                    imageResId = it.imageResId.takeIf { v -> v != 0 },
                    permissions = it.permissions?.permissions ?: emptyList(),
                    isMandatoryPermits = it.permissions?.isMandatory ?: false,
                    transitionCommand = it.button.command, rationaleCommand = it.permissions?.rationaleCommand,
                    runtime = it.runtime
                )
            },
            hasPermissionsError = msg.pages[msg.pagePosition].permissions?.permissions?.isNotEmpty() == true,
            requireCommand = msg.pages[msg.pagePosition].button.command != null, hasLaunchedCommand = msg.hasLaunchedCommand,
            isSwipeEnabled = msg.isSwipeEnabled, swipeCloseable = msg.swipeCloseable,
            backgroundEffect = msg.backgroundEffect, dismissCommand = msg.dismissCommand
        )
    }

}
