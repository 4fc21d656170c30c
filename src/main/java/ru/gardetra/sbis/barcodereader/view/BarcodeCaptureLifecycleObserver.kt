/*
 * Ties scan event delivery to the activity's resumed state. The activity is set as the container's
 * listener on resume and removed on pause, so events arriving while it is paused are not handed to
 * it.
 */
package ru.gardetra.sbis.barcodereader.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer

/**
 * Обозреватель жизненного цикла [BarcodeCaptureActivity]. Управляет получением событий отсканированных кодов.
 */
internal class BarcodeCaptureLifecycleObserver(private val activity: BarcodeCaptureActivity) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        val perfLog =  PerformanceLogger("", "onPause")
        activity.barcodeScanEventContainer?.setListener(null)
        perfLog.endTimestamp()
    }

    override fun onResume(owner: LifecycleOwner) {
        val perfLog =  PerformanceLogger("", "onResume")
        activity.barcodeScanEventContainer?.setListener(activity)
        perfLog.endTimestamp()
    }
}
