/*
 * Shows a single-account choice screen inside a movable panel and reports the user's choice
 * through the Fragment Result API. createInPanel builds the panel dialog, and the dialog's content
 * creator instantiates this fragment. onCreateView inflates the layout and wires the widget's two
 * buttons to results under SINGLE_PROFILE_RESULT. It also hooks the container's back-stack pop.
 * Results are set on the parent fragment's parentFragmentManager, so a listener has to be
 * registered on that manager under that key.
 */
package ru.gardetra.sbis.login.screens.single

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.login.common_screens.single_account.SingleAccountScreen
import ru.gardetra.sbis.login.common_screens.single_account.SingleAccountWidget
import ru.gardetra.sbis.login.databinding.AuthSingleAccountFragmentBinding
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

class SingleProfileFragment : BaseFragment(), Content {

    @Parcelize
    class Creator : ContentCreatorParcelable {
        override fun createFragment(): Fragment = SingleProfileFragment()
    }

    @Parcelize
    data class SingleProfileResult(
        val isAccepted: Boolean
    ) : Parcelable

    companion object {

        /**
         * Serves as both the fragment result request key and the key of the SingleProfileResult
         * inside the result Bundle.
         */
        const val SINGLE_PROFILE_RESULT = "SINGLE_PROFILE_RESULT"

        fun createInPanel(): ContainerMovableDialogFragment {
            // Builds an auto-closeable panel sized to its content, which takes the centered half
            // of the width in landscape.
            return ContainerMovableDialogFragment.Builder()
                .instant(true)
                .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                .setAutoCloseable(true)
                .setContentCreator(Creator())
                .setPanelWidthForLandscape(PanelWidth.CENTER_HALF)
                .build()
        }
    }

    override fun onBackPressed(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = AuthSingleAccountFragmentBinding.inflate(inflater, container, false)

        SingleAccountWidget(
            SingleAccountScreen(
                binding.authSingleProfileTitle,
                binding.authSingleProfileText,
                binding.authSingleProfileUseButton,
                binding.authSingleProfileNewButton,
            ),
            object : SingleAccountWidget.SingleAccountActionListener {
                override fun onClickUseButton() {
                    val result = bundleOf(SINGLE_PROFILE_RESULT to SingleProfileResult(isAccepted = true))
                    // The result is set one level up from this fragment, on the manager that holds
                    // its parent, so listeners registered on that manager receive it.
                    parentFragment!!.parentFragmentManager.setFragmentResult(SINGLE_PROFILE_RESULT, result)
                }

                override fun onClickCreateButton() {
                    val result = bundleOf(SINGLE_PROFILE_RESULT to SingleProfileResult(isAccepted = false))
                    requireParentFragment().parentFragmentManager.setFragmentResult(SINGLE_PROFILE_RESULT, result)
                }
            }
        )

        // containerAs gives null when the container is not a ContainerMovableDelegate, and then no
        // pop handler is installed.
        ContentFragmentUtils.containerAs(this@SingleProfileFragment, ContainerMovableDelegate::class.java)?.run {
            setPopBackStack {
                parentFragmentManager.popBackStack()
            }
        }
        return binding.root
    }

}
