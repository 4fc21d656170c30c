/*
 * Base screen for changing or recovering a password, finished by subclasses that supply a
 * ChangePasswordDelegate. In onCreate it builds a Dagger component from the fragment, the config
 * and user id read from arguments, and that delegate, then takes the view model from it.
 * onCreateView inflates the data-bound layout and puts a lazily built button in the toolbar, with
 * visibility that follows showToolbarButton. When the config asks for an OK button, it also widens
 * the input fields. The view model must be set in onCreate before onCreateView runs, and
 * onDestroyView drops the binding and button references.
 */
package ru.gardetra.sbis.login.change_password.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.login.change_password.R
import ru.gardetra.sbis.login.change_password.databinding.ChangePasswordInputFragmentBinding
import ru.gardetra.sbis.login.change_password.di.ChangePasswordComponent
import ru.gardetra.sbis.login.change_password.di.DaggerChangePasswordComponent
import ru.gardetra.sbis.login.change_password.presentation.ActionType
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate
import ru.gardetra.sbis.login.common.utils.extentions.BundleExtractorDelegate

abstract class ChangePasswordFragment : BaseFragment() {

    companion object {
        const val USER_ID_ARG = "USER_ID_ARG"
    }

    abstract val delegate: ChangePasswordDelegate

    /**
     * A missing argument gives 0, and a value of any other type than Int throws
     * ClassCastException.
     */
    private val userId: Int by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(USER_ID_ARG) ?: 0
        if (value !is Int) {
            throw ClassCastException("Property $USER_ID_ARG has different class screen")
        }
        value
    }

    private var _successButton: SbisRoundButton? = null

    /**
     * Built on first access and cached until onDestroyView clears it, so each new view gets a
     * fresh button. A click hides the keyboard and calls recoverAction, and the starting
     * visibility copies showToolbarButton.
     */
    internal val successButton: SbisRoundButton
        get() = _successButton ?: SbisRoundButton(requireContext()).apply {
            setOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                viewModel.recoverAction()
            }
            visibility = if (viewModel.showToolbarButton.get() == true) View.VISIBLE else View.GONE
        }.also { _successButton = it }

    /**
     * Updates only a button that already exists; a button built later takes the current flag in
     * the getter instead.
     */
    private val successButtonVisibilityCallback by lazy {
        object : Observable.OnPropertyChangedCallback() {

            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                _successButton?.visibility =
                    if (viewModel.showToolbarButton.get() == true) View.VISIBLE else View.GONE
            }
        }
    }

    val config: ChangePasswordConfig by BundleExtractorDelegate { fragment: Fragment ->
        // Falls back to the recovery configuration when no config argument was passed
        val value = fragment.arguments?.get("ARG_CHANGE_PWD_CONFIG") ?: ChangePasswordConfig(
            false,
            ActionType.RECOVER,
            R.string.change_pass_forgot_login_or_password_label
        )
        // A value of any other type under this key throws instead of being silently replaced by
        // the default.
        if (value !is ChangePasswordConfig) {
            throw ClassCastException("Property ARG_CHANGE_PWD_CONFIG has different class screen")
        }
        value
    }

    internal lateinit var component: ChangePasswordComponent

    private var _binding: ChangePasswordInputFragmentBinding? = null

    val binding: ChangePasswordInputFragmentBinding
        get() = _binding!!

    lateinit var viewModel: ChangePasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a context, neither component nor viewModel is assigned, and the first read of
        // viewModel would throw UninitializedPropertyAccessException.
        context?.let {
            component = DaggerChangePasswordComponent.factory()
                .create(this, config, userId, delegate)
            viewModel = component.changePasswordViewModel()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        retainInstance = true
        _binding = ChangePasswordInputFragmentBinding.inflate(inflater).apply {
            this.viewModel = this@ChangePasswordFragment.viewModel
        }
        viewModel.showToolbarButton.addOnPropertyChangedCallback(successButtonVisibilityCallback)

        binding.changePasswordToolbar.apply {
            backBtn?.setOnClickListener { onBackPressed() }
            // The title is read once from toolbarText, with null shown as an empty string, so
            // later changes to toolbarText do not reach the toolbar.
            val toolbarContentTitle = SbisTopNavigationContent.SmallTitle(
                PlatformSbisString.Value(viewModel.toolbarText.get() ?: "")
            )
            setContent(toolbarContentTitle)
            setRightItems(listOf(successButton))
        }
        if (viewModel.config.showOkButton) {
            // Stretch the input fields to the full width and use fixed side margins instead
            binding.authGuidelineLeft?.setGuidelinePercent(0f)
            binding.authGuidelineRight?.setGuidelinePercent(1f)
            binding.changePasswordInputFields.root.also { view ->
                binding.authGuidelineLeft?.let {
                    // The same X2S offset is applied to both sides, and the cast expects
                    // margin-capable layout params from the parent.
                    val params = view.layoutParams as ViewGroup.MarginLayoutParams
                    val offset = Offset.X2S.getDimenPx(requireContext())
                    params.marginStart = offset
                    params.marginEnd = offset
                    view.layoutParams = params
                }
            }
        }
        // Wrapping in the swipe-back layout goes with swipeBackEnabled returning true.
        return addToSwipeBackLayout(binding.root.rootView)
    }

    override fun swipeBackEnabled() = true

    override fun onDestroyView() {
        super.onDestroyView()
        (activity?.currentFocus ?: view)?.let { KeyboardUtils.hideKeyboard(it) }
        // After this, reading binding fails on the null check instead of touching views from the
        // destroyed layout.
        _binding = null
        _successButton = null
    }

    /**
     * Always reports the back press as handled; the toolbar back button routes here too.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showKeyboard()
    }

    /**
     * Open so subclasses can focus another field; by default the current-password input gets focus
     * once the view exists.
     */
    open fun showKeyboard() {
        KeyboardUtils.showKeyboard(binding.changePasswordInputFields.changePasswordCurrent)
    }
}
