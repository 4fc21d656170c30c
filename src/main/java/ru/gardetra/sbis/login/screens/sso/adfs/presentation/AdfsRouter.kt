package ru.gardetra.sbis.login.screens.sso.adfs.presentation

import android.app.Activity
import android.content.Intent
import javax.inject.Inject
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner
import ru.gardetra.sbis.login.screens.sso.adfs.data.AdfsResponse

/**
 * Роутер фрагмента авторизации через ADFS.
 *
 * @property commandRunner [AuthCommandRunner]
 */
@FragmentScope
internal class AdfsRouter @Inject constructor(private val commandRunner: AuthCommandRunner<AdfsFragment>) {
    /**
     * Установить результат успешного выполнения.
     */
    fun setSuccessResult(response: AdfsResponse) {
        // The response is stored under ADFS_RESPONSE, and the page closes to hand it back.
        commandRunner.runCommandSticky { fragment ->
            fragment.requireActivity().run {
                setResult(Activity.RESULT_OK, Intent().apply { putExtra(ADFS_RESPONSE, response) })
                finish()
            }
        }
    }

    /**
     * Установить результат ошибки SSL.
     */
    fun setSslErrorResult() {
        commandRunner.runCommandSticky { fragment ->
            fragment.requireActivity().run {
                // A null intent is enough: AdfsActivityContract maps this code to isSslError
                // without reading any extras.
                setResult(AdfsActivityContract.RESULT_CANCELED_BY_SSL_ERROR, null)
                finish()
            }
        }
    }

    /**
     * Read back by AdfsActivityContract.parseResult when the result is RESULT_OK.
     */
    companion object {
        /**
         * Ключ поля для хранения результата авторизации через ADFS.
         */
        const val ADFS_RESPONSE = "ADFS_RESPONSE"
    }
}
