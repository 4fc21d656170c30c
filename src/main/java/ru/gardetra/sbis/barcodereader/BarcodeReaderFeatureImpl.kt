/*
 * Builds the scanner screen from the caller's parameters, as a fragment or as an activity intent.
 * Each one is stamped with the current wall-clock time in milliseconds.
 */
package ru.gardetra.sbis.barcodereader

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcodereader.view.BarcodeCaptureActivity
import ru.gardetra.sbis.barcodereader.view.DefaultScannerFragment

/**
 * Реализация [BarcodeReaderFeature].
 */
class BarcodeReaderFeatureImpl : BarcodeReaderFeature {

    /**
     * The clock is read on every call, so each fragment carries the time of its own creation.
     */
    override fun createBarcodeReaderHostFragment(params: BarcodeReaderParams): Fragment =
        DefaultScannerFragment.newInstance(System.currentTimeMillis(), params)

    /**
     * Same stamping as the fragment path, read separately per intent.
     */
    override fun createBarcodeReaderIntent(context: Context, params: BarcodeReaderParams): Intent =
        BarcodeCaptureActivity.createIntent(context, System.currentTimeMillis(), params)
}
