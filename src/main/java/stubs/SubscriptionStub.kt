package stubs

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Подписка-заглушка для команд, которые ни на что не подписываются: включение и отключение ничего не делают.
 */
class SubscriptionStub(val id: Int) : Subscription() {

    override fun disable() = Unit

    override fun enable() = Unit
}
