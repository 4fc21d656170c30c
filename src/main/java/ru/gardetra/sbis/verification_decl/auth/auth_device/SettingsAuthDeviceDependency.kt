package ru.gardetra.sbis.verification_decl.auth.auth_device

import io.reactivex.Observable

/** Что экран списка устройств получает от хоста настроек. */
interface SettingsAuthDeviceDependency {
    val deviceListHostRouter: DeviceListHostRouter

    /** Ресурс названия текущего способа входа. */
    val authTypeResourceSource: Observable<Int>
}
