package consent.ui

import android.view.View
import androidx.core.os.bundleOf
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.consent.consent.v2.ConsentFragment

/**
 * Слушатель события нажатия на кнопки.
 *
 * @property mode режим работы: 0 - передать согласие родительскому фрагменту,
 * иначе - открыть ссылку дополнительного условия в браузере
 *
 * @see View.OnClickListener
 */
internal class ConsentClickListener(
    private val fragment: ConsentFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            // The result goes to the fragment manager of the parent fragment's parent. A listener
            // registered there under this key receives it.
            0 -> fragment.requireParentFragment().parentFragmentManager.setFragmentResult(
                "ConsentFragment.CONSENT_RESULT_KEY",
                bundleOf("ConsentFragment.ARG_AGREEMENT_GIVEN" to true)
            )
            else -> {
                // Throws NullPointerException if thirdTermUrl is null when the click arrives.
                val thirdTermUrl = fragment.thirdTermState.value.thirdTermUrl!!
                openInBrowserApp(fragment.requireContext(), thirdTermUrl)
            }
        }
    }
}
