/*
 * Gathers media files by opening one cursor per allowed media kind, reading each cursor into a
 * sorted map, and returning the filtered result as one unpaged list. Each path of the form
 * "format/key" narrows both the kinds queried and the files read, and a null array applies no
 * narrowing.
 */
package externalmedia

import android.database.Cursor
import java.util.TreeMap
import java.util.concurrent.Callable
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.externalmedia.ExternalMediaInteractorImpl
import ru.gardetra.sbis.mvp.interactor.externalmedia.getLastFiles
import ru.gardetra.sbis.mvp.interactor.externalmedia.getMediaCursor
import ru.gardetra.sbis.mvp.interactor.externalmedia.readFiles

/**
 * Класс для возвращения медиа из [ExternalMediaInteractorImpl]
 */
class ExternalFilesCallable(private val paths: Array<String>?,
                            private val filterType: Int,
                            private val interactor: ExternalMediaInteractorImpl)
    : Callable<PagedListResult<*>> {

    override fun call(): PagedListResult<AttachDiskContent> {
        val resultMap = TreeMap<Long, AttachDiskContent>()

        // For "image/jpeg" the key is "jpeg" and the format is "image"; a path without '/' gives
        // the whole string for both.
        val keys = paths?.map { it.substringAfter('/') }?.toSet()
        val formats = paths?.map { it.substringBefore('/') }?.toSet()
        val allowedMediaTypes = mutableListOf<MediaKind>().apply {
            for (type in MediaKind.values()) {
                // With null formats the check is never false, so every kind is kept; otherwise a
                // kind is kept only if its lowercase name is listed.
                if (formats?.contains(type.name.lowercase()) == false) continue
                add(type)
            }
        }
        val cursorList = mutableListOf<Cursor>().apply {
            for (type in allowedMediaTypes) {
                val cursor = interactor.context.getMediaCursor(type.source, filterType)
                if (cursor != null) add(cursor)
            }
        }
        for (cursor in cursorList) {
            // Entries that share a Long key overwrite earlier ones, and the TreeMap keeps the keys
            // in ascending order.
            resultMap.putAll(cursor.readFiles(filterType, keys))
        }

        val filesList = resultMap.getLastFiles(filterType)
        return PagedListResult(filesList, false)
    }
}
