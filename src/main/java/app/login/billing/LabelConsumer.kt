/*
 * Adapts BillingController to a suspending function type, so each BillingStore label is passed
 * straight to controller.consume.
 */
package app.login.billing

import ru.gardetra.sbis.login.screens.reg.billing.store.BillingStore
import ru.gardetra.sbis.login.screens.reg.billing.ui.BillingController

/**
 * Обработчик лейблов стора по оплате [BillingStore].
 */
internal class LabelConsumer(private val controller: BillingController) : suspend (BillingStore.Label) -> Unit {
    override suspend fun invoke(label: BillingStore.Label) {
        controller.consume(label)
    }
}
