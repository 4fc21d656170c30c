/*
 * Routes one view click to a numbered branch that works on two objects captured when the listener
 * was built. Each instance holds a branch number and two captured values, all fixed at
 * construction. The dispatcher keeps no state beyond these three values. On click, the selected
 * branch casts the captured values to the types it expects and forwards the click. It may dispatch
 * an event to a view implementation, call a listener or callback, show a menu or dialog, or
 * dismiss a snackbar. A number paired with objects of the wrong types fails when clicked, not when
 * the dispatcher is built.
 */
package app.collectors

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import callbacks.MainMenuAction
import com.arkivanov.mvikotlin.timetravel.widget.AsyncValueParser
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import java.util.UUID
import ru.gardetra.sbis.application_tools.DebugInfoAdapter
import ru.gardetra.sbis.application_tools.debuginfo.model.DebugInfo
import ru.gardetra.sbis.base_components.adapter.ItemClickListener
import ru.gardetra.sbis.base_components.adapter.OpenOutsideViewHolder
import ru.gardetra.sbis.base_components.adapter.selection.CommonSelectionAdapter
import ru.gardetra.sbis.common_views.sbisview.SbisTitleView
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.BreadCrumbsView
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.button.api.SbisButtonController
import ru.gardetra.sbis.design.change_theme.util.Theme
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.QuickActionMenuItem
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.utils.MenuMovablePanelFragment
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.design_menu.viewholders.MenuAdapter
import ru.gardetra.sbis.design.navigation.view.adapter.NavMenuItemViewHelper
import ru.gardetra.sbis.design.navigation.view.model.NavigationViewModel
import ru.gardetra.sbis.design.profile.person.controller.PersonViewControllerImpl
import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView
import ru.gardetra.sbis.design.profile_decl.person.PersonClickListener
import ru.gardetra.sbis.design.profile_decl.person.PersonCollageClickListener
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design_dialogs.fragment.CancelClickListener
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisInfoView
import ru.gardetra.sbis.design_notification.snackbar.SnackbarBuilder
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallView
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallViewImpl
import ru.gardetra.sbis.login.databinding.AuthRecoveryStartFieldBinding
import ru.gardetra.sbis.login.databinding.AuthRegTabBinding
import ru.gardetra.sbis.login.databinding.AuthRegistrationBillingFieldsBinding
import ru.gardetra.sbis.login.databinding.AuthRegistrationPhoneConfirmFieldsBinding
import ru.gardetra.sbis.login.databinding.AuthRegistrationVeldeNixInputBinding
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryView
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryViewImpl
import ru.gardetra.sbis.login.screens.mainscreen.ui.StandSelectedHandler
import ru.gardetra.sbis.login.screens.recovery.enter.ui.RecoveryPasswordView
import ru.gardetra.sbis.login.screens.recovery.enter.ui.RecoveryPasswordViewImpl
import ru.gardetra.sbis.login.screens.reg.billing.ui.BillingView
import ru.gardetra.sbis.login.screens.reg.billing.ui.BillingViewImpl
import ru.gardetra.sbis.login.screens.reg.phone_confirm.ui.PhoneConfirmView
import ru.gardetra.sbis.login.screens.reg.phone_confirm.ui.PhoneConfirmViewImpl
import ru.gardetra.sbis.login.screens.reg.soc_net_input.ui.SocInputView
import ru.gardetra.sbis.login.screens.reg.soc_net_input.ui.SocInputViewImpl
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOptionHolder
import ru.gardetra.sbis.modalwindows.bottomsheet.OnOptionClickListener
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroNiaFragmentMainBinding
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaConnectionToClientFragmentBinding
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaMajorMagicCodeConnectionBinding
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui.ConnectionToClientView
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui.ConnectionToClientViewImpl
import ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui.CodeConnectionView
import ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui.CodeConnectionViewImpl
import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.model.ConnectedOperator
import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.ui.EvvaNiaAdapter
import timetravel.TimeTravelEventHolder

/**
 * Click listener that runs one of several handlers, chosen by [caseIndex],
 * on the two captured objects.
 */
class ViewClickDispatcher(
    val caseIndex: Int,
    val capturedObj: Any?,
    val capturedObj2: Any?
): View.OnClickListener {
    /**
     * Needed because several branches cast to function types such as (UUID?) -> Unit, whose
     * parameter types cannot be checked at runtime, so those casts succeed even if the callback
     * expects something else.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        // Numbers 0 to 28 have their own branches; any other number, negative ones included, falls
        // through to the selection-adapter branch at the end.
        when (caseIndex) {

            // The popup is hidden before the menu is built. The menu uses the fragment's own items
            // and MainMenuAction(fragment, 6) as its action handler, and both locators below share
            // the same anchor view from the binding.
            0 -> {  // captured: ZenroNiaMainFragment;           binding: ZenroNiaFragmentMainBinding
                val fragment = capturedObj as ZenroNiaMainFragment
                fragment.viewModel.hidePopup()
                val context = fragment.requireContext()
                val menu = fragment.sbisMenuFactory.create(context, fragment.menuItems, MainMenuAction(fragment, 6))
                val anchor = (capturedObj2 as ZenroNiaFragmentMainBinding).zenroniaMainMenu
                // The vertical locator aligns to the anchor's bottom, shifted by the
                // zenronia_sbismenu_top_margin dimension; the horizontal locator aligns right and
                // is also given the main menu view id.
                val verticalLocator = AnchorVerticalLocator(
                    VerticalAlignment.BOTTOM,
                    offsetRes = R.dimen.zenronia_sbismenu_top_margin
                ).apply {
                    anchorView = anchor
                }
                val horizontalLocator = AnchorHorizontalLocator(
                    HorizontalAlignment.RIGHT,
                    R.id.zenronia_main_menu
                ).apply {
                    anchorView = anchor
                }
                // The menu is shown through the fragment's child fragment manager, so it is bound
                // to this fragment rather than to the activity.
                menu.showMenu(fragment.childFragmentManager, verticalLocator, horizontalLocator, DimType.NONE)
            }

            // The listener fires only when the controller's data is a PersonData with a non-null
            // uuid; any other data, or a missing uuid, makes the click do nothing. The context
            // comes from the controller, not from the clicked view.
            1 -> {  // captured: PersonViewControllerImpl;          arg: PersonClickListener
                (capturedObj as PersonViewControllerImpl).data.let { data ->
                    if (data is PersonData)
                        data.uuid?.let { uuid ->
                            (capturedObj2 as PersonClickListener).onPersonClicked(
                                capturedObj.getContext(), uuid
                            )
                        }
                }
            }

            // Unlike branch 1, there is no type check here, and the uuid is passed even when it is
            // null, because the callback accepts UUID?.
            2 -> {
                (capturedObj2 as PersonViewControllerImpl).data.uuid.let {
                    (capturedObj as (UUID?) -> Unit)(it)
                }
            }

            // The company name is the organisation title when that text is non-empty; an empty
            // title falls back to the FIO text. The name is read through the view's own binding,
            // while INN and KPP come from the captured binding. Each of INN and KPP becomes null
            // unless its field is VISIBLE, so both GONE and INVISIBLE fields send null.
            3 -> {  // captured: BillingViewImpl;           binding: AuthRegistrationBillingFieldsBinding
                (capturedObj as BillingViewImpl).let { view_ ->
                    (capturedObj2 as AuthRegistrationBillingFieldsBinding).let { binding ->
                        view_.dispatch(BillingView.Event.OnDataInserted(
                            companyName = view_.binding.authRegistrationContainer.let { viewC ->
                                viewC.authOrganisationTitle.value.toString().takeIf { it.isNotEmpty() }
                                    ?: viewC.authFio.value.toString()
                            },
                            inn = binding.authInn.takeIf { it.visibility == View.VISIBLE }?.value?.toString(),
                            kpp = binding.authKpp.takeIf { it.visibility == View.VISIBLE }?.value?.toString(),
                        ))
                    }
                }
            }

            4 -> {  // captured: PersonCollageView;          arg: PersonCollageClickListener
                (capturedObj as PersonCollageView).let { valueToMatch ->
                    (capturedObj2 as PersonCollageClickListener).let { clickListener ->
                        valueToMatch.departmentData.let {
                            // A collage with no department data reports a plain collage click;
                            // otherwise the click is reported as a person click with that data's
                            // uuid.
                            when (it) {
                                null -> clickListener.onCollageClick()
                                else -> clickListener.onPersonClick(it.uuid)
                            }
                        }
                    }
                }
            }

            // Applies the captured callback to the theme captured with it; nothing is read from
            // the clicked view.
            5 -> {
                (capturedObj as (Theme) -> Unit).invoke(
                    (capturedObj2 as Theme)
                )
            }

            // The edit text is read at click time and sent unchanged as the code, so an empty
            // field dispatches an empty string.
            6 -> {  // captured: ConnectionToClientViewImpl;           binding: ZenroniaConnectionToClientFragmentBinding
                (capturedObj as ConnectionToClientViewImpl).dispatch(
                    (capturedObj2 as ZenroniaConnectionToClientFragmentBinding).let { binding ->
                        ConnectionToClientView.Event.ConnectEvent(code = binding.zenroniaMagicCodeEditText.text.toString())
                    }
                )
            }

            // The update event is dispatched before the animation starts, so the request does not
            // wait for the spin.
            7 -> {
                (capturedObj as CodeConnectionViewImpl).dispatch(
                    CodeConnectionView.Event.UpdateCodeEvent
                )
                (capturedObj2 as ZenroniaMajorMagicCodeConnectionBinding).zenroniaUpdateCodeButton.let {
                    // One full turn about the button's centre, since both pivots are 0.5 relative
                    // to the button itself, lasting 300 ms.
                    val r = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                        duration = 300
                    }
                    it.startAnimation(r)
                }
            }

            // The roles of the captured values are swapped here: the first is the binding, the
            // second the view that receives the event.
            8 -> {
                (capturedObj2 as PhoneConfirmViewImpl).dispatch(
                    (capturedObj as AuthRegistrationPhoneConfirmFieldsBinding).let {
                        PhoneConfirmView.Event.OnContinueClicked(
                            phone = it.authRegPhoneConfirm.value.toString()
                        )
                    }
                )
            }

            // When the adapter has no listener set, the click is ignored; otherwise it gets the
            // operator's uuid captured at bind time.
            9 -> {
                (capturedObj as EvvaNiaAdapter).disablingOperatorClickListener?.invoke(
                    (capturedObj2 as ConnectedOperator).uuid
                )
            }

            // As in branch 8, the binding is the first captured value. Both fields are read at
            // click time, and empty texts are sent as empty strings.
            10 -> {
                (capturedObj2 as SocInputViewImpl).dispatch(

                    (capturedObj as AuthRegistrationVeldeNixInputBinding).let {
                        SocInputView.Event.OnContinueClicked(
                            fio = it.authFio.value.toString(),
                            phoneOrEmail = it.authPhoneOrEmail.value.toString()
                        )
                    }

                )
            }

            // The captured listener receives the title view, not the view that was actually
            // clicked.
            11 -> {
                (capturedObj as SbisTitleView).let { viewToSet ->
                    (capturedObj2 as View.OnClickListener).onClick(viewToSet)
                }
            }

            // The callback is nullable, so a null callback turns the click into a no-op.
            12 -> {
                (capturedObj as ((QuickActionMenuItem) -> Unit)?)?.invoke(capturedObj2 as QuickActionMenuItem)
            }

            13 -> {
                (capturedObj as MenuMovablePanelFragment).let { fragment ->
                    // step back to the previous menu level
                    fragment.currentItem = fragment.itemsStack.last()
                    // The current item must be read from the top of the stack before it is
                    // removed. The code assumes the stack holds at least one level whenever this
                    // button can be clicked.
                    fragment.itemsStack.removeLast()
                    fragment.updateAdapter(capturedObj2 as MenuAdapter)
                }
            }

            14 -> {
                val snackbar = capturedObj as Snackbar
                (capturedObj2 as View.OnClickListener).onClick(view)
                // The action listener runs first, then the dismissal is reported as
                // DISMISS_EVENT_ACTION so snackbar callbacks can tell it apart from swipes or
                // timeouts.
                // dispatchDismiss is protected in the library, so it is reached by reflection.
                BaseTransientBottomBar::class.java
                    .getDeclaredMethod("dispatchDismiss", Int::class.javaPrimitiveType)
                    .apply { isAccessible = true }
                    .invoke(snackbar, BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION)
            }

            // The type comes from the item captured at bind time, but the position is read at
            // click time. It can be RecyclerView.NO_POSITION (-1) if the holder is no longer
            // bound. A missing listener makes the click a no-op.
            15 -> {
                (capturedObj as DebugInfoAdapter.DebugInfoViewHolder).let { valueToMatch ->
                    valueToMatch.debugClickListener?.onDebugInfoClick(
                        (capturedObj2 as DebugInfo).type,
                        valueToMatch.bindingAdapterPosition
                    )
                }
            }

            // The phone is the string captured when the listener was built, not a value read from
            // any field at click time.
            16 -> {
                (capturedObj2 as String).let {
                    (capturedObj as FlashCallViewImpl).dispatch(
                        FlashCallView.Event.AskToCall(
                            phone = it
                        )
                    )
                }
            }

            // The binding is the first captured value and the entry view the second. FIO and
            // phone-or-email are read when the button is clicked.
            17 -> {
                (capturedObj2 as EntryViewImpl).dispatch(
                    (capturedObj as AuthRegTabBinding).let {
                        EntryView.Event.RegButtonClicked(
                            fio = it.authFio.value.toString(),
                            phoneOrEmail = it.authPhoneOrEmail.value.toString(),
                        )
                    }
                )
            }

            // Each item gets its own StandSelectedHandler bound to the entry view and that stand's
            // name. The menu is not shown here; it is handed to the view in a ShowStandMenu event
            // along with the clicked view. An empty list of allowed stands still dispatches an
            // empty menu.
            18 -> {
                // menu for choosing one of the allowed stands
                SbisMenu(

                menuItems = (capturedObj as EntryStore.DebugViewsState).allowedStands.map { stand ->
                    SbisMenuItem(
                        title = stand,
                        onClick = StandSelectedHandler(capturedObj2 as EntryViewImpl, stand)
                    )
                },

                showAngle = true,
            ).let {
                (capturedObj2 as EntryViewImpl).dispatch(
                    EntryView.Event.ShowStandMenu(it, view)
                )
            }
        }

            // When no breadcrumb handler is set, nothing happens.
            19 -> {
                (capturedObj as BreadCrumbsView).onBreadCrumbClick?.let { value ->
                    value.invoke(capturedObj2 as BreadCrumb)
                }
            }

            20 -> {
                (capturedObj as AuthRecoveryStartFieldBinding).authRecoveryDataField.value.toString().let {
                    // Blank input, meaning empty or whitespace only, is ignored without any event.
                    // For example, "  " sends nothing, while " a " is sent with its spaces kept.
                    if (!it.isBlank()) {
                        (capturedObj2 as RecoveryPasswordViewImpl).dispatch(
                            RecoveryPasswordView.Event.ClickContinueButton(
                                data = it
                            )
                        )
                    }
                }
            }

            // The selection is identified only by the helper's source name.
            21 -> {  // capturedObj2 = NavMenuItemViewHelper
                (capturedObj as NavigationViewModel).onSelect(
                      name = (capturedObj2 as NavMenuItemViewHelper).sourceName
                )
            }

            22 -> {
                // The info view is force-removed first, then the optional callback runs; a null
                // callback is skipped.
                SbisPopupNotification.forceRemoveViewInCaseOfIncorrectState(capturedObj as SbisInfoView)
                (capturedObj2 as (() -> Unit)?)?.invoke()
            }

            // The builder's action listener runs first with the clicked view. The snackbar is then
            // dismissed and its action cleared by passing null text and listener, unlike branch
            // 14, which reports the dismissal through reflection.
            23 -> {
                (capturedObj as SnackbarBuilder).actionListener?.onClick(view)
                (capturedObj2 as Snackbar).apply {
                    dismiss()
                    setAction(null, null)
                }
            }

            // The callback receives the controller's button rather than the clicked view.
            24 -> {
                (capturedObj2 as SbisButtonController).button.let {
                    (capturedObj as (SbisButton) -> Unit)(it)
                }
            }

            // The position is read when clicked, so it reflects the holder's current place in the
            // adapter and may be -1 if the holder is detached.
            25 -> {
                (capturedObj as OpenOutsideViewHolder).apply {
                    (capturedObj2 as ItemClickListener).onItemClick(adapterPosition)
                }
            }

            // The checkbox state is read at the moment of the click and passed to the captured
            // callback.
            26 -> {
                (capturedObj2 as CheckBox).isChecked.let {
                    (capturedObj as (Boolean) -> Unit).invoke(it)
                }
            }

            // Same pattern as branch 25: the option listener receives the holder's position at
            // click time.
            27 -> {
                (capturedObj as BottomSheetOptionHolder).let { viewToSet ->
                    viewToSet.apply {
                        (capturedObj2 as OnOptionClickListener).onOptionClick(adapterPosition)
                    }
                }

            }

            // The dialog is shown with a loading message before parsing starts. The parser
            // delivers its result through dialog::setMessage, which replaces the loading text in
            // the already visible dialog.
            28 -> {
                // shows a loading dialog and fills in the parsed event value once it is ready
                (capturedObj as View).let { v ->
                    (capturedObj2 as TimeTravelEventHolder).let { h ->
                    AlertDialog.Builder(
                        v.context
                    ).setTitle(
                        h.formatTitle(h.boundEvent)
                    ).setMessage(
                        com.arkivanov.mvikotlin.timetravel.R.string.mvi_time_travel_loading
                    ).setNegativeButton(
                        android.R.string.cancel, CancelClickListener(1)
                    ).show().also { dialog ->
                        AsyncValueParser.parse(
                            h.boundEvent.value,
                            dialog::setMessage
                        )
                    }

                }
                }

            }

            else -> {
                (capturedObj as CommonSelectionAdapter.OnItemClickListener).let {

                    // Reached for every number without its own branch; the second captured value
                    // is passed through as is, null included.
                    it.onSelectionItemClick(
                        capturedObj2
                    )
    }
            }

        }
    }
}
