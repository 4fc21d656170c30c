package ru.gardetra.sbis.info_decl.model

import java.util.HashSet

/**
 * Стратегия фильтрации уведомлений по типу
 */
sealed class NotificationFilterStrategy(
    private vararg val types: NotificationType
) {

    /**
     * Стратегия включения типов уведомления
     */
    class IncludeFilterStrategy(vararg types: NotificationType) : NotificationFilterStrategy(*types)

    /**
     * Стратегия исключения типов уведомления
     */
    class ExcludeFilterStrategy(vararg types: NotificationType) : NotificationFilterStrategy(*types)

    /**
     * Метод получения множества типов в формате [HashSet].
     */
    fun getNotificationTypes(): HashSet<Int> {
        val result = HashSet<Int>(types.size)
        for (type in types) {
            result.add(type.value)
        }
        return result
    }

    /**
     * Метод получения множества типов в формате [Set].
     */
    fun getNotificationTypesModelSet(): Set<NotificationType> {
        return types.toSet()
    }

    /**
     * Метод фильтрации того, попадает ли переданный тип уведомления под стратегию.
     *
     * @param type Тип уведомления.
     * @return True, в случае, если тип уведомления попадает под стратегию.
     */
    fun require(type: NotificationType): Boolean {
        // With no types, Include matches nothing and Exclude matches every type.
        return when (this) {
            is IncludeFilterStrategy -> (type in types)
            is ExcludeFilterStrategy -> (type !in types)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Include and Exclude strategies with the same types are never equal, because the concrete
        // class must match.
        if (javaClass != other?.javaClass) return false

        other as NotificationFilterStrategy

        // Order and duplicates count here, so (A, B) and (B, A) are unequal even though require()
        // treats them alike.
        if (!types.contentEquals(other.types)) return false
        return true
    }

    override fun hashCode(): Int {
        return types.contentHashCode()
    }
}
