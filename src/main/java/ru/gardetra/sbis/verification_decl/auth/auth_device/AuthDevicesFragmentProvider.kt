package ru.gardetra.sbis.verification_decl.auth.auth_device

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Поставщик экрана списка устройств, с которых выполнен вход. */
interface AuthDevicesFragmentProvider : Feature {

    fun getDeviceListFragment(withNavigation: Boolean, withChangePassword: Boolean): Fragment
}
