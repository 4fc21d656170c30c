package app.subscription

/**
 * Состояние подписки на события: переход (подписка/отписка) или его итог.
 */
enum class SubscriptionState {
    SUBSCRIBING,
    UNSUBSCRIBING,
    SUBSCRIBED,
    UNSUBSCRIBED
}
