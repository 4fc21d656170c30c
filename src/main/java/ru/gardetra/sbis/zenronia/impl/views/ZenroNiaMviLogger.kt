/*
 * Forwards each MVIKotlin log line to Timber at debug level.
 */
package ru.gardetra.sbis.zenronia.impl.views

import com.arkivanov.mvikotlin.logging.logger.Logger
import timber.log.Timber

class ZenroNiaMviLogger : Logger {

    override fun log(text: String) {
        Timber.d(text)
    }
}
