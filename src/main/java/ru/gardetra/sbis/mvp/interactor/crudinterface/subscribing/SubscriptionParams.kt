package ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing

/** Параметры подписки: имя (null — безымянная) и признак постоянной подписки. */
class SubscriptionParams(
    val subscriptionName: String? = null,
    val permanent: Boolean = false
)
