package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

@Keep
class KnownErrorCodes {

    /**
     * The const values are compile-time constants and are inlined where they are used.
     */
    companion object {
        const val UNKNOWN_ERROR: Int = -1 // Неизвестная ошибка.
        const val NETWORK_ERROR: Int = 0x8001 // Ошибка сети
        const val UNAUTHORIZED_ERROR: Int = 0x8002 // Ошибка авторизации
        
        const val RESOURCE_FORBIDDEN: Int = 0x8003 // Доступ к ресурсу запрещен

        const val NO_RIGHTS: Int = 0x8003 // Нет прав на операцию
    }

    

    override fun toString(): String {
        return "KnownErrorCodes{" + "}"
    }
}
