/*
 * Feature for device biometry: status checks, a system prompt shown over a fragment, and an
 * enrollment offer. runBiometryOn returns nothing, so each prompt's outcome arrives as a
 * BiometryResult on the shared flow from getBioResultFlow.
 */
package ru.gardetra.sbis.verification_decl.lockscreen

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.flow.SharedFlow
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometryResult
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometryStatus

/**
 * Работа с биометрией устройства.
 */
interface BiometryController : Feature {

    /**
     * Returns one of three BiometryStatus values, which lets callers tell hardware that has no
     * enrolled biometrics apart from hardware that is not available.
     */
    fun getBiometryStatus(): BiometryStatus

    fun isBiometryReady(): Boolean

    fun isBiometryUnavailable(): Boolean

    /** Показать системный запрос биометрии поверх [fragment]. */
    fun runBiometryOn(fragment: Fragment)

    /** Результаты запросов биометрии. */
    fun getBioResultFlow(): SharedFlow<BiometryResult>

    /** Предложить пользователю зарегистрировать биометрию. */
    fun showBioEnrollDialog(context: Context, fragmentManager: FragmentManager)
}
