/*
 * Wraps the AndroidX biometric APIs for the lock screen and allows strong biometrics only.
 * getBiometryStatus maps BiometricManager.canAuthenticate onto BiometryStatus, and the two boolean
 * checks are built on that mapping. runBiometryOn opens a prompt whose shared callback hands error
 * and success outcomes to emitter blocks launched on an IO scope, and callers observe results
 * through getBioResultFlow. When biometrics are supported but not enrolled, showBioEnrollDialog
 * offers to open the system enrollment screen.
 */
package ru.gardetra.sbis.login.lock.contract

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import biometry.BiometryErrorEmitter
import biometry.BiometryPassEmitter
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometryResult
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometryStatus
import timber.log.Timber

internal class BiometryControllerImpl @Inject constructor(
    internal val application: Application
) : BiometryController {

    private val biometricManager by lazy { BiometricManager.from(application) }
    /**
     * This is the main-thread executor, so the prompt callbacks arrive on the main thread before
     * their work moves to IO.
     */
    private val executor by lazy { ContextCompat.getMainExecutor(application) }
    private val authenticators = BIOMETRIC_STRONG
    /**
     * The flow has no replay and no buffer, so a result emitted while nothing collects is dropped,
     * and an emit suspends until the current collectors take the value. It is internal so other
     * code in the module can emit into it.
     */
    internal val bioResultMutableFlow = MutableSharedFlow<BiometryResult>()
    private val bioResultFlow = bioResultMutableFlow.asSharedFlow()

    private val callback = object : BiometricPrompt.AuthenticationCallback() {

        // One scope serves all prompt callbacks, and SupervisorJob keeps a failing emitter from
        // cancelling later ones.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            scope.launch(block = BiometryErrorEmitter(errorCode, this@BiometryControllerImpl, errString))
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            scope.launch(block = BiometryPassEmitter(this@BiometryControllerImpl))
        }

        // A rejected attempt leaves the prompt open for a retry, so it is only logged and nothing
        // is emitted.
        override fun onAuthenticationFailed() {
            Timber.i("Biometry failed!")
        }
    }

    /**
     * The status is queried anew on each call. Any code other than success or none-enrolled, for
     * example BIOMETRIC_ERROR_HW_UNAVAILABLE, becomes NOT_AVAILABLE.
     */
    override fun getBiometryStatus(): BiometryStatus =
        biometricManager.canAuthenticate(authenticators).let {
            when (it) {
                BiometricManager.BIOMETRIC_SUCCESS -> BiometryStatus.READY_TO_USE
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> BiometryStatus.SUPPORTS_BUT_NOT_ENROLLED
                else -> BiometryStatus.NOT_AVAILABLE
            }.also { status ->
                Timber.i("Biometry: Current device's biometry status: $it - $status")
            }
        }

    override fun isBiometryReady(): Boolean = getBiometryStatus() == BiometryStatus.READY_TO_USE

    /**
     * SUPPORTS_BUT_NOT_ENROLLED makes both this check and isBiometryReady return false.
     */
    override fun isBiometryUnavailable(): Boolean = getBiometryStatus() == BiometryStatus.NOT_AVAILABLE

    override fun runBiometryOn(fragment: Fragment) {
        // Each call builds a new prompt that shares the one callback. With only strong biometrics
        // allowed, the builder requires negative button text, and build throws without it.
        BiometricPrompt(fragment, executor, callback).authenticate(
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(application.getString(R.string.auth_lock_bio_title))
                .setAllowedAuthenticators(authenticators)
                .setNegativeButtonText(application.getString(R.string.auth_lock_cancel))
                .build()
        )
    }

    override fun getBioResultFlow(): SharedFlow<BiometryResult> = bioResultFlow

    override fun showBioEnrollDialog(context: Context, fragmentManager: FragmentManager) {
        // OK starts enrollment, and a press on any button then closes the dialog container.
        val dialog = ConfirmationDialog.UseCase.OkCancelDialog(
            title = context.getString(R.string.auth_lock_add_bio_title),
            message = context.getString(R.string.auth_lock_add_bio_message),
            onButtonClicked = { container, id ->
                if (id == ConfirmationButtonId.OK) startEnrollmentActivity(context)
                container.viewModel.closeContainer()
            }
        )

        dialog.show(fragmentManager)
    }

    /**
     * Открывает экран добавления биометрии, а на старых версиях Android — настройки безопасности.
     */
    private fun startEnrollmentActivity(context: Context) {
        // ACTION_BIOMETRIC_ENROLL exists from API 30 and takes the allowed authenticators as an
        // extra, while older versions get the security settings screen instead.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                .putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, authenticators)
        } else {
            Intent(Settings.ACTION_SECURITY_SETTINGS)
        }
        // General settings is the fallback both when no activity resolves the intent and when
        // starting it throws.
        val onFailure = { context.startActivity(Intent(Settings.ACTION_SETTINGS)) }
        if (intent.resolveActivity(context.packageManager) != null) {
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                onFailure()
            }
        } else {
            onFailure()
        }
    }
}
