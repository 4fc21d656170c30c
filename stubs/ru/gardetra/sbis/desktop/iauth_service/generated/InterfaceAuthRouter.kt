// Stand-in for the native core's InterfaceAuthRouter: the sign-in interface router of the in-memory cloud.
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic
import standin.core.Cloud
import standin.core.Listeners

@Keep
class InterfaceAuthRouter internal constructor() {
    /** Событие смены клиента (организации) при входе. */
    fun clientChanging(): Listeners<ClientChangingCallback> = Cloud.clientChanging

    /** Пользователь согласился на смену клиента. */
    fun acceptClientChange() {
        Cloud.clientChangeAccepted = true
    }

    companion object {
        private val service by lazy { InterfaceAuthRouter() }

        @JvmStatic
        fun instance(): InterfaceAuthRouter = service
    }
}
