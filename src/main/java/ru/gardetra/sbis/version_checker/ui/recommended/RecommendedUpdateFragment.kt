/*
 * Shows the recommended update as a movable panel over the current screen, with buttons to update
 * now or postpone. The dialog has no frame and uses a translucent theme, so only the panel is
 * visible. Both buttons pass the choice to the presenter and then dismiss the dialog. Panel state
 * is observed through an Rx subscription that lives from onCreateView to onDestroyView.
 */
package ru.gardetra.sbis.version_checker.ui.recommended

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.update.ui.UpdatePanelStateListener
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.version_checker.R
import ru.gardetra.sbis.version_checker.VersionCheckerPlugin
import ru.gardetra.sbis.version_checker.databinding.VersioningFragmentRecommendedUpdateBinding
import ru.gardetra.sbis.version_checker.databinding.VersioningFragmentRecommendedUpdateContentBinding

/**
 * Панель рекомендованного обновления поверх экрана: обновиться сейчас или отложить.
 */
class RecommendedUpdateFragment : DialogFragment() {

    /** Презентер панели. */
    lateinit var presenter: RecommendedUpdatePresenter

    /** Высота открытой панели. */
    val openedPeekHeight: MovablePanelPeekHeight = MovablePanelPeekHeight.FitToContent()

    /** Высота скрытой панели. */
    val hiddenPeekHeight: MovablePanelPeekHeight = MovablePanelPeekHeight.Absolute(0)

    /**
     * Held so that onDestroyView can end the subscription made for the current view.
     */
    private var panelStateDisposable: Disposable? = null

    override fun onAttach(context: Context) {
        // The presenter must be injected before onCreateView reads its app name.
        VersionCheckerPlugin.versioningComponent.recommendedComponentFactory().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = VersioningFragmentRecommendedUpdateBinding.inflate(inflater, container, false)
        val panel = binding.versioningVersionMovablePanel
        // The content is inflated with attachToParent set to true, so it is added into the panel
        // itself rather than into the root layout.
        val content = VersioningFragmentRecommendedUpdateContentBinding.inflate(inflater, panel, true)
        content.versioningVersionStubView.showContent(
            ContextCompat.getDrawable(inflater.context, R.drawable.versioning_update_drawable),
            getString(R.string.versioning_update_optional_title),
            getString(R.string.versioning_update_optional_detail, presenter.appName),
            emptyMap()
        )
        content.versioningVersionBtnAccept.setTitle(R.string.versioning_accept_update)
        content.versioningVersionBtnAccept.setOnClickListener {
            presenter.onAcceptUpdate()
            // The presenter runs first, so the store command is created and started before the
            // dialog goes away.
            dismiss()
        }
        content.versioningVersionBtnPostpone.setTitle(R.string.versioning_postpone_update)
        content.versioningVersionBtnPostpone.setOnClickListener {
            presenter.onPostponeUpdate()
            dismiss()
        }
        // A shadow tap moves the panel to the zero height instead of dismissing the dialog.
        panel.setOnShadowClickListener { panel.setPeekHeight(hiddenPeekHeight) }
        // There are two allowed heights, hidden and fitting the content, and the panel starts
        // open.
        panel.setPeekHeightList(listOf(hiddenPeekHeight, openedPeekHeight), openedPeekHeight)
        panelStateDisposable = panel.panelStateSubject.subscribe(UpdatePanelStateListener(this)::invoke)
        return binding.root
    }

    override fun onDestroyView() {
        panelStateDisposable?.dispose()
        super.onDestroyView()
    }

    companion object {
        /** Новая панель рекомендованного обновления. */
        @JvmStatic
        fun newInstance(): RecommendedUpdateFragment = RecommendedUpdateFragment()
    }
}
