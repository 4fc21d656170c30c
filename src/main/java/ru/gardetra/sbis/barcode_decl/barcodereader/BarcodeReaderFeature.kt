package ru.gardetra.sbis.barcode_decl.barcodereader

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича сканера штрихкодов.
 */
interface BarcodeReaderFeature : Feature {

    /** Фрагмент экрана сканера с параметрами [params]. */
    fun createBarcodeReaderHostFragment(params: BarcodeReaderParams): Fragment

    /**
     * Интент экрана сканера; результат придёт в onActivityResult с "BARCODE_KEY" и "BARCODE_TYPE_KEY".
     */
    fun createBarcodeReaderIntent(context: Context, params: BarcodeReaderParams): Intent
}
