/*
 * Suspend wrappers that build onboarding analytics events and pass them to sendAnalyticsEvent, so
 * callers need a coroutine.
 */
package ru.gardetra.sbis.zenronia.impl.onboarding

import ru.gardetra.sbis.zenronia.impl.analytics.AnalyticsEvents
import ru.gardetra.sbis.zenronia.impl.analytics.sendAnalyticsEvent

/**
 * Аналитика экрана онбординга.
 */
internal object Analytics {

    suspend fun sendOnReturningBackToFirstOnbScreen() =
        sendAnalyticsEvent(AnalyticsEvents.returnToFirstOnboardingScreen())

    /**
     * fromSettings goes unchanged into the rejected-dialog event.
     */
    suspend fun sendRejectedAccessDialogOnStartScreen(fromSettings: Boolean) =
        sendAnalyticsEvent(AnalyticsEvents.rejectedAccessDialog(fromSettings))
}
