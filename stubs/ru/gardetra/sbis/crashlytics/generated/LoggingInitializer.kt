// Stand-in for the native core's LoggingInitializer: keeps the crash logger of the session.
package ru.gardetra.sbis.crashlytics.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic
import java.util.UUID
import ru.gardetra.sbis.crashlytics.CrashlyticsLogger

@Keep
class LoggingInitializer private constructor() {

    companion object {
        /** Logger the core reports its errors to, with the session they belong to. */
        @JvmStatic
        var logger: CrashlyticsLogger? = null
            private set

        @JvmStatic
        var sessionId: UUID? = null
            private set

        @JvmStatic
        fun initLogger(logger: CrashlyticsLogger, sessionId: UUID) {
            this.logger = logger
            this.sessionId = sessionId
        }

        /** The core's own crash handlers: the stand-in has no native code to guard. */
        @JvmStatic
        fun initCrashHandlers() {
        }
    }
}
