/*
 * Runs ML Kit barcode scanning synchronously on a bitmap, an NV21 camera frame or an image file
 * and returns the results as the app's own barcode type. Each entry point builds an InputImage and
 * hands it to detectBarcodes, which blocks on the scanner task for at most the timeout. Results
 * are mapped through BarcodeFormatHelper, except UPC-A, which is rewritten as EAN-13. The scanner
 * client is created once per detector, configured for all formats, and reused by every call.
 */
package ru.gardetra.sbis.common_barcodereader.barcode_detector.mlkit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.net.Uri
import android.util.Size
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeSymbology
import ru.gardetra.sbis.common_barcodereader.barcode_detector.BarcodeFormatHelper
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode as BarcodeDecl

/**
 * Детектор штрихкодов с использованием MLKit.
 */
class MlKitDetector {

    companion object {

        /**
         * Таймаут по-умолчанию (в мс).
         */
        private const val DEFAULT_TIMEOUT = 500L

        /**
         * Зарезервированная цифра для GTIN-12
         */
        private const val GTIN_12_RESERVED_DIGIT = "0"
    }

    /**
     * Внутренний сканнер.
     */
    @JvmField
    val scanner: BarcodeScanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS).build()
    )

    /**
     * Must not run on the main thread, where Tasks.await throws; a failed task also makes
     * Tasks.await throw, and only the timeout case is caught.
     */
    fun detectBarcodes(image: InputImage, timeout: Long): List<BarcodeDecl> {
        val task = scanner.process(image)
        try {
            Tasks.await(
                task,
                timeout,
                TimeUnit.MILLISECONDS
            )
        } catch (e: TimeoutException) {
            // незавершённая задача обрабатывается проверкой isComplete ниже
        }
        // A task still running at the timeout gives an empty list, and whatever it finds later is
        // discarded.
        return if (!task.isComplete) {
            emptyList()
        } else {
            task.result?.map {
                // Prefixing the reserved digit turns the 12-digit UPC-A into a 13-digit EAN-13,
                // e.g. 036000291452 becomes 0036000291452; a null value leaves just "0".
                if (it.format == Barcode.FORMAT_UPC_A) {
                    // преобразуем UPC-A формат в EAN-13
                    BarcodeDecl(GTIN_12_RESERVED_DIGIT + (it.displayValue ?: ""), BarcodeSymbology.EAN_13)
                } else {
                    BarcodeDecl(it.displayValue ?: "", BarcodeFormatHelper.convert(it.format))
                }
            }.orEmpty()
        }
    }

    fun detectFromBitmap(
        image: Bitmap,
        rotationDegrees: Int,
        timeout: Long = DEFAULT_TIMEOUT
    ): List<BarcodeDecl> {
        return detectBarcodes(image = InputImage.fromBitmap(image, rotationDegrees), timeout = timeout)
    }

    /**
     * The data must be an NV21 frame of exactly size.width by size.height pixels.
     */
    fun detectFromByteArray(
        data: ByteArray,
        size: Size,
        rotation: Int,
        timeout: Long = DEFAULT_TIMEOUT
    ): List<BarcodeDecl> {
        return detectBarcodes(
            image = InputImage.fromByteArray(
                data,
                size.width,
                size.height,
                rotation,
                ImageFormat.NV21
            ), timeout = timeout
        )
    }

    @Suppress("unused")
    fun detectFromFile(
        context: Context,
        imagePath: String,
        timeout: Long = DEFAULT_TIMEOUT
    ): List<BarcodeDecl> {
        // The path becomes a file URI; an unreadable file makes fromFilePath throw IOException
        // before any scanning starts.
        return detectBarcodes(
            image = InputImage.fromFilePath(
                context, Uri.fromFile(File(imagePath))
            ), timeout = timeout
        )
    }
}
