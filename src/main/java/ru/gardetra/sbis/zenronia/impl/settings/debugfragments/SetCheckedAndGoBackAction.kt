package ru.gardetra.sbis.zenronia.impl.settings.debugfragments

/**
 * Отметить выбранную опцию как активную и вернуться назад
 */
internal class SetCheckedAndGoBackAction(
    private val fragment: BaseSettingsOptionsFragment,
    private val pair: Pair<Int, Boolean?>
) {
    /**
     * Navigation back happens only after setChecked completes; if it throws, the screen stays.
     */
    suspend operator fun invoke() {
        fragment.setChecked(pair.second)
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
