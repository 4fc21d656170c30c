/*
 * Resolves one pin-code action chosen by mode: mode 0 searches for an already created
 * PinCodeFeatureImpl, first in parent fragments and then in the activity, 1 closes the fragment's
 * view model on error, and any other value shows the keyboard.
 */
package pincode

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.pin_code.PinCodeFragment
import ru.gardetra.sbis.pin_code.feature.PinCodeFeatureImpl

class PinCodeActions(
    private val fragment: PinCodeFragment,
    private val mode: Int
) : () -> Any? {

    override fun invoke(): Any? = when (mode) {
        // Parents are checked nearest first, so the closest existing instance wins; the result is
        // null when no owner holds one.
        0 -> run {
            var parent: Fragment? = fragment.parentFragment
            while (parent != null) {
                runCatching {
                    // The non-null assertion is needed because the loop variable is reassigned
                    // after the lambda captures it, which blocks a smart cast.
                    ViewModelProvider(parent!!, MissingViewModelFactory())
                        .get(PinCodeFeatureImpl::class.java)
                }.getOrNull()?.let { return@run it }
                parent = parent.parentFragment
            }
            return@run fragment.activity?.let { activity ->
                runCatching {
                    ViewModelProvider(activity, MissingViewModelFactory())
                        .get(PinCodeFeatureImpl::class.java)
                }.getOrNull()
            }
        }

        1 -> {
            fragment.viewModel.closeOnError()
        }

        else -> {
            fragment.showKeyboard()
        }
    }

}

/** Only finds view models that already exist: creating one fails, so the lookup moves on. */
private class MissingViewModelFactory : ViewModelProvider.Factory {

    /**
     * Throwing here stops the provider from creating a new instance, and runCatching in invoke
     * turns that into null.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        throw IllegalStateException("${modelClass.name} is not created yet")
}
