/*
 * Dispatches a click to one of six actions, casting target and argument to the types the kind
 * expects, so a mismatched pair fails with a cast exception.
 */
package app.ui.actions

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.buttons.SbisCutButton
import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonMode
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.navigation.view.model.NavigationViewModel
import ru.gardetra.sbis.design.navigation.view.view.NavListView
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.list.TabNavigationViewHelper
import ru.gardetra.sbis.logging.settings.model.CategoryVm
import ru.gardetra.sbis.logging.settings.model.OptionVm
import ru.gardetra.sbis.logging.settings.view.LogSettingsAdapter
import ru.gardetra.sbis.login.databinding.AuthRecoveryInputFieldBinding
import ru.gardetra.sbis.login.screens.recovery.input.ui.InputView
import ru.gardetra.sbis.login.screens.recovery.input.ui.InputViewImpl
import ru.gardetra.sbis.zenronia.impl.settings.debugfragments.BaseSettingsOptionsFragment
import ru.gardetra.sbis.zenronia.impl.settings.debugfragments.SetCheckedAndGoBackAction

/**
 * Click listener whose action is chosen by [kind], using [target] and [argument].
 */
internal class ActionClickListener(
  private val kind: Int,
  private val target: Any?,
  private val argument: Any?,
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (kind) {
      0 -> {
        val listView = target as NavListView
        // Toggle first, then pick the arrow from the new state: expanded shows ARROW_UP, collapsed
        // ARROW_DOWN.
        listView.isExpanded = !listView.isExpanded
        val cutButtonMode = if (listView.isExpanded) {
          SbisCutButtonMode.ARROW_UP
        } else {
          SbisCutButtonMode.ARROW_DOWN
        }
        val cutButton = argument as SbisCutButton
        cutButton.setMode(cutButtonMode)
        cutButton.safeRequestLayout()
      }

      1 -> {
        val fragment = target as BaseSettingsOptionsFragment
        // Launched in the view lifecycle scope, so the job is cancelled when the fragment's view
        // is destroyed; argument must be a Pair of Int and Boolean.
        fragment.viewLifecycleOwner.lifecycleScope.launch(
          block = SetCheckedAndGoBackAction(fragment, argument as Pair<Int, Boolean>)
        )
      }

      2 -> {
        val authRecoveryInputFieldBinding = argument as AuthRecoveryInputFieldBinding
        val inputLogin = authRecoveryInputFieldBinding.authRecoveryInputLogin.value.toString()
        val inputView = target as InputViewImpl
        // An unchanged login is sent as null, so only an edited login reaches the event.
        val login = if (inputLogin == inputView.userInfo.login) null else inputLogin
        val password = authRecoveryInputFieldBinding.authRecoveryInputPassword.value.toString()
        val passwordRepeat = authRecoveryInputFieldBinding.authRecoveryInputRepeat.value.toString()
        // The user id always comes from the view's user info, whatever login was typed.
        val loginId = inputView.userInfo.id
        inputView.dispatch(InputView.Event.RecoveryClicked(login, password, passwordRepeat, loginId))
      }

      3 -> (target as NavigationViewModel).onSelect((argument as TabNavigationViewHelper).sourceName)
      // Kinds 3 and 4 forward to the target; every kind other than 0 to 4 is treated as an option
      // click on a LogSettingsAdapter.
      4 -> (target as LogSettingsAdapter).onCategoryClick.invoke(argument as CategoryVm)
      else -> (target as LogSettingsAdapter).onOptionClick.invoke(argument as OptionVm)
    }
  }
}
