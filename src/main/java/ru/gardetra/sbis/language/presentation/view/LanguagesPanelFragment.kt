/*
 * Shows the language list inside a movable panel and closes itself when the panel reaches its
 * Percent(0f) height. onCreateView inflates the panel layout and, only when the container holds no
 * fragment yet, adds a LanguagesFragment that gets the demo application name from the arguments.
 * onViewCreated gives the panel its two peek heights and links panel state to popping the back
 * stack. The binding exists only between onCreateView and onDestroyView, and the panel
 * subscription lives in disposables for the same span.
 */
package ru.gardetra.sbis.language.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.language.R
import ru.gardetra.sbis.language.databinding.LanguagePanelFragmentBinding

/**
 * Фрагмент выбора доступных языков в шторке.
 *
 * @constructor Создать через [newInstance].
 */
class LanguagesPanelFragment : BaseFragment() {

    private var binding: LanguagePanelFragmentBinding? = null
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LanguagePanelFragmentBinding.inflate(inflater, container, false).also { binding ->
            if (childFragmentManager.findFragmentById(R.id.language_movable_panel_container_id) == null) {
                // The default covers a missing key and the elvis covers missing arguments, so
                // demoApp is never null.
                val demoApp = arguments?.getString(ARG_DEMO_APP, "") ?: ""
                val languageListFragment = LanguagesFragment.newInstance(withNavigation = false, shouldHideToolbar = true, demoApplication = demoApp)
                val tag = languageListFragment.javaClass.simpleName
                childFragmentManager.beginTransaction()
                    .add(R.id.language_movable_panel_container_id, languageListFragment, tag)
                    .commit()
            }
            this.binding = binding
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.languageMovablePanel?.apply {
            val fitToContent = MovablePanelPeekHeight.FitToContent()
            val fullExpand = MovablePanelPeekHeight.Percent(percent = 0f)
            // The panel opens at FitToContent; Percent(0f) is the second allowed height.
            setPeekHeightList(listOf(fitToContent, fullExpand), defaultHeight = fitToContent)
            // Шторка свернута до нуля - закрываем фрагмент
            val disposable = panelStateSubject
                .filter { it == fullExpand }
                .subscribe { onPanelClosed() }
            // Cleared in onDestroyView.
            disposables.add(disposable)
            // A tap on the shadow moves the panel to the same height the subscription above
            // filters for.
            setOnShadowClickListener { setPeekHeight(fullExpand) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes current subscriptions but leaves the composite reusable; running it
        // again after onDestroyView does nothing.
        disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        binding = null
    }

    internal fun onPanelClosed() {
        // Popping the back stack after state is saved throws, so a close event arriving then is
        // dropped and the panel stays.
        if (!isStateSaved) {
            parentFragmentManager.popBackStack()
        }
    }

    companion object {

        private const val ARG_DEMO_APP = "ARG_DEMO_APP"

        /**
         * Создание фрагмента.
         *
         * @param demoApp название демо-приложения.
         * @return Созданный фрагмент.
         */
        fun newInstance(demoApp: String = "") =
            LanguagesPanelFragment().apply {
                // The key is always written, even with the empty default.
                arguments = Bundle().apply {
                    putString(ARG_DEMO_APP, demoApp)
                }
            }
    }
}
