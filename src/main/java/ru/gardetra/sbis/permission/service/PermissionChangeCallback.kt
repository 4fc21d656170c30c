/*
 * Logs a debug message each time the permission service reports a data refresh.
 */
package ru.gardetra.sbis.permission.service

import ru.gardetra.sbis.permission.generated.DataRefreshedCallback
import timber.log.Timber

class PermissionChangeCallback : DataRefreshedCallback() {
    override fun onEvent() {
        Timber.d("Permission change event")
    }
}
