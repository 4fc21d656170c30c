/*
 * Holds the scanner options: recognition library, autofocus mode, flash, tutorial mode, zoom and
 * burst flags. On construction each persisted value is read from a private preferences file, with
 * defaults taken from device checks. Callers change the public vars and then call save to write
 * them back. allowBurstMode and currentScanningMode are never read from or written to preferences.
 */
package ru.gardetra.sbis.barcodereader.core

import android.content.Context
import ru.gardetra.sbis.barcode_decl.barcodereader.AutoFlashParams

/**
 * Настройки сканера. Меняются на экране настроек и хранятся в SharedPreferences до [save].
 */
class ScannerSettings(context: Context) {

    /** Библиотека распознавания. */
    enum class ScannerType {
        USE_MLKIT,
        USE_ZXING_LIBRARY
    }

    /** Режим автофокуса. */
    enum class AutofocusMode {
        CONTINUOUS,
        FORCED
    }

    /** Режим сканирования: по одному коду или подряд. */
    enum class ScanningMode {
        SINGLE,
        CONTINUOUS
    }

    /**
     * Must stay first: the initializers below read prefs, and Kotlin runs property initializers in
     * declaration order.
     */
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** Устройство поддерживает непрерывный автофокус. */
    val isContinuousAutofocusEnabled: Boolean = !CompatibilityChecker.shouldUseCompatibilityModeAutofocus()

    /** Доступны сервисы Google Play, нужные ML Kit. */
    val isMLKitEnabled: Boolean = CompatibilityChecker.hasGoogleServices(context)

    /** Текст ошибки сервисов Google Play. */
    val googleServicesError: String = CompatibilityChecker.getGoogleServicesError(context)

    /**
     * A saved name wins; otherwise ML Kit is chosen when Google services are available, else
     * ZXing. isMLKitEnabled is declared above, so it is already set here.
     */
    var scannerType: ScannerType = enumValue(
        KEY_SCANNER_TYPE,
        if (isMLKitEnabled) ScannerType.USE_MLKIT else ScannerType.USE_ZXING_LIBRARY
    )

    /**
     * Without a saved value, devices needing compatibility autofocus start in FORCED.
     */
    var autofocusMode: AutofocusMode = enumValue(
        KEY_AUTOFOCUS_MODE,
        if (isContinuousAutofocusEnabled) AutofocusMode.CONTINUOUS else AutofocusMode.FORCED
    )

    /**
     * Only isEnabled is persisted; threshold, delays, frame count and centering always start from
     * the AutoFlashParams defaults.
     */
    var autoFlashParams: AutoFlashParams = AutoFlashParams(isEnabled = prefs.getBoolean(KEY_AUTO_FLASH, false))

    var useFlash: Boolean = prefs.getBoolean(KEY_USE_FLASH, false)

    var tutorialMode: Boolean = prefs.getBoolean(KEY_TUTORIAL_MODE, false)

    /**
     * Not persisted: every new instance starts with burst mode off and SINGLE scanning.
     */
    var allowBurstMode: Boolean = false

    var currentScanningMode: ScanningMode = ScanningMode.SINGLE

    /** Увеличение камеры, 0 - без увеличения. */
    var zoom: Float = prefs.getFloat(KEY_ZOOM, 0f)

    /** Сохраняет настройки. */
    fun save() {
        // apply writes to disk in the background and returns at once. Enums are stored by name, so
        // renaming a constant makes the next read fall back to its default.
        prefs.edit()
            .putString(KEY_SCANNER_TYPE, scannerType.name)
            .putString(KEY_AUTOFOCUS_MODE, autofocusMode.name)
            .putBoolean(KEY_AUTO_FLASH, autoFlashParams.isEnabled)
            .putBoolean(KEY_USE_FLASH, useFlash)
            .putBoolean(KEY_TUTORIAL_MODE, tutorialMode)
            .putFloat(KEY_ZOOM, zoom)
            .apply()
    }

    /**
     * Example: a stored "FORCED" under the autofocus key yields FORCED; a missing key, or a name
     * matching no constant, yields the default.
     */
    private inline fun <reified E : Enum<E>> enumValue(key: String, default: E): E =
        prefs.getString(key, null)?.let { saved -> enumValues<E>().firstOrNull { it.name == saved } } ?: default

    /**
     * Key strings must stay stable: changing one orphans the value saved under the old key, and
     * that setting returns to its default.
     */
    companion object : SingletonHolder<ScannerSettings, Context>(ScannerSettingsFactory) {
        private const val PREFS_NAME = "barcodereader_scanner_settings"
        private const val KEY_SCANNER_TYPE = "scanner_type"
        private const val KEY_AUTOFOCUS_MODE = "autofocus_mode"
        private const val KEY_AUTO_FLASH = "auto_flash"
        private const val KEY_USE_FLASH = "use_flash"
        private const val KEY_TUTORIAL_MODE = "tutorial_mode"
        private const val KEY_ZOOM = "zoom"
    }
}
