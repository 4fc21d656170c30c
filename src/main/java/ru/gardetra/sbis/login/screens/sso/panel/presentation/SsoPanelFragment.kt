/*
 * Shows a movable bottom panel for picking a single sign-on provider, with a registration layout
 * for SsoCase.REGISTRATION and a searchable provider-list layout for other cases. onCreate injects
 * the view-model factory and builds the SsoLauncher, plus a social manager when the social feature
 * exists and the case is not FAKE. onCreateView inflates exactly one content binding, and
 * onViewCreated wires the panel, the search field and the view-model LiveData to it. Every panel
 * peek-height change goes through processPanelState, which toggles the click area, the stub and
 * the keyboard, and closes through the view model when the panel is hidden.
 */
package ru.gardetra.sbis.login.screens.sso.panel.presentation

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import app.blocked.ClickableLinkSpan
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.R as DesignResources
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.extentions.fixLinksForXiaomi
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.isEqual
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.utils.extentions.connect
import ru.gardetra.sbis.login.databinding.AuthSsoPanelBinding
import ru.gardetra.sbis.login.databinding.AuthSsoPanelContentBinding
import ru.gardetra.sbis.login.databinding.AuthSsoPanelContentRegBinding
import ru.gardetra.sbis.login.screens.sso.SsoLauncher
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoCase
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant
import ru.gardetra.sbis.mvvm.utils.retain.isCreated
import ru.gardetra.sbis.mvvm.utils.retain.retain
import ru.gardetra.sbis.verification_decl.auth.auth_social.VeldenixManager

@Suppress("DEPRECATION")
class SsoPanelFragment : BaseFragment(), ConfirmationButtonHandler {
    @Inject
    lateinit var vmFactory: SsoVmFactory

    /**
     * vmFactory is only set by the injection in onCreate, so viewModel must not be read before
     * that.
     */
    val viewModel: SsoVM by viewModels(factoryProducer = { vmFactory })

    /**
     * Holds the panel-state and search subscriptions; it is disposed in onDestroy, and RxJava
     * disposes anything added to it after that at once.
     */
    private val disposables = CompositeDisposable()

    internal var ssoPanelBinding: AuthSsoPanelBinding? = null
    /**
     * Only one of contentBinding and regContentBinding is non-null for a given view, chosen by
     * case in onCreateView; onDestroyView nulls both.
     */
    private var contentBinding: AuthSsoPanelContentBinding? = null
    private var regContentBinding: AuthSsoPanelContentRegBinding? = null

    private var adapter: SsoAdapter? = null

    /**
     * Set to null in onDestroy, so provider clicks reach it through a safe call.
     */
    internal var ssoLauncher: SsoLauncher? = null
    /**
     * Stays null when the social feature is absent or the case is FAKE; the social containers are
     * then hidden.
     */
    private var socnetsManager: VeldenixManager? = null

    // Retained attendant, created at once if the fragment is already created, otherwise as soon as it is
    val wrapper: LifecycleAttendant<SsoPanelFragment> by lazy { retain { this } }.also { wrapperLazy ->
        if (isCreated) {
            wrapperLazy.value
        } else {
            lifecycleScope.launchWhenCreated {
                wrapperLazy.value
            }
        }
    }

    val case: SsoCase by lazy {
        // Throws if the fragment has no arguments, or if the key is missing and the null cast
        // fails, so instances should come from create().
        requireArguments().getSerializable("ARG_IS_SSO_CASE") as SsoCase
    }

    internal val expandedPeekHeight by lazy { MovablePanelPeekHeight.Percent(1f) }

    internal val contentHeight by lazy { MovablePanelPeekHeight.Percent(0.5f) }

    internal val hiddenPeekHeight by lazy { MovablePanelPeekHeight.Percent(0f) }

    /**
     * The order runs from hidden through content to expanded, with fractions 0, 0.5 and 1 of the
     * panel.
     */
    private val peekHeightList by lazy { listOf(hiddenPeekHeight, contentHeight, expandedPeekHeight) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so vmFactory is ready for any viewModel access
        // during creation.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        ssoLauncher = SsoLauncher(
                this,
                AuthPlugin.singletonComponent.dependency
                        .msalFeature,
                AuthPlugin.singletonComponent.dependency
                        .networkUtils,
                SsoLauncherCallbacks(this)
        )

        AuthPlugin.singletonComponent.dependency.socialFeature?.also { socialFeature ->
            if (case != SsoCase.FAKE) {
                socnetsManager = socialFeature.createManager(this, callbacks = SsoVeldenixCallbacks(this))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        ssoPanelBinding = AuthSsoPanelBinding.inflate(inflater, container, false).also { mainBinding: AuthSsoPanelBinding ->
            with(mainBinding.authSsoMovablePanel.contentContainer) {
                // Content is inflated straight into the panel's container (attachToRoot true);
                // every case other than REGISTRATION gets the search layout.
                if (case == SsoCase.REGISTRATION) {
                    regContentBinding = AuthSsoPanelContentRegBinding.inflate(inflater, this, true).also {
                        it.viewModel = viewModel
                        it.lifecycleOwner = viewLifecycleOwner
                    }
                } else {
                    contentBinding = AuthSsoPanelContentBinding.inflate(inflater, this, true).also {
                        it.viewModel = viewModel
                        it.lifecycleOwner = viewLifecycleOwner
                    }
                }
            }
        }
        return requireNotNull(ssoPanelBinding).root
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        ssoLauncher = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        contentBinding?.authTextOnlyStub?.text = ""
        contentBinding = null
        regContentBinding = null
        ssoPanelBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ssoPanelBinding?.authSsoMovablePanel?.also { panel: MovablePanel ->
            panel.setShadowEnabled(true)
            // Tapping the shadow drops to the hidden height, which processPanelState turns into
            // viewModel.closePanel().
            panel.setOnShadowClickListener { panel.setPeekHeight(hiddenPeekHeight) }
            // contentHeight is passed alongside the list of allowed heights.
            panel.setPeekHeightList(peekHeightList, contentHeight)
            panel.panelStateSubject.subscribe(::processPanelState).connect(disposables)
        }
        when {
            contentBinding != null -> {
                contentBinding!!.run {
                    // Only ENTRY uses the entry title; any other non-registration case, such as
                    // FAKE, uses the registration title.
                    authSocialTitle.setText(if (case == SsoCase.ENTRY) R.string.auth_sso_title_redesign else R.string.auth_sso_title_reg)
                    adapter = SsoAdapter()
                    authSocialList.adapter = adapter
                    // The setup link is shown before any provider list arrives; applyStub replaces
                    // it later.
                    showSetupLink(this)
                    // The inflated stub gets the view lifecycle owner so its data binding updates.
                    authSocialLastProviderStub.setOnInflateListener { _, _ ->
                        authSocialLastProviderStub.binding?.lifecycleOwner = viewLifecycleOwner
                    }
                    authSocialSearch.setSearchHint(getString(R.string.auth_sso_search_hint))
                    val queryChanges = authSocialSearch.searchQueryChangedObservable()
                    val canceledQueries = authSocialSearch.cancelSearchObservable()
                    // Each query change asks the view model to filter; the results come back
                    // through items.
                    queryChanges.subscribe { query -> this@SsoPanelFragment.viewModel.findProviders(query) }.connect(disposables)
                    canceledQueries.subscribe { authSocialSearch.clearSearch() }.connect(disposables)
                    authFitContentClickArea.setOnClickListener { ssoPanelBinding?.authSsoMovablePanel?.setPeekHeight(expandedPeekHeight) }
                    //Содержимое панели
                    authSocContainer.apply {
                        // The container is hidden when socnetsManager is null or its create call
                        // yields null.
                        socnetsManager?.create(this) ?: setVisibility(View.GONE)
                    }
                    // The list is disabled only while progress is true; null or false enables it.
                    this@SsoPanelFragment.viewModel.observeProgress.observe(viewLifecycleOwner) { isInProgress ->
                        authSocialList.isEnabled = isInProgress != true
                    }
                    this@SsoPanelFragment.viewModel.items.observe(viewLifecycleOwner) { providers ->
                        adapter?.submitList(providers) {
                            // After the diff is applied the list jumps to the top, so new search
                            // results start at the first item.
                            authSocialList.scrollToPosition(0)
                        }
                        applyStub(this, providers.isEmpty())
                    }
                    this@SsoPanelFragment.viewModel.lastSsoProvider.observe(viewLifecycleOwner) { provider ->
                        if (provider != null && !authSocialLastProviderStub.isInflated) {
                            authSocialLastProviderStub.viewStub?.inflate()
                        }
                    }
                    this@SsoPanelFragment.viewModel.observeProviderClicked.observe(viewLifecycleOwner) { provider ->
                        when {
                            // Social providers go to the veldenix manager by type name. Other
                            // providers go to ssoLauncher, which is null once the fragment is
                            // destroyed.
                            provider.isSocial -> socnetsManager!!.select(provider.providerType.name)
                            else -> ssoLauncher?.launch(provider)
                        }
                    }
                }
            }
            else -> {
                regContentBinding?.let { regBinding ->
                    if (socnetsManager != null) {
                        regBinding.authSocContainer.apply { socnetsManager?.create(this) ?: setVisibility(View.GONE) }
                    } else {
                        regBinding.authSocContainer.visibility = View.GONE
                    }
                }
                // The registration path switches the social manager to REG mode; this call is
                // skipped when there is no manager.
                socnetsManager?.setModeAndRebuild(VeldenixManager.Mode.REG)
            }
        }
    }

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // Any confirmation button closes the container; tag and id are not looked at.
        sbisContainer.viewModel.closeContainer()
    }

    /**
     * Three outcomes: a non-empty list hides both stubs; an empty list with empty search text
     * shows the setup link; an empty list for a query such as "abc" shows the NO_FILTER_RESULTS
     * stub.
     */
    private fun applyStub(binding: AuthSsoPanelContentBinding, showStub: Boolean) {
        if (!showStub) {
            binding.authTextOnlyStub.visibility = View.GONE
            binding.authSsoStub.visibility = View.GONE
        } else if (binding.authSocialSearch.searchText.isEmpty()) {
            showSetupLink(binding)
        } else {
            binding.authSsoStub.visibility = View.VISIBLE
            binding.authTextOnlyStub.visibility = View.GONE
            binding.authSsoStub.setCase(StubViewCase.NO_FILTER_RESULTS)
        }
    }

    private fun showSetupLink(binding: AuthSsoPanelContentBinding) {
        binding.authSsoStub.visibility = View.GONE
        binding.authTextOnlyStub.visibility = View.VISIBLE
        // The text is stub_1 + stub_2 + stub_3, and the span covers only stub_2; for example, if
        // stub_1 is 10 characters and stub_2 is 5, the span runs from 10 to 15.
        binding.authTextOnlyStub.text = SpannableStringBuilder().apply {
            val link = getString(R.string.auth_sso_setup_link)
            val color = SbisColor.Attr(DesignResources.attr.secondaryTextColor).getColor(requireContext())
            append(getString(R.string.auth_sso_stub_1))
            val clickableSpan = ClickableLinkSpan(color, 1, link)
            val start = length
            append(getString(R.string.auth_sso_stub_2))
            setSpan(clickableSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            append(getString(R.string.auth_sso_stub_3))
        }.let(::SpannedString)
        // Without LinkMovementMethod the TextView would not deliver taps to the clickable span.
        binding.authTextOnlyStub.movementMethod = LinkMovementMethod()
        binding.authTextOnlyStub.fixLinksForXiaomi()
    }

    private fun processPanelState(panelPeekHeight: MovablePanelPeekHeight) {
        when {
            // contentBinding is null in the registration layout, so there only the hidden branch
            // has any effect.
            panelPeekHeight.isEqual(contentHeight) -> contentBinding?.run {
                authFitContentClickArea.visibility = View.VISIBLE
                authSsoStub.visibility = View.GONE
                // Returning to half height drops any query and hides the keyboard.
                authSocialSearch.clearSearch()
                authSocialSearch.hideKeyboard()
            }
            panelPeekHeight.isEqual(hiddenPeekHeight) -> {
                contentBinding?.authSocialSearch?.hideKeyboard()
                // Hiding the panel is how it closes.
                viewModel.closePanel()
            }
            panelPeekHeight.isEqual(expandedPeekHeight) -> contentBinding?.apply {
                authFitContentClickArea.visibility = View.GONE
                authSocialSearch.showCursorInSearch()
            }
        }
    }

    companion object {
        /**
         * Defaults to ENTRY; the argument key must match the one read by case.
         */
        fun create(sc: SsoCase = SsoCase.ENTRY) = SsoPanelFragment().apply {
            val bundle = Bundle()
            bundle.putSerializable("ARG_IS_SSO_CASE", sc)
            arguments = bundle
        }
    }
}
