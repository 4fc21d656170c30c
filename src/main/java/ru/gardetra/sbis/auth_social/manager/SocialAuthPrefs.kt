/*
 * Keeps the currently active social provider in a private SharedPreferences file that is opened
 * lazily on first use. Reads fall back to SocialProvider.EMPTY.
 */
package ru.gardetra.sbis.auth_social.manager

import android.annotation.SuppressLint
import android.content.Context
import javax.inject.Inject
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider

/**
 * Работа с данными об авторизации с помощью соц. сетей
 *
 */
internal class SocialAuthPrefs @Inject constructor(context: Context) {

    /** sharedPreferences для хранения информации об авторизации в соцсетях */
    private val sharedPreferences =
        lazy {
            context.getSharedPreferences(
                SOCIAL_AUTH_DATA,
                Context.MODE_PRIVATE
            )
        }

    /** Текущий активный authorizer соцсетей. */
    var currentSocialProvider: SocialProvider
        get() {
            // Any failure yields EMPTY, for example a stored name with no matching SocialProvider
            // constant, which makes valueOf throw IllegalArgumentException.
            return try {
                SocialProvider.valueOf(
                    sharedPreferences.value.getString(
                        KEY_CURRENT_AUTHORIZER,
                        SocialProvider.EMPTY.name
                    )!!
                )
            } catch (ex: Exception) {
                SocialProvider.EMPTY
            }
        }
        /**
         * commit writes before returning, so a read right after this setter sees the new value.
         */
        @SuppressLint("ApplySharedPref")
        set(value) {
            // Сохраняем синхронно через commit.
            sharedPreferences.value
                .edit()
                .putString(KEY_CURRENT_AUTHORIZER, value.name)
                .commit()
        }

    companion object {
        /**
         * The file and key names are persisted. Renaming them orphans values saved earlier, and
         * reads then return EMPTY.
         */
        private const val SOCIAL_AUTH_DATA = "SOCIAL_AUTH_DATA"
        private const val KEY_CURRENT_AUTHORIZER = "auth_current_social_authorizer"
    }
}
