/*
 * Wraps the UUID from a disable-operator click in DisablingOperatorEvent and dispatches it from
 * the owning view.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.ui

import java.util.UUID

internal class DisablingOperatorClickHandler(private val view: EvvaNiaViewImpl) : (UUID) -> Unit {
    override fun invoke(uuid: UUID) {
        view.dispatch(EvvaNiaView.Event.DisablingOperatorEvent(uuid))
    }

}
