/*
 * Collects entries into the list d, where a caps how many entries are stored and b counts every
 * exception reported through d(). c holds either a capture-request map, filled by b(), or a path
 * used to wrap exceptions. Items added by a() share the same list, so they count toward the cap.
 */
package androidx.camera.extensions.internal.sessionprocessor

import android.hardware.camera2.CaptureRequest
import app.platform.PlatformHelper
import java.nio.file.FileSystemException
import java.nio.file.Path

class o_2(var a: Int, var b: Int, val d: ArrayList<Any?>, c: HashMap<CaptureRequest.Key<*>, Any?>?) : n_2 {

    var c: Any? = c

    /**
     * Mode 2 gives a cap of 64 and no map; any other mode gives a cap of 1 and an empty map.
     */
    constructor(mode: Int) : this(a = if (mode == 2) 64 else 1, b = 0,
        d = ArrayList(), c = if (mode == 2) null else HashMap<CaptureRequest.Key<*>, Any?>())

    fun a(item: l_2) { d.add(item) }

    @Suppress("UNCHECKED_CAST")
    fun b(key: CaptureRequest.Key<*>, value: Any?) { (c as HashMap<CaptureRequest.Key<*>, Any?>).put(key, value) }

    // Копия разделяет с исходным объектом тот же список и ту же карту.
    @Suppress("UNCHECKED_CAST")
    fun c(): o_2 = o_2(a, b, d, c as HashMap<CaptureRequest.Key<*>, Any?>?)

    // Считает ошибку; пока не набран лимит, сохраняет её, при заданном пути оборачивая в FileSystemException.
    fun d(throwable: Exception) {
        // The count grows even when the list is full: with a = 1, the first call stores its
        // exception and sets b to 1, and a second call only raises b to 2.
        b++
        if (d.size >= a) return
        var exception: Exception = throwable
        val path = c as Path? ?: run {
            d.add(exception)
            return
        }
        PlatformHelper.doNothing()
        exception = PlatformHelper.createFileSystemException(path.toString()).initCause(throwable) as FileSystemException
        d.add(exception)
    }

    fun e(a: Int) { this.a = a }

    fun f(b: Int) { this.b = b }
}
