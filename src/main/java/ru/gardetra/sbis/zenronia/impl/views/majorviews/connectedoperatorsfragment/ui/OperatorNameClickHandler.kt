/*
 * Sends the same ConnectedOperatorDataClickLEvent as CompanyTitleClickHandler, so a name click and
 * a title click cannot be told apart.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.ui

internal class OperatorNameClickHandler(private val view: EvvaNiaViewImpl) : (String) -> Unit{
    override fun invoke(id: String) {
        view.dispatch(EvvaNiaView.Event.ConnectedOperatorDataClickLEvent(id))
    }

}
