package ru.gardetra.sbis.verification_decl.auth.auth_device

/** Навигация из экрана списка устройств по экранам настроек входа. */
interface DeviceListHostRouter {
    fun close()
    fun showChangePasswordFragment()
    fun showLockScreen()
    fun showLoginSettingsFragment()
    fun showQrScannerFragment()
}
