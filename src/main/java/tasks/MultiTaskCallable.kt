/*
 * Runs one of six unrelated jobs, chosen by `kind`, on the three untyped constructor slots, which
 * each branch casts to the types it needs. The jobs are: collect work tags and load a work spec;
 * load a cached image file; crop and scale a bitmap zone; switch hosts; make a reflective call;
 * read a settings string. Every cast happens inside `call()`, so an argument of the wrong type
 * fails when the task runs, not when it is built. Each result is returned as `Any?` and must be
 * cast back by the caller.
 */
package tasks

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import androidx.work.impl.WorkDatabase
import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.image.EncodedImage
import ru.gardetra.sbis.common_barcodereader.image_zone_resize.ImageZoneResize
import ru.gardetra.sbis.fresco.bincontent.BinContentDiskCache
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.shared_settings.domain.ResolverWrapper
import ru.gardetra.sbis.verification_decl.login.event.ChangeHostEvent
import timber.log.Timber
import java.io.FileInputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * What `first`, `second` and `third` mean depends entirely on `kind`; read the matching branch of
 * `call()` before reordering arguments.
 */
class MultiTaskCallable(
    val first: Any?,
    val second: Any?,
    val kind: Int,
    val third: Any?
) : Callable<Any?> {
    /**
     * The argument order differs from the slot order: the key goes to `second` and the authority
     * to `third`. Kind 5 has no branch of its own, so it reaches the `else` settings read.
     */
    constructor(wrapper: ResolverWrapper, authority: String, key: String) : this(wrapper, key, 5, authority)

    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? = when (kind) {
        0 -> {
            val workDatabase = first as WorkDatabase
            val workTagDao = workDatabase.workTagDao()
            val workSpecId = third as String
            val tagsForWorkSpecId = workTagDao.getTagsForWorkSpecId(workSpecId)
            (second as ArrayList<String>).addAll(tagsForWorkSpecId)
            workDatabase.workSpecDao().getWorkSpec(workSpecId)
        }
        1 -> {
            val cancelled = first as AtomicBoolean
            // Cancellation is checked only once, before any disk access, so a read already under
            // way is not interrupted.
            if (cancelled.get()) throw CancellationException()
            val binContentDiskCache = second as BinContentDiskCache
            val imageId = third as String
            val fileAdapter = binContentDiskCache.getLocalFile(imageId)
            // A null adapter returns null. A file missing from disk also returns null, and its
            // local entry is removed first.
            if (fileAdapter == null) null else if (!fileAdapter.exists()) {
                binContentDiskCache.binContentService.value.removeLocalFile(imageId)
                null
            } else try {
                // The buffer is sized from the file length cut to `Int`. The stream and the local
                // reference are both closed when their `use` blocks end.
                FileInputStream(fileAdapter).use {
                    CloseableReference.of(binContentDiskCache.byteBufferFactory
                        .newByteBuffer(it, fileAdapter.length().toInt())).use { of ->
                        EncodedImage(of)
                    }
                }
            } catch (error: Throwable) {
                // Any failure while reading logs the error, drops the local entry and returns null
                // instead of rethrowing.
                Timber.e(error)
                binContentDiskCache.binContentService.value.removeLocalFile(imageId)
                null
            }
        }
        2 -> {
            val transformData = first as ImageZoneResize.TransformData?
            val source = second as Bitmap
            val data = third as ImageZoneResize.ImageZoneResizeData

            // With null transform data, the zone is cut by `createZoneBitmapWithoutTransform`
            // instead.
            transformData?.let {
                val scale = ImageZoneResize.calculateScale(source, data, it.bitmapRotation)
                // `apply` changes `it.matrix` itself, so the rotation is added onto the transform
                // data's own matrix.
                val transformMatrix = it.matrix.apply {
                    if (it.bitmapRotation != 0) {
                        postRotate(it.bitmapRotation.toFloat())
                    }
                }
                val bitmap = Bitmap.createBitmap(
                    source, 0, 0, source.width, source.height, transformMatrix, true
                )
                val zoneLeft = data.zoneStartPoint.x.toInt()
                val zoneTop = data.zoneStartPoint.y.toInt()
                val translateX = transformData.translatePoint.x.toInt()
                val translateY = transformData.translatePoint.y.toInt()
                // The zone is shifted back by the translate point. For example, start (100,50),
                // size 200x80 and translate (20,10) give Rect(80,40,280,120).
                val sourceZoneRect = Rect(
                    zoneLeft - translateX,
                    zoneTop - translateY,
                    data.zoneSize.width + zoneLeft - translateX,
                    data.zoneSize.height + zoneTop - translateY
                )
                // The output is the zone size times `scale`; at 0.5, a 200x80 zone becomes 100x40,
                // and `drawBitmap` scales the zone into it.
                Bitmap
                    .createBitmap(
                        (sourceZoneRect.width() * scale).toInt(),
                        (sourceZoneRect.height() * scale).toInt(),
                        Bitmap.Config.ARGB_8888
                    )
                    .apply {
                        Canvas(this).drawBitmap(
                            bitmap,
                            sourceZoneRect,
                            Rect(
                                0, 0, (sourceZoneRect.width() * scale).toInt(),
                                (sourceZoneRect.height() * scale).toInt()
                            ),
                            null
                        )
                        // Only the rotated intermediate bitmap is recycled; `source` is left
                        // alone.
                        bitmap.recycle()
                    }
            } ?: ImageZoneResize.createZoneBitmapWithoutTransform(source, data)
        }
        3 -> {
            val hostInteractor = first as HostInteractor
            val host = second as Server.Host
            val protocol = third as String?

            hostInteractor.hostRepository.run {
                // `isSameHost` is checked before `changeHost`, so the result compares against the
                // previous host. The subscription is updated every time, but the change event is
                // sent only when the host differed.
                isSameHost(host, protocol).also {
                    changeHost(host, protocol)
                    val hostUrl = host.hostUrl
                    hostInteractor.hostController.updateSubscription(hostUrl, this::switchToAvailableHost)
                    if (!it) {
                        hostInteractor.hostSubject.onNext(ChangeHostEvent)
                    }
                }
            }
            host.hostUrl
        }
        4 -> {
            val method = first as Method
            val service = second
            val args = third as Array<out Any?>
            try {
                // A failure inside the target arrives wrapped in `InvocationTargetException`; its
                // cause is rethrown so callers see the method's own exception.
                method.invoke(service, *args)
            } catch (e: InvocationTargetException) {
                throw e.cause ?: e
            }
        }
        else -> {
            val authority = third as String
            val key = second as String
            val resolver = first as ResolverWrapper
            // When the authority contains this app's package name, the value is read straight from
            // its own preferences, and a missing key yields "".
            if (authority.contains(resolver.context.packageName)) {
                val preferences = resolver.context.getSharedPreferences(
                    "app_settings", 0
                )
                preferences.getString(key, "").orEmpty().also {
                    Timber.i("Reading from current process $key=$it")
                }
            } else {
                val resultResolver = resolver.lazyValue.value as ContentResolver
                val uri = Uri.parse("content://$authority/app_settings/$key")
                val cursor = try {
                    resultResolver.query(uri, null, null, null, null)
                } catch (error: SecurityException) {
                    // A denied query yields a null cursor, which ends in "".
                    Timber.e("Check read permissions")
                    null
                }

                // The cursor is closed even if reading the column throws. A null cursor or a null
                // column value both fall through to "".
                cursor?.run {
                    try {
                        moveToFirst()
                        val result =
                            getString(getColumnIndex("app_settings_result"))
                        Timber.i("Reading from another process with authority=$authority, $key=$result")
                        result
                    } finally {
                        close()
                    }
                } ?: "".also { Timber.i("No data found in $authority") }
            }
        }
    }
}
