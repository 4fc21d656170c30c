package ru.gardetra.sbis.login.host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils

/** Экраны авторизации на телефоне держатся в портретной ориентации, на планшете вращаются. */
internal fun Fragment.disableScreenRotation(): Boolean = !DeviceConfigurationUtils.isTablet(requireContext())
