/*
 * Builds an AdfsFragment from a launching Intent by reading AdfsInfo from its "ARG_ADFS_INFO"
 * parcelable extra.
 */
package ru.gardetra.sbis.login.screens.sso.adfs.presentation

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.login.screens.sso.adfs.data.AdfsInfo

/** Создание [AdfsFragment] по Intent. */
internal object AdfsFragmentCreator : (Context, Intent?) -> AdfsFragment {
    override fun invoke(context: Context, intent: Intent?): AdfsFragment {
        // If the intent is null or has no such extra, a default AdfsInfo is used instead.
        val info = intent?.getParcelableExtra<AdfsInfo>("ARG_ADFS_INFO") ?: AdfsInfo()
        return AdfsFragment.create(info)
    }
}
