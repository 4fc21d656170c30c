@file:JvmName("SubscriptionHolderKt")

package ru.gardetra.sbis.list.base.data.utils

/**
 * [SubscriptionHolder] с NULL-подпиской
 */
val EMPTY_SUBSCRIPTION_HOLDER = SubscriptionHolder(null)
