/*
 * Shows one title string inside a movable bottom panel. showMovablePanel builds a
 * ContainerMovableDialogFragment whose content creator carries the title. The creator builds this
 * fragment with the title in its arguments, and onViewCreated copies it into a styled text view.
 */
package ru.gardetra.sbis.zenronia.impl.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.zenronia.impl.R

internal class MovablePanelInformerFragment : Fragment() {

    private lateinit var contentTitle: SbisTextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The whole view is a single SbisTextView with side and bottom padding taken from
        // dimensions and no top padding; getDimension returns pixels as a float, which toInt
        // truncates.
        val view = SbisTextView(requireActivity(), R.style.ZenroNiaContentTitleMovablePanel).also {
            it.setPadding(
                it.resources.getDimension(R.dimen.zenronia_content_padding_sides).toInt(),
                0,
                it.resources.getDimension(R.dimen.zenronia_content_padding_sides).toInt(),
                it.resources.getDimension(R.dimen.zenronia_content_padding_bottom).toInt(),
            )
        }

        contentTitle = view

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if the fragment was made without newInstance, because only
        // newInstance sets the bundle; a missing key gives a null title.
        contentTitle.text = requireArguments().getString(EXTRA_CONTENT_TITLE)
    }

    /**
     * Being Parcelable lets the creator be stored in a Bundle; each createFragment call returns a
     * new fragment with the same title.
     */
    @Parcelize
    class MovableContentCreator(private val contentTitle: String) : ContentCreatorParcelable {

        override fun createFragment(): Fragment {
            return newInstance(contentTitle)
        }
    }

    companion object {

        private const val EXTRA_CONTENT_TITLE = "content_title"

        private fun newInstance(contentTitle: String): MovablePanelInformerFragment {
            val fragment = MovablePanelInformerFragment()
            fragment.arguments = Bundle()
                .apply { putString(EXTRA_CONTENT_TITLE, contentTitle) }
            return fragment
        }

        internal fun showMovablePanel(fragmentManager: FragmentManager, contentTitle: String) {
            // Showing after the state is saved would make the fragment transaction throw, so in
            // that case the panel is skipped and the request is lost.
            if (!fragmentManager.isStateSaved) {
                ContainerMovableDialogFragment.Builder().apply {
                    instant(true)
                    setAutoCloseable(true)
                    setForceCloseOnBackPressed(true)
                    setPanelWidthForLandscape(PanelWidth.MATCH_PARENT)
                    setDefaultHeaderPaddingEnabled(true)
                    setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())

                    setContentCreator(MovableContentCreator(contentTitle))
                    setIgnoreLock(true)
                }.build().show(fragmentManager, null)
            }
        }
    }
}
