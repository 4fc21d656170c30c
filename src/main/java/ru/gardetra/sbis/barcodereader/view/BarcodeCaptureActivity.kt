/*
 * Activity that hosts the default scanner fragment and returns the first scanned code to its
 * caller. The constructor lambda fetches the shared event container and registers a lifecycle
 * observer that attaches this activity as listener only while it is resumed. It then adds the
 * scanner fragment unless one is already present, as after recreation. A barcode event detaches
 * the listener, sets an OK result and finishes. The close and shot clicks both act as a back
 * press.
 */
package ru.gardetra.sbis.barcodereader.view

import android.app.Activity
import android.content.Context
import android.content.Intent

import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.barcodereader.BarcodeReaderSingletonComponentProvider
import ru.gardetra.sbis.entrypoint_guard.activity.FlexibleEntryPointActivity

/**
 * Активити для распознавания штрихкодов.
 */
class BarcodeCaptureActivity : FlexibleEntryPointActivity<BarcodeCaptureActivity>({ activity, _, _ ->
    activity.barcodeScanEventContainer =
        BarcodeReaderSingletonComponentProvider.getBarcodeReaderComponent(activity).barcodeScanEventContainer()
    activity.lifecycle.addObserver(BarcodeCaptureLifecycleObserver(activity))
    /**
     * Skipping this when a fragment is already in place keeps a recreated activity from adding a
     * second scanner. The params extra must be present, or requireNotNull throws.
     */
    if (activity.supportFragmentManager.findFragmentById(android.R.id.content) == null) {
        val params = requireNotNull(activity.intent.getParcelableExtra<BarcodeReaderParams>(EXTERNAL_PARAMS))
        activity.supportFragmentManager.beginTransaction()
            .replace(
                android.R.id.content,
                DefaultScannerFragment.newInstance(activity.intent.getLongExtra(LAST_CREATE_TIME, 0L), params)
            )
            .commit()
    }
}),
    BarcodeScanEventContainer.Listener, BarcodeScanEventContainer.ViewEventListener {

    internal var barcodeScanEventContainer: BarcodeScanEventContainer? = null

    // Detaching first stops further events from reaching an activity that is already finishing.
    override fun onBarcodeEvent(barcode: Barcode) {
        val perfLog =  PerformanceLogger("BarcodeCaptureActivity", "onBarcodeEvent")
        barcodeScanEventContainer?.setListener(null)
        val intent = Intent()
        intent.putExtra("BARCODE_KEY", barcode.displayValue)
        intent.putExtra("BARCODE_TYPE_KEY", barcode.barcodeSymbology.toString())
        intent.putExtra("BARCODE_FILE", barcode.file)
        // Launch extras, including the scanner params and creation time, are copied after the
        // barcode fields, so a launch extra with the same key replaces them.
        getIntent().extras?.let(intent::putExtras)
        setResult(Activity.RESULT_OK, intent)
        finish()
        perfLog.endTimestamp()
    }

    override fun onCloseClick() {
        val perfLog =  PerformanceLogger("BarcodeCaptureActivity", "onCloseClick")
        onBackPressed()
        perfLog.endTimestamp()
    }

    override fun shotClick() {
        onBackPressed()
    }

    companion object {
        private const val LAST_CREATE_TIME = "ARG_LAST_CREATE_TIME"
        private const val EXTERNAL_PARAMS = "ARG_PARAMS"

        /**
         * Создание интента для вызова из внешнего кода.
         *
         * @param context        контекст вызывающей стороны
         * @param initTime       время последнего создания экземпляра окна сканера
         * @param externalParams параметры фичи
         * @return Intent для запуска активити сканирования
         */
        fun createIntent(context: Context, initTime: Long, externalParams: BarcodeReaderParams): Intent {
            // These keys match the ones read in the constructor lambda. A missing time is read
            // there as 0.
            val intent = Intent(context, BarcodeCaptureActivity::class.java)
            intent.putExtra(EXTERNAL_PARAMS, externalParams)
            intent.putExtra(LAST_CREATE_TIME, initTime)
            return intent
        }
    }
}
