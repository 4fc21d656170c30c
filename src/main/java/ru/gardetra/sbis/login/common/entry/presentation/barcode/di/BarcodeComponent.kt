package ru.gardetra.sbis.login.common.entry.presentation.barcode.di

import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment

/**
 * Компонент экрана сканера QR-кода для входа.
 */
interface BarcodeComponent {

    fun inject(fragment: BarcodeFragment)

    /** Фабрика компонента: экран и общий компонент авторизации. */
    interface Factory {
        fun create(fragment: BarcodeFragment, commonComponent: BaseLoginSingletonComponent): BarcodeComponent
    }
}
