/*
 * Helpers that query a content URI for file paths sorted newest first, turn the rows into existing
 * files keyed by modification time, and flatten that map into a newest-first list. The caller runs
 * them in this order: getMediaCursor, then readFiles, which closes the cursor, then getLastFiles
 * on its result.
 */
@file:JvmName("ExternalMediaInteractorImplKt")

package ru.gardetra.sbis.mvp.interactor.externalmedia

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import java.io.File
import java.util.TreeMap
import ru.gardetra.sbis.common.util.FileUtil

/** Returns up to [count] files, newest first. */
internal fun getLastFiles(files: TreeMap<Long, MutableList<File>>, count: Int): List<File> {
    // TreeMap values iterate by ascending time, so reversing puts the newest first. For example,
    // 100 -> [a] and 200 -> [b, c] give [c, b, a], and count 2 gives [c, b].
    return files.values.flatten().reversed().take(count)
}

/** Queries [uri] for file paths sorted by modification date, newest first, limited to [limit] rows. */
internal fun getMediaCursor(resolver: ContentResolver, uri: Uri, limit: Int): Cursor? {
    // From API 26 the limit and sort go through a query-args Bundle. Older versions append them to
    // the sort-order string.
    return if (Build.VERSION.SDK_INT >= 26) {
        val queryArgs = Bundle()
        queryArgs.putInt("android:query-arg-limit", limit)
        queryArgs.putStringArray("android:query-arg-sort-columns", arrayOf("date_modified"))
        // In ContentResolver's query-arg constants, sort direction 1 means descending.
        queryArgs.putInt("android:query-arg-sort-direction", 1)
        resolver.query(uri, arrayOf("_data", "mime_type"), queryArgs, null)
    } else {
        resolver.query(uri, arrayOf("_data"), null, null, "date_modified DESC LIMIT $limit OFFSET 0")
    }
}

/** Reads existing files from [cursor] grouped by last modification time; closes the cursor. */
internal fun readFiles(cursor: Cursor, maxCount: Int, supportedTypes: Set<String>?): TreeMap<Long, MutableList<File>> {
    val files = TreeMap<Long, MutableList<File>>()
    var count = 0
    // Only accepted files raise count, so rows with a null path, a filtered-out extension or a
    // missing file don't use up maxCount.
    while (cursor.moveToNext() && count < maxCount) {
        val path = cursor.getString(0) ?: continue
        // substringAfter drops everything up to the first dot. With no dot, the whole string is
        // kept.
        val extension = FileUtil.getFileExtension(path).substringAfter('.')
        if (supportedTypes != null && !supportedTypes.contains(extension)) {
            continue
        }
        val file = File(path)
        if (file.exists()) {
            // Files with the same lastModified millisecond share one list.
            files.getOrPut(file.lastModified()) { ArrayList() }.add(File(path))
            count++
        }
    }
    cursor.close()
    return files
}
