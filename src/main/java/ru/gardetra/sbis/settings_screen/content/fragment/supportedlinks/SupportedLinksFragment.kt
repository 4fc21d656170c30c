/*
 * Lists the link paths and hosts the app supports. newInstance stores the title and navigation
 * flag in the arguments. onViewCreated builds the toolbar from them and attaches an adapter. It
 * then launches a coroutine that loads the links from the plugin's provider and submits them as
 * view models. The adapter exists only between view creation and view destruction.
 */
package ru.gardetra.sbis.settings_screen.content.fragment.supportedlinks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.common.util.doIfNavigationDisabled
import ru.gardetra.sbis.common.util.isNavigationEnabled
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.insets.addTopPaddingByInsets
import ru.gardetra.sbis.settings_screen.R
import ru.gardetra.sbis.settings_screen.SettingsScreenPlugin
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinksData

/**
 * Фрагмент, показывающи пользователю поддерживаемые пути для ссылок и их хосты.
 */
internal class SupportedLinksFragment : BaseFragment() {
    companion object {
        /**
         * Оздание экземпляра [SupportedLinksFragment].
         *
         * @param withNavigation разрешена ли навигация между фрагментами.
         * @param title заголовок фрагмента.
         */
        fun newInstance(
            withNavigation: Boolean,
            title: String?
        ): SupportedLinksFragment = SupportedLinksFragment().apply {
            arguments = Bundle().apply {
                // This key must match the one read in onViewCreated. A missing or null title is
                // shown there as an empty string.
                putString("ARG_TITLE", title)
                addNavigationArg(withNavigation)
            }
        }
    }

    private var adapter: UniversalBindingAdapter<SupportedLinksItemVM, UniversalViewHolder<SupportedLinksItemVM>>? =
        null

    /**
     * Each LinksData becomes one row. Paths are joined one per line, and hosts are joined with the
     * default ", " separator, for example [a.ru, b.ru] gives "a.ru, b.ru".
     */
    private fun List<LinksData>.mapToVmList(): List<SupportedLinksItemVM> =
        map { linksData ->
            SupportedLinksItemVM(
                paths = linksData.paths.joinToString(separator = "\n"),
                hosts = linksData.hosts.joinToString()
            )
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.settings_screen_fragment_supported_links, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // After the view is gone, the adapter is null, so the safe call in the launched coroutine
        // skips updating a list that no longer exists.
        this.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<SbisTopNavigationView>(R.id.settings_supported_links_toolbar)!!.apply {
            setContent(SbisTopNavigationContent.SmallTitle(PlatformSbisString.Value(requireArguments().getString("ARG_TITLE", ""))))
            backBtn?.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            // With navigation disabled, the back button is hidden. Swipe-back follows the same
            // flag in swipeBackEnabled.
            doIfNavigationDisabled {
                backBtn?.visibility = View.GONE
            }
            addTopPaddingByInsets()
        }

        val recyclerView: RecyclerView = view.findViewById<RecyclerView>(R.id.settings_supported_links_list)!!
        adapter = object : UniversalBindingAdapter<SupportedLinksItemVM, UniversalViewHolder<SupportedLinksItemVM>>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UniversalViewHolder<SupportedLinksItemVM> =
                UniversalViewHolder<SupportedLinksItemVM>(
                    createBinding(
                        R.layout.settings_screen_item_supported_links,
                        parent
                    )
                )
        }
        recyclerView.adapter = adapter

        // The !! relies on the provider being set, and supportedLinksFragmentProvider offers a
        // factory only in that case. Creating this fragment any other way without a provider
        // throws here.
        val link = SettingsScreenPlugin.supportedLinksProvider!!.get()

        lifecycleScope.launch {
            // The list is loaded in the fragment's lifecycleScope, so the work is cancelled when
            // the fragment is destroyed. setDiffList then replaces the adapter's rows.
            adapter?.setDiffList(link.getSupportedLinks().mapToVmList())
        }
    }

    /**
     * Swipe-back follows the navigation flag passed to newInstance, the same flag that hides the
     * back button.
     */
    override fun swipeBackEnabled(): Boolean = isNavigationEnabled
}
