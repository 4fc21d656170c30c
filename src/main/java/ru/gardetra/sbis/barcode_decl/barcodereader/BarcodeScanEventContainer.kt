package ru.gardetra.sbis.barcode_decl.barcodereader

/**
 * Контейнер событий сканера: доставляет распознанные коды, снимки и нажатия кнопок экрана
 * тому, кто сейчас показывает сканер.
 */
class BarcodeScanEventContainer : BarcodeEventContainer {

    /** Слушатель распознанных кодов. */
    interface Listener {
        fun onBarcodeEvent(barcode: Barcode)

        /** Сделан снимок, [file] - путь к нему. */
        fun onCaptureEvent(file: String?) = Unit
    }

    /** Слушатель нажатий кнопок экрана сканера. */
    interface ViewEventListener {
        fun onCloseClick()

        fun onFinishProcessClick() = onCloseClick()

        /** @return true, если ручной ввод обработан */
        fun onCustomManualInputClick(): Boolean = false

        fun shotClick() = Unit
    }

    private var currentListener: Listener? = null

    override val listener: Listener?
        get() = currentListener

    /** Слушатель кнопок экрана; null - кнопки работают как "назад". */
    var viewEventListener: ViewEventListener? = null

    fun setListener(listener: Listener?) {
        currentListener = listener
    }

    /**
     * Код, отвергнутый обработкой (пустое значение), слушателю не передаётся.
     */
    override fun onCode(barcode: Barcode) {
        if (barcode.displayValue.isNotEmpty()) {
            currentListener?.onBarcodeEvent(barcode)
        }
    }

    fun onCapture(file: String?) {
        currentListener?.onCaptureEvent(file)
    }
}
