package ru.gardetra.sbis.zenronia.impl.onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.PageCommand

/**
 * Turns the permission request signals into page commands: true (the request was handled) moves
 * the tour on, false leaves the page where it is.
 */
internal class MappedPermissionFlow(
    private val requestFlow: Flow<Boolean>
) : Flow<PageCommand.ResultantAction> by requestFlow.map({ handled ->
    if (handled) PageCommand.ResultantAction.GO_AHEAD else PageCommand.ResultantAction.NOTHING
})
