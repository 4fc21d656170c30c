/*
 * Builds a debug screen that lists one text sample per design typography size, so font scaling can
 * be checked by eye. onCreateView inflates the layout and fills a RecyclerView through an
 * anonymous UniversalBindingAdapter. That adapter gets eight view models, each pairing a formatted
 * title with a dimen resource and the same accent color resource. It then sets up the top
 * navigation bar. Whether the bar's back button stays visible depends on the flag given to
 * newInstance, checked through doIfNavigationDisabled.
 */
package ru.gardetra.sbis.application_tools.fontcheck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.application_tools.R
import ru.gardetra.sbis.application_tools.fontcheck.util.SettingsFontCheckTitleFormatter
import ru.gardetra.sbis.application_tools.fontcheck.vm.SettingsFontCheckVM
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.common.util.doIfNavigationDisabled
import ru.gardetra.sbis.design.R as DesignResources
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.insets.addTopPaddingByInsets

/**
 * Has no state of its own: the item list and adapter are rebuilt each time the view is created.
 */
class SettingsFontCheckFragment : BaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance(withNavigation: Boolean = true): Fragment =
            SettingsFontCheckFragment().addNavigationArg(withNavigation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself. Attaching here as well would add it twice.
        val root = inflater.inflate(
            R.layout.application_tools_settings_font_check_fragment,
            container,
            false,
        )

        // Init list
        val list = root.requireViewById<RecyclerView>(R.id.list)
        // Only onCreateViewHolder is overridden, and it ignores viewType. Every row is inflated
        // from the same list item layout and bound to a SettingsFontCheckVM.
        val adapter =
            object : UniversalBindingAdapter<SettingsFontCheckVM, UniversalViewHolder<SettingsFontCheckVM>>() {
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int,
                ): UniversalViewHolder<SettingsFontCheckVM> =
                    UniversalViewHolder(
                        createBinding(
                            R.layout.application_tools_settings_font_check_list_item,
                            parent,
                        )
                    )
            }

        // Rows appear in insertion order, from display0 down to caption1. Each title comes from
        // SettingsFontCheckTitleFormatter using the nullable fragment context. The !! makes
        // onCreateView throw if format returns null for any entry.
        val items = mutableListOf<SettingsFontCheckVM>()
        items.add(
            SettingsFontCheckVM(
                SettingsFontCheckTitleFormatter.format(
                    context,
                    R.string.application_tools_font_check_sizeDisplay0
                )!!,
                DesignResources.dimen.size_display0_scaleOn,
                DesignResources.color.text_color_accent_3
            )
        )
        items.add(
            SettingsFontCheckVM(
                SettingsFontCheckTitleFormatter.format(
                    context,
                    R.string.application_tools_font_check_sizeDisplay1
                )!!,
                DesignResources.dimen.size_display1_scaleOn,
                DesignResources.color.text_color_accent_3
            )
        )
        items.add(
            SettingsFontCheckVM(
                SettingsFontCheckTitleFormatter.format(
                    context,
                    R.string.application_tools_font_check_sizeTitle1
                )!!,
                DesignResources.dimen.size_title1_scaleOn,
                DesignResources.color.text_color_accent_3
            )
        )
        items.add(
            SettingsFontCheckVM(
                SettingsFontCheckTitleFormatter.format(
                    context,
                    R.string.application_tools_font_check_sizeTitle2
                )!!,
                DesignResources.dimen.size_title2_scaleOn,
                DesignResources.color.text_color_accent_3
            )
        )
        items.add(
            SettingsFontCheckVM(
                SettingsFontCheckTitleFormatter.format(
                    context,
                    R.string.application_tools_font_check_sizeTitle3
                )!!,
                DesignResources.dimen.size_title3_scaleOn,
                DesignResources.color.text_color_accent_3
            )
        )
        items.add(
            SettingsFontCheckVM(
                SettingsFontCheckTitleFormatter.format(
                    context,
                    R.string.application_tools_font_check_sizeBody1
                )!!,
                DesignResources.dimen.size_body1_scaleOn,
                DesignResources.color.text_color_accent_3
            )
        )
        items.add(
            SettingsFontCheckVM(
                SettingsFontCheckTitleFormatter.format(
                    context,
                    R.string.application_tools_font_check_sizeBody2
                )!!,
                DesignResources.dimen.size_body2_scaleOn,
                DesignResources.color.text_color_accent_3
            )
        )
        items.add(
            SettingsFontCheckVM(
                SettingsFontCheckTitleFormatter.format(
                    context,
                    R.string.application_tools_font_check_sizeCaption1
                )!!,
                DesignResources.dimen.size_caption1_scaleOn,
                DesignResources.color.text_color_accent_3
            )
        )
        // The content is handed over before the adapter is attached to the list, so the first
        // layout pass already has all eight rows.
        adapter.setContent(items)

        list.adapter = adapter
        // LinearLayoutManager lays rows out vertically by default, which matches the VERTICAL
        // divider added next.
        list.layoutManager = LinearLayoutManager(context)
        list.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        // Init toolbar
        root.requireViewById<SbisTopNavigationView>(R.id.sbisToolbar).apply {
            // The title is passed as a string resource wrapper rather than resolved text.
            setContent(
                SbisTopNavigationContent.SmallTitle(
                    PlatformSbisString.Res(R.string.application_tools_debug_font_check_title),
                )
            )
            // Both backBtn and activity are nullable, so a missing button or a detached fragment
            // makes this a no-op instead of a crash.
            backBtn?.setOnClickListener { activity?.onBackPressed() }
            // Inside apply, this is the toolbar view. The qualified receiver makes
            // doIfNavigationDisabled run on the fragment, whose navigation flag it checks.
            this@SettingsFontCheckFragment.doIfNavigationDisabled { backBtn?.visibility = View.GONE }
            // Pads the toolbar top by the window insets so it is not drawn under the status bar.
            addTopPaddingByInsets()
        }

        return root
    }
}
