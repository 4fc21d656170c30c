/*
 * Fragment that owns one child scanner fragment and reports scan sessions to analytics. onAttach
 * fetches the analytics and settings singletons that onCreate and later callbacks need. Each
 * onResume clears the detection flag, replaces the child scanner if it is absent or of a different
 * type than the settings now choose, and sends a start event. onPause sends an exit-without-scan
 * event when no barcode was detected since that resume.
 */
package ru.gardetra.sbis.barcodereader.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment

import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcodereader.R
import ru.gardetra.sbis.barcodereader.core.Analytics
import ru.gardetra.sbis.barcodereader.core.BarcodeDetectListener
import ru.gardetra.sbis.barcodereader.core.ScannerSettings

/**
 * Хост фрагмент для сканеров.
 */
class BarcodeCaptureHostFragment : Fragment(), BarcodeDetectListener {

    /**
     * Set by onBarcodeDetected, reset on every resume and read in onPause, so it covers only the
     * current resumed period.
     */
    internal var barcodeDetected = false

    internal lateinit var analytics: Analytics

    internal lateinit var scannerSettings: ScannerSettings

    /**
     * Runs before onCreate, which lets onCreate use the lateinit analytics.
     */
    override fun onAttach(context: Context) {
        val perfLog =  PerformanceLogger("BarcodeCaptureHostFragment", "onAttach")
        super.onAttach(context)
        analytics = Analytics.getInstance(context.applicationContext)
        scannerSettings = ScannerSettings.getInstance(context.applicationContext)
        perfLog.endTimestamp()
    }

    override fun onBarcodeDetected(barcode: Barcode) {
        val perfLog =  PerformanceLogger("BarcodeCaptureHostFragment", "onBarcodeDetected")
        System.currentTimeMillis()
        barcodeDetected = true
        perfLog.endTimestamp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val perfLog =  PerformanceLogger("BarcodeCaptureHostFragment", "onCreate")
        super.onCreate(savedInstanceState)
        analytics.setInitTime(ScannerFragmentTag)
        perfLog.endTimestamp()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.barcodereader_capture_activity, container, false)
    }

    override fun onPause() {
        val perfLog =  PerformanceLogger("BarcodeCaptureHostFragment", "onPause")
        super.onPause()
        if (!barcodeDetected) analytics.sendExitNoScan()
        perfLog.endTimestamp()
    }

    override fun onResume() {
        val perfLog =  PerformanceLogger("BarcodeCaptureHostFragment", "onResume")
        super.onResume()
        barcodeDetected = false
        run {
            val perfLog =   PerformanceLogger("BarcodeCaptureHostFragment", "restartIfNeeded")

            //пересоздаем фрагмент сканера, если его нет или сменился тип сканера
            val fragmentByTag = childFragmentManager.fragments.firstOrNull { it.tag == ScannerFragmentTag }

            // If the settings change the scanner type while this fragment is paused, the tagged
            // CameraScanner's type no longer matches and a new child is created.
            if (childFragmentManager.findFragmentById(R.id.fragment_container) == null
                || (fragmentByTag is CameraScanner
                        && fragmentByTag.scannerType() != scannerSettings.scannerType)
            ) {
                // Argument defaults apply only when the arguments bundle is null; a bundle that
                // lacks a key gives false from getBoolean. The child is tagged so the next resume
                // can find it.
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        FragmentFactory.createScannerFragment(
                            scannerSettings.scannerType,
                            arguments?.getBoolean("NEED_BARCODE_PROCESS") ?: true,
                            arguments?.getBoolean("NEED_TIMEOUT_AFTER_EACH_BARCODE") ?: false),
                        ScannerFragmentTag
                    )
                    .commit()
                // The channel is deleted each time the scanner child is recreated.
                NotificationManagerCompat.from(requireContext().applicationContext)
                    .deleteNotificationChannel(CHANNEL_ID)
                System.currentTimeMillis()
            }
            perfLog.endTimestamp()
        }
        // Sent on every resume, not only when the child is replaced.
        analytics.sendStartEvent(scannerSettings.scannerType)
        perfLog.endTimestamp()
    }

    companion object {
        const val CHANNEL_ID = "BarcodeScanner"
        const val ScannerFragmentTag = "ScannerFragment"

        /**
         * Создание фрагмента сканирования.
         *
         * @param timeStart время запуска фрагмента
         * @return Фрагмент сканирования
         */
        fun newInstance(
            timeStart: Long = 0L,
            needBarcodeProcess: Boolean,
            needTimeoutAfterEachBarcode: Boolean
        ): Fragment = BarcodeCaptureHostFragment().also {
            // onResume reads these boolean keys when it builds the child scanner.
            it.arguments = Bundle().apply {
                putLong("timeStart", timeStart)
                putBoolean("NEED_BARCODE_PROCESS", needBarcodeProcess)
                putBoolean("NEED_TIMEOUT_AFTER_EACH_BARCODE", needTimeoutAfterEachBarcode)
            }
        }
    }
}
