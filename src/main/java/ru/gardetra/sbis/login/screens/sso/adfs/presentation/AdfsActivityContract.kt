/*
 * Launches AdfsActivity with the AdfsInfo as an intent extra and turns the activity's result code
 * back into an AdfsResponse. A custom result code keeps SSL failures apart from a plain cancel.
 */
package ru.gardetra.sbis.login.screens.sso.adfs.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import ru.gardetra.sbis.login.screens.sso.adfs.data.AdfsInfo
import ru.gardetra.sbis.login.screens.sso.adfs.data.AdfsResponse

/**
 * Контракт работы с [ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsFragment].
 */
internal class AdfsActivityContract : ActivityResultContract<AdfsInfo, AdfsResponse?>() {
    override fun createIntent(context: Context, input: AdfsInfo): Intent =
            Intent(context, AdfsActivity::class.java)
                    .apply {
                        putExtra(AdfsFragment.ARG_ADFS_INFO, input)
                    }

    /**
     * RESULT_OK without an intent or extra still gives a default AdfsResponse, and code 498 gives
     * one with only isSslError set. Any other code, such as RESULT_CANCELED when the user backs
     * out, gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): AdfsResponse? {
        return when (resultCode) {
            Activity.RESULT_OK -> intent?.getParcelableExtra<AdfsResponse>(AdfsRouter.ADFS_RESPONSE) ?: AdfsResponse()
            RESULT_CANCELED_BY_SSL_ERROR -> AdfsResponse(isSslError = true)
            else -> null
        }
    }

    companion object {
        /**
         * Кастомный код результата, если страница авторизации завершена ошибкой SSL.
         */
        const val RESULT_CANCELED_BY_SSL_ERROR = 498
    }
}
