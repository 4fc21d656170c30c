package ru.gardetra.sbis.auth_request_code.host.presentation.router

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.authcode.screens.ConsentPanelFactory
import app.authcode.screens.RequestCodeFactory
import app.authcode.screens.ShowFlashCallScreen
import ru.gardetra.sbis.auth_request_code.host.presentation.CodeHostFragment
import ru.gardetra.sbis.login.common.utils.ViewDelegate
import ru.gardetra.sbis.login.common.utils.runOnUi
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

/**
 * Маршрутизатор [CodeHostFragment].
 *
 * @property context        контекст приложения
 * @property hostFragment    хост-фрагмент кода
 * @property commandRunner    для безопасного исполнения команд, зависящих от состояния фрагмента
 * @property containerId      идентификатор container`а, в котором находятся дочерние фрагменты
 */
class CodeHostRouter(
    internal val context: Context,
    private val hostFragment: CodeHostFragment,
    internal val commandRunner: FragmentCommandRunner<CodeHostFragment>,
    internal val containerId: Int
) : ViewDelegate {

    /**
     * Событие подтверждения кода.
     */
    fun onCodeConfirmed() {
        commandRunner.runCommandSticky { _ ->
            navigateBack()
        }
    }

    /**
     * Вернуться назад.
     */
    fun navigateBack() {
        hostFragment.activity?.onBackPressed()
    }

    /**
     * Закрыть панель звонка или экран.
     */
    fun closeOrDismissFlashCall() {
        commandRunner.runCommandSticky { _ ->
            if (!onBackPressed()) {
                navigateBack()
            }
        }
    }

    /**
     * Перейти к экрану входа.
     */
    fun goToLoginScreen(phone: String, sendCodeOnPhone: Boolean = false) {
        // The parent's listener for REQUEST_CODE_NAVIGATOR reads the phone and call flag only
        // together with the go-to-entry flag in the same bundle.
        commandRunner.runCommandSticky { fragment ->
            fragment.parentFragmentManager.setFragmentResult(
                REQUEST_CODE_NAVIGATOR,
                bundleOf(
                    REQUEST_CODE_NAV_GO_TO_ENTRY to true,
                    REQUEST_CODE_NAV_ENTRY_PHONE to phone,
                    REQUEST_CODE_NAV_ENTRY_CALL to sendCodeOnPhone
                )
            )
        }
    }

    /**
     * Событие нажатия клавиши назад.
     */
    fun onBackPressed(): Boolean {
        val fragmentManager = hostFragment.childFragmentManager
        // More than one entry is required because the first screen pushed by navigateTo must stay
        // in the container. With a single entry this returns false and leaves the back action to
        // the caller.
        return if (fragmentManager.backStackEntryCount > 1) {
            fragmentManager.popBackStack()
            true
        } else {
            false
        }
    }

    /**
     * Отобразить фрагмент для запроса кода.
     */
    fun showRequestCodeScreen() {
        navigateTo(fragment = RequestCodeFactory)
    }

    /**
     * Отобразить фрагмент соглашений.
     */
    fun showAgreementFragment() {
        navigateTo(singleton = true, tag = "ConsentPanelFragment", fragment = ConsentPanelFactory)
    }

    /**
     * Объединить аккаунт.
     */
    fun showMergeAccountFragment() {
        commandRunner.runCommandSticky { fragment ->
            fragment.parentFragmentManager.setFragmentResult(
                REQUEST_CODE_NAVIGATOR,
                bundleOf(REQUEST_CODE_NAV_GO_TO_MERGE to true)
            )
        }
    }

    /**
     * Отобразить вспомогательную панель звонка.
     *
     * @param callBackPhone номер, с которого ожидается звонок
     * @param userPhone текущий номер клиента
     * @param waitTime время ожидания звонка
     */
    fun showFlashCallPanel(callBackPhone: String, userPhone: String, waitTime: Int) {
        commandRunner.runCommandSticky(ShowFlashCallScreen(callBackPhone, userPhone, waitTime, this))
    }

    /**
     * Обработать пришедшее из фрагментов сообщение.
     *
     * @param key    ключ, по которому закреплен обработчик сообщения
     * @param bundle сообщение
     */
    fun setResult(key: String, bundle: Bundle) {
        commandRunner.runCommandSticky { fragment ->
            fragment.parentFragmentManager.setFragmentResult(key, bundle)
        }
    }

    /**
     * Отобразить сообщение об ошибке.
     *
     * @param errorMessage текст ошибки
     *
     * @see showToastMessage
     */
    override fun showErrorMessage(errorMessage: String) {
        // Toast has to be created on a thread with a Looper, so the call is posted to the UI
        // thread.
        runOnUi {
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Отобразить сообщение в виде toast`а.
     *
     * @param message текст сообщения
     */
    override fun showToastMessage(message: String?) {
        runOnUi {
            // A null message shows nothing.
            if (message != null) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Отобразить дочерний фрагмент в контейнере.
     *
     * @param singleton признак единственного экземпляра фрагмента
     * @param tag тег фрагмента
     * @param fragment создание дочернего фрагмента
     */
    internal fun navigateTo(
        singleton: Boolean = false,
        tag: String? = null,
        fragment: () -> Fragment
    ) {
        commandRunner.runCommandSticky { host ->
            val fragmentManager = host.childFragmentManager
            // The duplicate check runs only when singleton is set and tag is non-null. With a null
            // tag, no lookup is done and the fragment is always replaced and pushed.
            if (singleton && tag != null && fragmentManager.findFragmentByTag(tag) != null) {
                return@runCommandSticky
            }
            // Each call adds exactly one back stack entry. onBackPressed counts on this to decide
            // whether a child screen can be popped.
            fragmentManager.beginTransaction()
                .replace(containerId, fragment(), tag)
                .addToBackStack(tag)
                .commit()
        }
    }

    companion object {
        /**
         * Имена ключей Bundle.
         */
        const val REQUEST_CODE_NAVIGATOR = "REQUEST_CODE_NAVIGATOR"
        const val REQUEST_CODE_NAV_ENTRY_PHONE = "REQUEST_CODE_NAV_ENTRY_PHONE"
        const val REQUEST_CODE_NAV_ENTRY_CALL = "REQUEST_CODE_NAV_ENTRY_CALL"
        const val REQUEST_CODE_NAV_GO_TO_ENTRY = "REQUEST_CODE_NAV_GO_TO_ENTRY"
        /**
         * Listeners must match the string value, which differs from the constant name.
         */
        const val REQUEST_CODE_NAV_GO_TO_MERGE = "REQUEST_CODE_NAV_MERGE"
    }
}
