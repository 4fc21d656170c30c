/*
 * Launches the given Intent unchanged and returns the extras Bundle of the result only for
 * RESULT_OK, otherwise null; every result is logged first through logIntent.
 */
package ru.gardetra.sbis.login.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import timber.log.Timber

/**
 * @suppress
 * Класс вызова стартового Activity с ожиданием результата.
 */
class SocialAppContract : ActivityResultContract<Intent, Bundle?>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resCode: Int, intent: Intent?): Bundle? {
        Timber.tag(TAG_LOG).i("SocialAppContract resCode = $resCode, intent = $intent")
        logIntent(intent)
        // RESULT_OK with no intent or no extras also yields null.
        return if (resCode == Activity.RESULT_OK) intent?.extras else null
    }

    companion object {
        private const val TAG_LOG = "SocialAuthTest"
    }
}
