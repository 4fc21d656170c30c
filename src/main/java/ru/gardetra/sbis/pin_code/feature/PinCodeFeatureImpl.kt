/*
 * Keeps one pin-code entry session inside a ViewModel. show records the use case, the confirmation
 * use case and the anchor, optionally wraps a produced repository in a ConfirmationFlowRepository,
 * and opens a PinCodeFragment in the caller's child fragment manager. The repository property then
 * gives the confirmation wrapper if one exists, and otherwise a value from repositoryProducer.
 * repositoryProducer must be set before show or repository is used, or the non-null cast fails.
 * Results reach observers through LiveData posted on the main thread.
 */
package ru.gardetra.sbis.pin_code.feature

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.pin_code.ConfirmationFlowRepository
import ru.gardetra.sbis.pin_code.PinCodeFragment
import ru.gardetra.sbis.pin_code.R
import ru.gardetra.sbis.pin_code.decl.PinCodeAnchor
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodePeriod
import ru.gardetra.sbis.pin_code.decl.PinCodeRepository
import ru.gardetra.sbis.pin_code.decl.PinCodeSuccessResult
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase

/**
 * Реализация [PinCodeFeature]: хранится во ViewModelStore фрагмента-владельца, окно ввода находит её по родителям.
 */
class PinCodeFeatureImpl : ViewModel(), PinCodeFeature<Any?> {

    /**
     * The overrides narrow to MutableLiveData, so code holding PinCodeFeatureImpl can set values
     * while PinCodeFeature users see read-only LiveData.
     */
    override val onRequestCheckCodeResult = MutableLiveData<PinCodeSuccessResult>()
    override val onCanceled = MutableLiveData<Unit>()
    override val onCustomLinkButtonAction = MutableLiveData<Unit>()
    override val onPeriodChanged = MutableLiveData<PinCodePeriod>()

    /** Ввод кода завершён успешно. */
    val completePinCodeEntering = MutableLiveData<Unit>()

    /** Источник репозитория проверки кода. */
    var repositoryProducer: (() -> Any?)? = null

    /** Репозиторий двойного ввода, если показ идёт с подтверждением. */
    var confirmationFlowRepository: ConfirmationFlowRepository<Any?>? = null
        private set

    /**
     * Each show overwrites all three, so a show without confirmUseCase resets it to null.
     */
    internal var useCase: PinCodeUseCase? = null
        private set
    internal var confirmUseCase: PinCodeUseCase? = null
        private set
    internal var anchor: PinCodeAnchor? = null
        private set

    /**
     * Bound to the main looper, so posted results are set on the main thread even when
     * setResultWithDelay is called from another thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Recomputed on every read: with no confirmation flow, each access invokes repositoryProducer
     * again, so state inside a produced repository survives between reads only if the producer
     * returns the same instance.
     */
    @Suppress("UNCHECKED_CAST")
    internal val repository: PinCodeRepository<Any?>
        get() = confirmationFlowRepository
            ?: repositoryProducer?.invoke() as PinCodeRepository<Any?>

    override fun show(
        fragment: Fragment,
        useCase: PinCodeUseCase,
        anchor: PinCodeAnchor?,
        confirmUseCase: PinCodeUseCase?
    ) {
        this.useCase = useCase
        this.confirmUseCase = confirmUseCase
        this.anchor = anchor
        @Suppress("UNCHECKED_CAST")
        confirmationFlowRepository = confirmUseCase?.let {
            ConfirmationFlowRepository(
                repositoryProducer?.invoke() as PinCodeRepository<Any?>,
                fragment.getString(R.string.pin_code_creation_confirmation_alert)
            )
        }
        val manager = fragment.childFragmentManager
        // The tag check prevents a second window when show is called while one is open, and the
        // parameters stored above still replace the old ones.
        if (manager.findFragmentByTag(PinCodeFragment.TAG) == null) {
            PinCodeFragment().show(manager, PinCodeFragment.TAG)
        }
    }

    override fun hide(fragment: Fragment) {
        (fragment.childFragmentManager.findFragmentByTag(PinCodeFragment.TAG) as? PinCodeFragment)?.dismiss()
    }

    /**
     * Передать [result] подписчикам и [callback] после закрытия окна ввода.
     */
    fun setResultWithDelay(result: PinCodeSuccessResult, callback: ((PinCodeSuccessResult) -> Any?)?) {
        // Posting runs the body after the current main-thread message, so work done in that
        // message, such as dismissing the window, comes first; observers are notified before the
        // callback runs.
        handler.post {
            onRequestCheckCodeResult.value = result
            callback?.invoke(result)
        }
    }
}
