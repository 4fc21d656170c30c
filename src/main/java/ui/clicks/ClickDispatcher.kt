/*
 * Routes a view click to one action, chosen by an integer kind. onClick casts target to the type
 * that kind expects, then dismisses a dialog, sends a back press, dispatches a screen event,
 * clears or toggles a text field, or invokes a stored callback. Kinds 0 to 28 each have their own
 * branch, and every other value falls through to popping the fragment back stack. A kind paired
 * with the wrong target therefore fails with a ClassCastException at click time. Branches 0 and 28
 * reach private Material Components state through the reflective delegates and helpers at the
 * bottom, which look up each field or method by name on every access.
 */
package ui.clicks

import android.text.method.PasswordTransformationMethod
import android.view.View
import kotlin.reflect.KProperty

import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.sidesheet.SideSheetDialog

import ru.gardetra.sbis.app_file_browser.fragment.AppFileBrowserContent
import ru.gardetra.sbis.application_tools.debuginfo.DebugInfoSettingsFragment
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsFragment
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountFragment
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.view.MultiPickerFragment
import ru.gardetra.sbis.barcodereader.view.SettingsFragment
import ru.gardetra.sbis.design.change_theme.view.ChangeThemeFragment
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.utils.MenuMovablePanelFragment
import ru.gardetra.sbis.design.text_span.text.InputTextBox
import ru.gardetra.sbis.design.text_span.text.expandable.AbstractExpandableTextView
import ru.gardetra.sbis.design.view.input.accesscode.AccessCodeInputViewWatcher
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.language.presentation.view.LanguagesFragment
import ru.gardetra.sbis.login.screens.blocked.ui.BlockedView
import ru.gardetra.sbis.login.screens.blocked.ui.BlockedViewImpl
import ru.gardetra.sbis.login.screens.invite.reg.ui.PelreVioView
import ru.gardetra.sbis.login.screens.invite.reg.ui.PelreVioViewImpl
import ru.gardetra.sbis.login.screens.reg.billing.ui.BillingView
import ru.gardetra.sbis.login.screens.reg.billing.ui.BillingViewImpl
import ru.gardetra.sbis.login.screens.reg.phone_confirm.ui.PhoneConfirmView
import ru.gardetra.sbis.login.screens.reg.phone_confirm.ui.PhoneConfirmViewImpl
import ru.gardetra.sbis.login.screens.reg.soc_net_input.ui.SocInputView
import ru.gardetra.sbis.login.screens.reg.soc_net_input.ui.SocInputViewImpl
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment
import ru.gardetra.sbis.zenronia.impl.views.auth.ZenroNiaAuthFragment
import ru.gardetra.sbis.settings_screen.content.fragment.supportedlinks.SupportedLinksFragment
import ru.gardetra.sbis.version_checker.ui.mandatory.RequiredUpdateFragment
import ru.gardetra.sbis.version_checker.ui.settings.SettingsVersionsHostFragment

import app.animation.alpha.ActionHolder
import app.animation.alpha.ClearTextEndIconDelegate
import app.animation.alpha.PasswordVisibilityHolder

// Shared click listener: kind selects the action performed on target.
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {

    /**
     * Wraps any one-argument function as target and always pairs it with kind 11, where onClick
     * casts it to a View-taking function and passes the clicked view through.
     */
    constructor(function: Function1<*, *>) : this(function, 11)

    /**
     * The clicked view v is used only by kind 11; every other branch works on target alone, so a
     * null v does not reach them.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val sheet = target as SideSheetDialog
                // The click counts only when the sheet is cancelable and currently showing;
                // otherwise it is ignored.
                if (!sheet.j || !sheet.isShowing) {
                    return
                }
                // The windowCloseOnTouchOutside theme attribute is read once, defaulting to true.
                // The l flag records that the read happened, so later clicks reuse the cached k
                // value instead of reading the theme again. recycle releases the TypedArray before
                // the flag is set.
                if (!sheet.l) {
                    val typedArray = sheet.context.obtainStyledAttributes(intArrayOf(android.R.attr.windowCloseOnTouchOutside))
                    sheet.k = typedArray.getBoolean(0, true)
                    typedArray.recycle()
                    sheet.l = true
                }
                // Uses cancel rather than dismiss, so the dialog's cancel listener is notified.
                if (sheet.k) {
                    sheet.cancel()
                }
            }
            1 -> {
                val fragment = target as LoginSettingsFragment
                fragment.viewModel.leftPanelAction.run()
            }
            2 -> {
                val view = target as BillingViewImpl
                view.dispatch(BillingView.Event.OnClickBackButton)
            }
            3 -> {
                val fragment = target as ZenroNiaAuthFragment
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            4 -> {
                // Does nothing when no edit text is attached. After clearing, the end icon's
                // drawable state is refreshed so it reflects the now empty field.
                val delegate = target as ClearTextEndIconDelegate
                delegate.editText?.let { editText ->
                    editText.text?.clear()
                    delegate.endLayout.refreshEndIconDrawableState()
                }
            }
            5 -> {
                val holder = target as ActionHolder
                holder.runAction()
            }
            6 -> {
                // Toggles between hidden and visible text. A PasswordTransformationMethod is
                // removed, and any other method, including none, is replaced by the shared
                // password instance.
                val holder = target as PasswordVisibilityHolder
                holder.passwordView?.let { passwordView ->
                    val selectionEnd = passwordView.selectionEnd
                    if (holder.passwordView?.transformationMethod is PasswordTransformationMethod) {
                        passwordView.transformationMethod = null
                    } else {
                        passwordView.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // Swapping the transformation method can move the caret, so the selection end
                    // read before the swap is put back. A negative value means the field had no
                    // selection and is skipped. For example, selectionEnd 4 returns the caret to
                    // just after the fourth character.
                    if (selectionEnd >= 0) {
                        passwordView.setSelection(selectionEnd)
                    }
                    holder.refreshEndIcon()
                }
            }
            7 -> {
                val watcher = target as AccessCodeInputViewWatcher
                // Moves the caret to the position the watcher tracks rather than to where the tap
                // landed.
                watcher.editText.setSelection(watcher.cursorPosition)
            }
            8 -> {
                val fragment = target as SwitchAccountFragment
                fragment.requireActivity().onBackPressed()
            }
            9 -> {
                val fragment = target as ChangeThemeFragment
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            10 -> {
                val fragment = target as RequiredUpdateFragment
                fragment.presenter.onAcceptUpdate()
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val click = target as (View?) -> Any?
                click(v)
            }
            12 -> {
                val fragment = target as SettingsVersionsHostFragment
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            13 -> {
                val view = target as PhoneConfirmViewImpl
                view.dispatch(PhoneConfirmView.Event.OnNavigateBack)
            }
            14 -> {
                val container = target as SbisContainerImpl
                // When a dialog exists, onCancel runs with it first, so cancel handling happens
                // before dismiss. With no dialog, only dismiss runs.
                container.dialog?.let(container::onCancel)
                container.dismiss()
            }
            15 -> {
                val view = target as BlockedViewImpl
                view.dispatch(BlockedView.OnBackClicked)
            }
            16 -> {
                val view = target as SocInputViewImpl
                view.dispatch(SocInputView.Event.OnNavigateBack)
            }
            17 -> {
                val fragment = target as LanguagesFragment
                fragment.requireActivity().onBackPressed()
            }
            18 -> {
                val fragment = target as SsoPanelFragment
                // If the binding or panel is null, nothing happens.
                fragment.ssoPanelBinding?.authSsoMovablePanel?.setPeekHeight(
                    fragment.expandedPeekHeight
                )
            }
            19 -> {
                val fragment = target as MultiPickerFragment
                fragment.presenter.onAcceptClick()
            }
            20 -> {
                val menu = target as SbisMenu
                // The listener, if any, receives the selection before the menu closes, so it sees
                // the items chosen at the moment of the click.
                menu.selectionChangeListener?.onMenuSelectionChange(menu.selectedItems)
                menu.closeMenu()
            }
            21 -> {
                val fragment = target as SettingsFragment
                // Unlike the requireActivity branches, this one does nothing when the fragment is
                // not attached, instead of throwing IllegalStateException.
                fragment.activity?.onBackPressed()
            }
            22 -> {
                val fragment = target as AppFileBrowserContent
                fragment.viewModel.value.onGoBackClicked()
            }
            23 -> {
                val content = target as MenuMovablePanelFragment
                val menu = content.menu
                // The selection is read from the menu and applied before the panel closes.
                content.applySelectedItems(menu.selectedItems)
                content.closePanel()
            }
            24 -> {
                val box = target as InputTextBox
                // A null text leaves the field untouched.
                val editable = box.inputField.text
                editable?.clear()
            }
            25 -> {
                val view = target as PelreVioViewImpl
                view.dispatch(PelreVioView.Event.OnContinueClicked)
            }
            26 -> {
                val fragment = target as SupportedLinksFragment
                fragment.requireActivity().onBackPressed()
            }
            27 -> {
                val view = target as AbstractExpandableTextView
                view.toggleState()
            }
            28 -> {
                val picker = target as MaterialDatePicker<*>
                // Confirm is enabled only when the date selector reports a complete selection; an
                // unfinished selection leaves it disabled.
                picker.Z0.isEnabled = picker.m().isSelectionComplete
                picker.X0.toggle()
                // Flips the input mode: 1 becomes 0, while 0 or any other value becomes 1. The
                // toggle's description update and the picker fragment restart both run after the
                // flip.
                picker.M0 = if (picker.M0 == 1) 0 else 1
                picker.q(picker.X0)
                picker.p()
            }
            else -> {
                // Any kind not listed above lands here, so the target must then be this fragment.
                // popBackStack is called only when the back stack has entries. It is asynchronous
                // and takes effect when the fragment manager next runs its pending operations.
                val fragment = target as DebugInfoSettingsFragment
                val manager = fragment.requireActivity().supportFragmentManager
                if (manager.backStackEntryCount > 0) {
                    manager.popBackStack()
                }
            }
        }
    }
}

/**
 * Kinds 0 and 28 reach members material 1.11.0 keeps private (obfuscated in the release build): the
 * side sheet's cancelable (j), canceledOnTouchOutside (k) and canceledOnTouchOutsideSet (l), and the
 * date picker's confirmButton (Z0), headerToggleButton (X0), inputMode (M0), getDateSelector (m),
 * updateToggleContentDescription (q) and startPickerFragment (p). They are read by their real names.
 */
private class Hidden<T>(private val owner: Class<*>, private val name: String) {
    /**
     * getDeclaredField searches only owner itself, not its superclasses, and the lookup runs again
     * on every read or write. A missing name throws NoSuchFieldException. Setting isAccessible
     * lets private fields be read and written.
     */
    private val field get() = owner.getDeclaredField(name).apply { isAccessible = true }
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(target: Any, property: KProperty<*>): T = field.get(target) as T
    operator fun setValue(target: Any, property: KProperty<*>, value: T) = field.set(target, value)
}

/**
 * Methods are matched by name and argument count only, taking the first match among owner's own
 * declared methods. If none matches, a NoSuchElementException is thrown. The receiver is the
 * object the method is invoked on.
 */
private fun Any.callHidden(owner: Class<*>, name: String, vararg args: Any?): Any? =
    owner.declaredMethods.first { it.name == name && it.parameterCount == args.size }
        .apply { isAccessible = true }.invoke(this, *args)

/**
 * The three side sheet fields are looked up on SideSheetDialog's direct superclass because
 * getDeclaredField does not search inherited declarations.
 */
private var SideSheetDialog.j: Boolean by Hidden(SideSheetDialog::class.java.superclass, "cancelable")
private var SideSheetDialog.k: Boolean by Hidden(SideSheetDialog::class.java.superclass, "canceledOnTouchOutside")
private var SideSheetDialog.l: Boolean by Hidden(SideSheetDialog::class.java.superclass, "canceledOnTouchOutsideSet")

private val MaterialDatePicker<*>.Z0: android.widget.Button by Hidden(MaterialDatePicker::class.java, "confirmButton")
private val MaterialDatePicker<*>.X0: CheckableImageButton by Hidden(MaterialDatePicker::class.java, "headerToggleButton")
/**
 * Only the input mode is a var, since branch 28 writes it back; the two buttons are read-only.
 */
private var MaterialDatePicker<*>.M0: Int by Hidden(MaterialDatePicker::class.java, "inputMode")
/**
 * The result is cast to DateSelector so branch 28 can ask whether the selection is complete.
 */
private fun MaterialDatePicker<*>.m() = callHidden(MaterialDatePicker::class.java, "getDateSelector") as DateSelector<*>
private fun MaterialDatePicker<*>.q(button: CheckableImageButton) = callHidden(MaterialDatePicker::class.java, "updateToggleContentDescription", button)
private fun MaterialDatePicker<*>.p() = callHidden(MaterialDatePicker::class.java, "startPickerFragment")
