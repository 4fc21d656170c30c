/*
 * A view that draws nothing itself and exposes the device id through a fixed view id and its
 * content description.
 */
package ru.gardetra.sbis.login.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View

import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.login.R

/**
 * View-заглушка, хранящая device id в contentDescription.
 */
class DeviceIdView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : View(context, attrs, defStyle) {
    init {
        // This fixed id replaces any id set in XML, because init runs after the View constructor.
        id = R.id.auth_device_id
        contentDescription = DeviceUtils.getDeviceId(context)
    }
}
