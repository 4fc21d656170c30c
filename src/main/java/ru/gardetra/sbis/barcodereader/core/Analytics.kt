package ru.gardetra.sbis.barcodereader.core

import android.content.Context
import ru.gardetra.sbis.statistic.StatisticService
import ru.gardetra.sbis.statistic.model.StatisticEvent
import ru.gardetra.sbis.statistic.model.StatisticTraceTyped

/**
 * Класс аналитики модуля BarcodeReader.
 * Singleton
 */
class Analytics internal constructor(context: Context) {

    /** Трейс функции "начало работы модуля" */
    private var initTimeTrace: StatisticTraceTyped? = null

    /** Трейс функции "сканирование камерой" */
    private var scanTrace: StatisticTraceTyped? = null
    /** Трейс функции "сканирование галереей" */
    private var decodeTrace: StatisticTraceTyped? = null

    companion object : SingletonHolder<Analytics, Context>(::Analytics) {
        /** Имя модуля */
        internal const val MODULE_NAME = "BarcodeReader"
        internal const val BARCODE_READER_START_TAG = "barcodereader_start"
        internal const val GALLERY_DECODE_TAG = "gallery_scan"
        internal const val CAMERA_DECODE_TAG = "camera_scan"
    }


    /**
     * Начинаем замерять время начала работы модуля
     * @param startSource  - источник, из которого выбран сканер (напр. "таблица с номенклатурами")
     */
    fun setInitTime(startSource: String) {
        initTimeTrace = StatisticService.startTrace(StatisticEvent(MODULE_NAME, startSource, BARCODE_READER_START_TAG))
    }

    /*
     * Получен результат. Подводим итоги
     */
    fun sendBarcodeCaptureEvent() {
        scanTrace?.stop()
        scanTrace = null
    }

    /*
     * Выход без использования результата(нажатие "назад" или вручную)
     */
    fun sendExitNoScan() {
        scanTrace?.stop()
        scanTrace = null
    }

    /*
     * Выход без использования результата(ввод вручную)
     */
    fun sendExitWithManualInput() {
        scanTrace?.stop()
        scanTrace = null
    }

    /*
     * Начало сканирования камерой
     */
    fun sendStartEvent(type: ScannerSettings.ScannerType) {
        initTimeTrace?.stop()
        scanTrace?.stop()

        scanTrace = StatisticService.startTrace(
            StatisticEvent(
                MODULE_NAME,
                type.toString(),
                CAMERA_DECODE_TAG
            )
        )
    }

    /*
     * Начало декодирования картинки из галерии
     */
    fun onStartDecodeImage(type: ScannerSettings.ScannerType) {
        decodeTrace = StatisticService.startTrace(StatisticEvent(MODULE_NAME, type.toString(), GALLERY_DECODE_TAG))
    }

    /*
    * Конец декодирования кода на картинке из галереи
    */
    fun onEndDecodeImage() {
        decodeTrace?.stop()
        decodeTrace = null
        scanTrace?.stop()
        scanTrace = null
    }

}
