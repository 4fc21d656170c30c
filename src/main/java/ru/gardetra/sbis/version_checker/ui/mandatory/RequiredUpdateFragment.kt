/*
 * Shows the mandatory update stub with the app name and a single button that asks the presenter to
 * open the store. The presenter is injected in onAttach and read only from onCreateView, and the
 * screen depends on that order.
 */
package ru.gardetra.sbis.version_checker.ui.mandatory

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.version_checker.R
import ru.gardetra.sbis.version_checker.VersionCheckerPlugin
import ru.gardetra.sbis.version_checker.databinding.VersioningFragmentRequiredUpdateBinding

/**
 * Экран обязательного обновления: заглушка с предложением обновить приложение и кнопка перехода в магазин.
 */
class RequiredUpdateFragment : Fragment() {

    /** Презентер экрана. */
    lateinit var presenter: RequiredUpdatePresenter

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and so before onCreateView, where the lateinit
        // presenter is read for the app name.
        VersionCheckerPlugin.versioningComponent.requiredComponentFactory().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = VersioningFragmentRequiredUpdateBinding.inflate(inflater, container, false)
        binding.versioningVersionStubView.showContent(
            ContextCompat.getDrawable(inflater.context, R.drawable.versioning_update_drawable),
            getString(R.string.versioning_update_required_title),
            getString(R.string.versioning_update_required_details, presenter.appName),
            emptyMap()
        )
        binding.versioningVersionBtnAccept.setTitle(R.string.versioning_accept_update)
        // Unlike the recommended panel, this screen has no postpone action; accepting is the only
        // action.
        binding.versioningVersionBtnAccept.setOnClickListener { presenter.onAcceptUpdate() }
        return binding.root
    }

    companion object {
        /** Новый экран обязательного обновления. */
        @JvmStatic
        fun newInstance(): RequiredUpdateFragment = RequiredUpdateFragment()
    }
}
