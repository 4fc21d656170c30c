package ru.gardetra.sbis.mvp.interactor.externalmedia

import io.reactivex.Observable
import java.io.File
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * Интерактор медиафайлов внешнего хранилища.
 */
@Deprecated("Устаревший подход, переходим на mvi_extension")
interface ExternalMediaInteractor {

    /**
     * Последние по дате изменения медиафайлы, не больше [maxCount], с расширениями из [supportedTypes] (null - любые).
     */
    fun getExternalMedia(positionToStartFrom: Int, maxCount: Int, supportedTypes: Array<String>?): Observable<PagedListResult<File>>
}
