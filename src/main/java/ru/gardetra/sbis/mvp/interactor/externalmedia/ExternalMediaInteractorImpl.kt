/*
 * Loads files from the external MediaStore content URI on a background scheduler and emits them
 * once as a PagedListResult. Querying, reading rows into a TreeMap and picking the final list are
 * left to getMediaCursor, readFiles and getLastFiles, with supportedTypes turned into a set first.
 */
package ru.gardetra.sbis.mvp.interactor.externalmedia

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.provider.MediaStore
import io.reactivex.Observable
import java.io.File
import java.util.TreeMap
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

@Deprecated("Устаревший подход, переходим на mvi_extension")
class ExternalMediaInteractorImpl(private val contentResolver: ContentResolver) : BaseInteractor(), ExternalMediaInteractor {

    @SuppressLint("Recycle")
    override fun getExternalMedia(positionToStartFrom: Int, maxCount: Int, supportedTypes: Array<String>?): Observable<PagedListResult<File>> {
        // fromCallable defers the query until subscription, so every subscriber runs a fresh
        // query.
        return Observable.fromCallable {
            // Newest media files, optionally filtered by extension
            val cursor = getMediaCursor(contentResolver, MediaStore.Files.getContentUri("external"), maxCount)
            // A null cursor gives an empty TreeMap, so this step yields a result instead of
            // throwing.
            val files = if (cursor != null) readFiles(cursor, maxCount, supportedTypes?.toSet()) else TreeMap()
            PagedListResult(getLastFiles(files, maxCount), false)
        }.compose(observableBackgroundSchedulers())
    }
}
