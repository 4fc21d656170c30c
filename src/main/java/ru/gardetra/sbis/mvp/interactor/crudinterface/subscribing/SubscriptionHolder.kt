package ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Подписки интерактора на события сервисов: именованные (новая заменяет прежнюю с тем же именем) и безымянные;
 * признак в паре — постоянная ли подписка.
 */
class SubscriptionHolder {

    val namedSubscriptions: MutableMap<String, Pair<Subscription, Boolean>> = HashMap()

    val unnamedSubscriptions: MutableList<Pair<Subscription, Boolean>> = ArrayList()
}
