package ru.gardetra.sbis.list.base.presentation

import androidx.annotation.MainThread
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.list.base.domain.entity.ListScreenEntity
import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Экстрактор фоновых данных из списка.
 *
 * @see ListData
 *
 */
class BackgroundListDataExtractor {

    /**
     * Объект хранения жизни цикла фоновой подготовки данных.
     */
    private val extractionDisposable = SerialDisposable()

    /**
     * Осуществляет извлечение данных.
     *
     * @param entity           Список данных.
     * @param listDataReceiver Получатель данных.
     *
     */
    fun extract(entity: ListScreenEntity, listDataReceiver: ListDataReceiver) {
        // Processors run on the computation scheduler; the receiver is always called on the main
        // thread.
        val disposable = Single.just(entity)
            .observeOn(Schedulers.computation())
            .map(ListScreenEntity::executeProcessorsAndCollectBackGroundData)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(listDataReceiver::receive)

        // Setting a new disposable disposes the previous extraction, so only the latest entity's
        // result reaches the receiver.
        extractionDisposable.set(disposable)
    }

    /**
     * Получатель сконструированных данных.
     */
    interface ListDataReceiver {

        /**
         * Получение данных.
         *
         * @param data Сконструированные данные списка.
         *
         */
        @MainThread
        fun receive(data: ListData)
    }
}
