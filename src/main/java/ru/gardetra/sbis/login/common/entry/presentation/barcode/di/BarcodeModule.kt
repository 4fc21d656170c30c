package ru.gardetra.sbis.login.common.entry.presentation.barcode.di

import androidx.annotation.StringRes
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

/**
 * Модуль экрана сканера QR-кода для входа.
 */
@Module
class BarcodeModule {

    @Provides
    @FragmentScope
    internal fun provideCommandRunner(fragment: BarcodeFragment): FragmentCommandRunner<BarcodeFragment> =
        FragmentCommandRunner(fragment)

    /** Сканер штрихкодов приложения; без него экран входа по QR-коду не открыть. */
    @Provides
    @FragmentScope
    internal fun provideBarcodeReaderFeature(dependency: AuthCommonDependency): BarcodeReaderFeature =
        checkNotNull(dependency.barcodeReaderFeature) { "BarcodeReaderPlugin is not added to the plugin system" }

    /** Подсказка над сканером. */
    @Provides
    @FragmentScope
    @StringRes
    internal fun resourceProvider(): Int = R.string.auth_common_qr_message
}
