/*
 * Session lifecycle states held by SessionInfo.state, where IDLE is the default.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

@Keep
enum class SessionState {
    IDLE,
    AUTH_REQUEST,
    WAITING_FOR_CONNECT,
    SESSION_IN_PROGRESS,
    SESSION_TERMINATED,
    SESSION_RECONNECTING;
}
