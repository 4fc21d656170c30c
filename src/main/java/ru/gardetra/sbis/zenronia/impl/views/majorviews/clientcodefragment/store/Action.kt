/*
 * Declares the internal actions fed to the store's executor; the factory's bootstrapper dispatches
 * all but the authorization-subscription one.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store

sealed interface Action {
    data object LoadStatusNetworkAction : Action
    data object LoadStateInputAction : Action
    data object UpdateStateIntentAction : Action
    data object SubscribeAuthorizationEventsAction : Action
    data object SubscribeForZenroNiaServiceEventsAction : Action
}
