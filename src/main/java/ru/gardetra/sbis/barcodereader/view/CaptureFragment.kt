/*
 * Hosts a camera barcode scanner view and forwards what it reads to the app's event containers and
 * to a parent fragment that implements BarcodeDetectListener. The scanner view class comes from
 * the fragment arguments, falling back to MLKitScannerView when there are no arguments. The camera
 * starts only while resumed, with camera permission granted and a measured container. Two atomic
 * flags and one monitor keep it from being scheduled or started twice per resume. Flash, shot and
 * gallery-image requests arrive through the activity-scoped ScannerVM. Gallery images are decoded
 * on the IO scheduler at several contrast levels, and the result is applied on the main thread.
 */
package ru.gardetra.sbis.barcodereader.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeEventContainer
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.barcode_decl.barcodereader.isNotNil
import ru.gardetra.sbis.barcodereader.BarcodeReaderSingletonComponentProvider
import ru.gardetra.sbis.barcodereader.R
import ru.gardetra.sbis.barcodereader.core.Analytics
import ru.gardetra.sbis.barcodereader.core.BarcodeDetectListener
import ru.gardetra.sbis.barcodereader.core.CameraException
import ru.gardetra.sbis.barcodereader.core.CameraException.CameraExceptionReason
import ru.gardetra.sbis.barcodereader.core.ScannerSettings
import ru.gardetra.sbis.barcodereader.core.ScannerSettings.ScannerType
import ru.gardetra.sbis.barcodereader.databinding.BarcodereaderCaptureBinding
import ru.gardetra.sbis.barcodereader.mlkit.MLKitScannerView
import ru.gardetra.sbis.barcodereader.viewmodel.ScannerVM
import ru.gardetra.sbis.camera.service.FlashState
import ru.gardetra.sbis.common_barcodereader.image_compression.ImageCompressor
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.service.bps.mobile.generated.BarcodeProcessorService

import timber.log.Timber

/**
 * Returns a new bitmap in which each RGB channel is multiplied by contrast and then offset by
 * brightness; alpha is left as it is. For example, with contrast 4 and brightness 0, a channel
 * value of 50 becomes 200 and 100 becomes 400, which is clamped to 255. The input bitmap is not
 * recycled here.
 */
private fun changeBitmapContrastBrightness(
    bmp: Bitmap,
    contrast: Float,
    brightness: Float
): Bitmap {
    val logger = PerformanceLogger(CLASS_NAME, "changeBitmapContrastBrightness")
    // A 4x5 color matrix: each row gives the weights of R, G, B and A, followed by a constant
    // offset for one output channel.
    val cm = ColorMatrix(
        floatArrayOf(
            contrast, 0f, 0f, 0f, brightness,
            0f, contrast, 0f, 0f, brightness,
            0f, 0f, contrast, 0f, brightness,
            0f, 0f, 0f, 1f, 0f
        )
    )

    // Keeps the source's pixel config, or uses ARGB_8888 when the bitmap reports none.
    val result: Bitmap = Bitmap.createBitmap(bmp.width, bmp.height, bmp.config ?: Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)
    val paint = Paint()
    paint.colorFilter = ColorMatrixColorFilter(cm)
    canvas.drawBitmap(bmp, 0f, 0f, paint)
    logger.endTimestamp()


    return result

}
/**
 * Tag passed to every PerformanceLogger in this file.
 */
private const val CLASS_NAME = "CaptureFragment"
/**
 * Argument keys written by newInstance and read in onCreateView and onBarcodeDetected.
 */
private const val CAPTURE_FRAGMENT_SCANNER_CLASS = "CAPTURE_FRAGMENT_SCANNER_CLASS"
private const val NEED_BARCODE_PROCESS = "NEED_BARCODE_PROCESS"
private const val NEED_TIMEOUT_AFTER_EACH_BARCODE = "NEED_TIMEOUT_AFTER_EACH_BARCODE"

internal class CaptureFragment : Fragment(), CameraScanner, BarcodeDetectListener {
    /**
     * Created in onCreateView only when a context is available, while onPause, onResume paths and
     * onConfigurationChanged use it unconditionally.
     */
    internal lateinit var mScannerView: BaseBarcodeScannerView
    private lateinit var barcodeEventContainer: BarcodeEventContainer
    private lateinit var barcodeScanEventContainer: BarcodeScanEventContainer
    internal lateinit var scannerSettings: ScannerSettings
    internal lateinit var analytics: Analytics
    /**
     * Set once mScannerView.start() succeeds, so startCameraSafely never starts it twice before
     * the next onPause.
     */
    private val cameraStarted = AtomicBoolean()
    /**
     * Guards against registering more than one layout listener per resume; cleared in onPause.
     */
    private val cameraStartScheduled = AtomicBoolean()
    private var binding: BarcodereaderCaptureBinding? = null
    /**
     * Holds gallery decode subscriptions until onDestroy.
     */
    internal val disposables = CompositeDisposable()
    /**
     * Scoped to the activity, so other components of the same activity that observe or post to
     * ScannerVM share these LiveData values.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(ScannerVM::class.java) }

    override fun onAttach(context: Context) {
        val logger = PerformanceLogger(CLASS_NAME, "onAttach")
        super.onAttach(context)
        // Both singletons are obtained with the application context rather than the fragment's
        // context.
        analytics = Analytics.getInstance(context.applicationContext)
        scannerSettings = ScannerSettings.getInstance(context.applicationContext)

        val component = BarcodeReaderSingletonComponentProvider.getBarcodeReaderComponent(context)
        barcodeEventContainer = component.barcodeEventContainer()
        barcodeScanEventContainer = component.barcodeScanEventContainer()
        logger.endTimestamp()
    }

    override fun onBarcodeDetected(barcode: Barcode) {
        val logger = PerformanceLogger(CLASS_NAME, "onBarcodeDetected")
        Timber.d("Scanned code ${barcode.displayValue}")
        // When the fragment has no arguments, processing runs; when arguments exist but lack the
        // key, getBoolean yields false and the raw barcode is passed on.
        val processedBarcode =
            if (arguments?.getBoolean(NEED_BARCODE_PROCESS) ?: true) processBarcode(barcode) else barcode
        // The container is notified through a post to the main looper, while the parent listener
        // is called right away on the current thread.
        Handler(Looper.getMainLooper()).post { barcodeEventContainer.onCode(processedBarcode) }
        (parentFragment as? BarcodeDetectListener)?.onBarcodeDetected(processedBarcode)
        logger.endTimestamp()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        val logger = PerformanceLogger(CLASS_NAME, "onConfigurationChanged")
        super.onConfigurationChanged(newConfig)
        // Restarts the scanner view after a configuration change; the cameraStarted flag is left
        // unchanged.
        mScannerView.stop()
        mScannerView.start()
        logger.endTimestamp()
    }

    override fun scannerType(): ScannerType = mScannerView.scannerType

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val logger = PerformanceLogger(CLASS_NAME, "onCreateView")
        binding = BarcodereaderCaptureBinding.inflate(inflater, container, false)

        val result = binding!!.root
        val ctx = context
        if (ctx != null) {
            val args = arguments
            val clazz = when {
                // The scanner class travels as a Serializable Class object stored by newInstance.
                args != null -> (args.getSerializable(CAPTURE_FRAGMENT_SCANNER_CLASS)) as Class<*>
                    ?: MLKitScannerView::class.java
                else -> MLKitScannerView::class.java
            }

            mScannerView = ScannerViewCreator.create(ctx, clazz)
            arguments?.let {
                // Without this key in the arguments, getBoolean returns false.
                mScannerView.needTimeoutAfterEachBarcode = it.getBoolean(
                    NEED_TIMEOUT_AFTER_EACH_BARCODE
                )
            }
            val lp = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            mScannerView.setResultHandler(this)
            // Index 0 puts the scanner view beneath the layout's other children, so they draw on
            // top of the preview.
            result.addView(mScannerView, 0, lp)
            // Null values are ignored, so only an explicit true or false changes the flash.
            viewModel.isFlashActivated.observe(viewLifecycleOwner) { isActivated ->
                if (isActivated != null) {
                    mScannerView.setFlash(if (isActivated) FlashState.ON else FlashState.OFF)
                }
            }
            viewModel.shot.observe(viewLifecycleOwner) {
                mScannerView.shot()
            }
            // An empty path means there is nothing to scan; both success and failure reset the
            // path to "", which this check then ignores.
            viewModel.imagePathToScan.observe(viewLifecycleOwner) { path ->
                if (!path.isNullOrEmpty()) {
                    decodeImageFromFile(path)
                }
            }
        }
        logger.endTimestamp()

        return result
    }

    override fun onDestroy() {
        val logger = PerformanceLogger(CLASS_NAME, "onDestroy")
        // Disposing here cancels any gallery decode still running, so its callbacks do not reach a
        // destroyed fragment.
        disposables.dispose()
        super.onDestroy()
        logger.endTimestamp()
    }

    override fun onDestroyView() {
        val logger = PerformanceLogger(CLASS_NAME, "onDestroyView")
        super.onDestroyView()
        binding = null
        logger.endTimestamp()

    }

    override fun onPause() {
        val logger = PerformanceLogger(CLASS_NAME, "onPause")
        super.onPause()
        // Both flags are cleared so that the next onResume can schedule and start the camera
        // again.
        mScannerView.stop()
        cameraStarted.set(false)
        cameraStartScheduled.set(false)
        logger.endTimestamp()

    }

    override fun onResume() {
        val logger = PerformanceLogger(CLASS_NAME, "onResume")
        super.onResume()

        context?.let {
            // Without camera permission, nothing is started here and no permission request is
            // made.
            if (ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                scheduleCameraStartOnLayout()
            }
        }
        logger.endTimestamp()
    }

    /**
     * Normalizes the scanned text with BarcodeProcessorService.fixCode. If the fixed code is not
     * legal, the barcode keeps its symbology and file but gets an empty display value. An empty
     * input is returned unchanged.
     */
    private fun processBarcode(barcode: Barcode): Barcode {
        val logger = PerformanceLogger(CLASS_NAME, "processBarcode")
        val displayValue = barcode.displayValue
        if (displayValue.isEmpty()) {
            logger.endTimestamp()
            return barcode
        }

        val processedCode = BarcodeProcessorService.instance().fixCode(displayValue)
        return if (BarcodeProcessorService.instance().isLegal(processedCode)) {
            logger.endTimestamp()
            Barcode(processedCode, barcode.barcodeSymbology, barcode.file)
        } else {
            logger.endTimestamp()
            Barcode("", barcode.barcodeSymbology, barcode.file)
        }
    }

    private fun scheduleCameraStartOnLayout() {
        var listener: ViewTreeObserver.OnGlobalLayoutListener? = null
        // Shares the fragment's monitor with the @Synchronized startCameraSafely, so the
        // check-and-set of the schedule flag and the start cannot interleave.
        synchronized(this) {
            if (cameraStartScheduled.get()) return
            cameraStartScheduled.set(true)

            // Depends on the view binding, so this must run only between onCreateView and
            // onDestroyView, as it does from onResume.
            val container = binding!!.barcodeReaderContainer
            if (container == null) {
                Timber.w("scheduleCameraStartOnLayout - barcode_reader_container is null")
            } else {
                // A zero measured size means layout has not happened yet, so the start is deferred
                // to the next global layout pass.
                if (container.measuredHeight <= 0 || container.measuredWidth <= 0) {
                    // Camera can start only after the container has been measured
                    listener =

                        ViewTreeObserver.OnGlobalLayoutListener {
                            // The binding is read again because the view may have been destroyed
                            // before layout fired.
                            val container = binding?.barcodeReaderContainer
                            if (container == null) {
                                Timber.w("OnGlobalLayout listener did not fire correctly - barcode_reader_container is null")
                            } else {
                                // The listener removes itself through the captured variable, so it
                                // runs only once.
                                container.viewTreeObserver.removeOnGlobalLayoutListener(
                                    listener
                                )
                                // The fragment may have paused between scheduling and layout; in
                                // that case the camera is not started.
                                if (isResumed) startCameraSafely()
                            }
                        }
                    container.viewTreeObserver.addOnGlobalLayoutListener(listener)
                } else {
                    startCameraSafely()
                }
            }
        }
    }

    @Synchronized
    private fun startCameraSafely() {
        val logger = PerformanceLogger(CLASS_NAME, "safeStartCamera")
        try {
            // Starts only when the container has a nonzero size and the camera has not already
            // been started in this resume.
            if (binding!!.barcodeReaderContainer?.let { container ->
                    container.measuredHeight > 0 && container.measuredWidth > 0
                } == true && !cameraStarted.get()
            ) {
                mScannerView.start()
                cameraStarted.set(true)
            }
        } catch (e: Exception) {
            Timber.e("Failed starting camera: ${e.message}")
            // Any failure from start() is reported to the view model as REASON_NO_CAMERA.
            viewModel.cameraException.value = CameraException(CameraExceptionReason.REASON_NO_CAMERA, e)
        }
        logger.endTimestamp()
    }

    internal fun setBarcode(barcodes: List<Barcode>) {
        val logger = PerformanceLogger(CLASS_NAME, "setBarcode")
        // The scanner view picks one barcode from the list; a nil result changes nothing and
        // records no analytics.
        val barcode = mScannerView.chooseSingleBarcode(barcodes)
        if (barcode.isNotNil()) {
            mScannerView.setBarcode(barcode)
            analytics.onEndDecodeImage()
        }
        logger.endTimestamp()
    }

    internal fun showErrorOnImageScan() {
        // Shows the gallery-scan error toast and clears the pending path, so the observer is not
        // left holding a failed path.
        SbisPopupNotification.pushToast(
            requireContext(),
            getString(R.string.barcodereader_gallery_scan_error),
            0
        )
        viewModel.imagePathToScan.value = ""
    }

    // Tries each contrast level in turn until the scanner finds at least one barcode.
    private fun decodeImageWithContrasts(
        bitmap: Bitmap,
        contrastList: List<Int>
    ): List<Barcode> {
        // Levels are tried in list order, and the first one that yields any barcode wins; with
        // contrastLevels the order is 1, then 4, 7 and 10.
        for (contrast in contrastList) {
            try {
                val logger = PerformanceLogger(CLASS_NAME, "decodeImageWithSpecifiedContrast")
                val contrastedBitmap = changeBitmapContrastBrightness(
                    bitmap,
                    contrast.toFloat(),
                    0f
                )
                val compressedBitmap = ImageCompressor.compressImage(contrastedBitmap)
                // The contrast copy is recycled once it has been compressed; only compressedBitmap
                // goes on to the decoder.
                contrastedBitmap.recycle()
                logger.endTimestamp()
                val barcodeList = mScannerView.decodeImage(compressedBitmap, 0)
                if (barcodeList.isNotEmpty()) {
                    return barcodeList
                }
            } catch (e: Exception) {
                // A failure at one level is logged and the loop moves on to the next level instead
                // of aborting.
                Timber.w("Handled exception when decode image. Continue processing exception ${e.localizedMessage}")
            }
        }

        // Reached when no level finds a code; the caller then shows the image-scan error.
        return emptyList()
    }

    private fun decodeImageFromFile(imagePath: String) {
        val decodeDisposable =
            Single.fromCallable { requireNotNull(BitmapFactory.decodeFile(imagePath)) }
                .map { bitmap -> decodeImageWithContrasts(bitmap, contrastLevels) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { barcodes ->
                        if (barcodes.isEmpty()) showErrorOnImageScan() else {
                            setBarcode(barcodes)
                            // Clears the path after a successful scan so the observer does not
                            // rescan it.
                            viewModel.imagePathToScan.value = ""
                        }
                    },
                    { showErrorOnImageScan() }
                )
        disposables.add(decodeDisposable)
    }

    override fun onShot(file: String?) {
        // Mirrors onBarcodeDetected: the container gets the capture through a main-looper post,
        // and the parent listener is called directly.
        Handler(Looper.getMainLooper()).post { barcodeScanEventContainer.onCapture(file) }
        (parentFragment as? BarcodeDetectListener)?.onShot(file)
    }

    companion object {
        /**
         * Contrast multipliers tried in order by decodeImageWithContrasts.
         */
        internal val contrastLevels = listOf<Int>(1, 4, 7, 10)

        /**
         * Builds the fragment with its arguments bundle; the three values are read back in
         * onCreateView and onBarcodeDetected.
         */
        fun <ScannerView : BaseBarcodeScannerView> newInstance(
            scannerClass: Class<ScannerView>,
            needBarcodeProcess: Boolean,
            needTimeoutAfterEachBarcode: Boolean
        ): Fragment {
            val f = CaptureFragment()
            f.arguments = Bundle().apply {
                putSerializable(CAPTURE_FRAGMENT_SCANNER_CLASS, scannerClass)
                putBoolean(NEED_BARCODE_PROCESS, needBarcodeProcess)
                putBoolean(NEED_TIMEOUT_AFTER_EACH_BARCODE, needTimeoutAfterEachBarcode)
            }
            return f
        }
    }
}
