/*
 * Turns a scanner view class into a new ZXingScannerView or MLKitScannerView built with the given
 * context, and throws IllegalArgumentException for any other class.
 */
package ru.gardetra.sbis.barcodereader.view

import android.content.Context

import ru.gardetra.sbis.barcodereader.mlkit.MLKitScannerView
import ru.gardetra.sbis.barcodereader.zxing.ZXingScannerView

internal object ScannerViewCreator {
    fun create(ctx: Context, klass: Class<*>): BaseBarcodeScannerView {
        return when {
            // isAssignableFrom is true when klass is the view class or one of its supertypes, so
            // BaseBarcodeScannerView itself matches this first branch.
            klass.isAssignableFrom(ZXingScannerView::class.java) -> {
                ZXingScannerView(ctx)
            }
            klass.isAssignableFrom(MLKitScannerView::class.java) -> {
                MLKitScannerView(ctx)
            }
            else -> {
                throw IllegalArgumentException("${klass.canonicalName} is not assignable to any of ScannerView's")
            }
        }
    }
}
