/*
 * Shows the list of localizations and serves as the view that ChangeLanguagePresenter drives.
 * onCreate reads the fragment arguments and builds the DI component, and createPresenter takes the
 * presenter from that component. The presenter pushes lists into showLanguagesList, asks for the
 * in-progress dialog for disabled items, and in demo mode returns the chosen code through
 * onDemoLanguageSelected. View references are dropped in onDestroyView, so a recreated view gets a
 * fresh adapter.
 */
package ru.gardetra.sbis.language.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.common.util.addShouldHideToolbarArg
import ru.gardetra.sbis.common.util.doIfNavigationDisabled
import ru.gardetra.sbis.common.util.shouldHideToolbar
import ru.gardetra.sbis.design.container.createViewContainer
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.insets.addTopPaddingByInsets
import ru.gardetra.sbis.language.LanguagePlugin
import ru.gardetra.sbis.language.R
import ru.gardetra.sbis.language.databinding.LanguageWindowContentBinding
import ru.gardetra.sbis.language.di.LanguageComponent
import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenter
import ru.gardetra.sbis.language.presentation.ChangeLanguageView
import ru.gardetra.sbis.language.presentation.LanguageItemVM
import ru.gardetra.sbis.language.presentation.di.ChangeLanguageComponent
import ru.gardetra.sbis.language.presentation.di.DaggerChangeLanguageComponent
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment

/**
 * Экран выбора локализации.
 */
internal open class LanguagesFragment : BasePresenterFragment<ChangeLanguageView, ChangeLanguagePresenter>(),
    ChangeLanguageView {

    /**
     * RecyclerView для отображения списка доступных локализаций
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Адаптер для отображения списка доступных локализаций
     */
    private var adapter: LanguageAdapter? = null

    private var component: ChangeLanguageComponent? = null

    override fun getPresenterView() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        // An empty name makes the presenter set the app locale itself rather than return the
        // choice through onDemoLanguageSelected.
        val demoApplication = arguments?.getString(ARG_DEMO_APP, "") ?: ""
        val languageComponent = LanguageComponent.getInstance(requireContext().applicationContext)
        // This is true only when there are no arguments at all; if arguments exist without the
        // key, Bundle.getBoolean gives false. True keeps disabled localizations in the mapped
        // list.
        val withEnabled = arguments?.getBoolean(ARG_WITH_ENABLED) ?: true
        component = DaggerChangeLanguageComponent.factory()
            .create(demoApplication, languageComponent, withEnabled)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The list is kept so that showLanguagesList can attach or refresh its adapter later.
        val binding = LanguageWindowContentBinding.inflate(inflater, container, false)
            .also { recyclerView = it.languageList }
        binding.languageToolbar.apply {
            setContent(SbisTopNavigationContent.SmallTitle(
                PlatformSbisString.Res(
                    R.string.language_fragment_title_text
                )))
            backBtn?.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            // The back button is hidden when navigation is disabled for this screen.
            doIfNavigationDisabled {
                backBtn?.visibility = View.GONE
            }
            if (shouldHideToolbar()) visibility = View.GONE
            addTopPaddingByInsets()
        }
        return binding.root
    }

    override fun onDemoLanguageSelected(langBundle: Bundle) {
        // The result and the pop both go to the manager that holds the parent fragment; with no
        // parent, nothing happens. Once state is saved, both steps are skipped, because popping
        // the back stack is then not allowed.
        parentFragment?.parentFragmentManager?.let { fm ->
            if (!fm.isStateSaved) {
                fm.setFragmentResult(LANGUAGE_FEATURE_RESULT, langBundle)
                fm.popBackStack()
            }
        }
    }

    /**
     * Both references are cleared so the destroyed view is not held, and so the next list builds a
     * new adapter for the new RecyclerView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView = null
        adapter = null
    }

    /**
     * The first call creates and attaches the adapter. Later calls, such as a reload after
     * cancelling the restart dialog, reuse it and scroll back to the top.
     */
    override fun showLanguagesList(languages: List<LanguageItemVM>) {
        val currentAdapter = adapter
        if (currentAdapter == null) {
            LanguageAdapter(languages).also {
                adapter = it
                recyclerView?.adapter = it
            }
        } else {
            currentAdapter.reload(languages)
            recyclerView?.scrollToPosition(0)
        }
    }

    override fun showLocalizationInProgressDialog(isoCode: String) {
        // The message for the tapped localization's code comes from the plugin's language feature.
        val message = LanguagePlugin.languageFeature.getUnsupportedLanguage(isoCode)
        // The dialog is shown in the parent fragment manager and placed by the screen locators.
        LanguageInProgressContentCreator(message).createViewContainer().show(
            parentFragmentManager,
            ScreenHorizontalLocator(),
            ScreenVerticalLocator()
        )
    }

    /**
     * This is left empty because dependencies come from the component built in onCreate.
     */
    override fun inject() { }

    /**
     * component is dereferenced with !!, so this throws if called before onCreate has set it.
     */
    override fun createPresenter(): ChangeLanguagePresenter {
        return component!!.presenter
    }

    companion object {
        private const val ARG_DEMO_APP = "ARG_DEMO_APP"
        private const val ARG_WITH_ENABLED = "ARG_WITH_ENABLED"
        private const val LANGUAGE_FEATURE_RESULT = "LANGUAGE_FEATURE_RESULT"

        /**
         * Процедура для создания нового экземпляра фрагмента.
         *
         * @param withNavigation признак включенной навигации
         * @param shouldHideToolbar признак того, что нужно скрыть тулбар
         * @param demoApplication наименование демо-приложения
         * @param withEnabled признак того, что нужно показывать все известные локализации
         *
         * @return [LanguagesFragment]
         */
        fun newInstance(
            withNavigation: Boolean = false,
            shouldHideToolbar: Boolean = false,
            demoApplication: String = "",
            withEnabled: Boolean = true
        ): LanguagesFragment {
            // The options are stored as arguments and read back in onCreate and onCreateView.
            return LanguagesFragment().apply {
                arguments = Bundle().apply {
                    addNavigationArg(withNavigation)
                    addShouldHideToolbarArg(shouldHideToolbar)
                    putString(ARG_DEMO_APP, demoApplication)
                    putBoolean(ARG_WITH_ENABLED, withEnabled)
                }
            }
        }
    }
}
