/*
 * Writes one log line per Intent under the SocialAuthTest tag, the tag SocialAppContract also
 * uses, listing action, data string and extra key names.
 */
@file:JvmName("SocialAppContractKt")

package ru.gardetra.sbis.login.common.utils

import android.content.Intent
import timber.log.Timber

internal fun logIntent(intent: Intent?) {
    with(Timber.tag("SocialAuthTest")) {
        if (intent == null) {
            i("intent == null")
        } else {
            val sb = StringBuilder()
            sb.append("action: ").append(intent.action)
            // A null action or data string is appended as the text null.
            sb.append(" data: ").append(intent.dataString)
            sb.append(" extras: ")
            intent.extras?.let { extras ->
                // Значения не пишутся в лог: в результате авторизации могут быть токены
                for (key in extras.keySet()) {
                    // Keys are space-separated with a trailing space, so keys a and b give extras:
                    // a b.
                    sb.append(key).append(" ")
                }
            }
            i("intent == $sb")
        }
    }
}
