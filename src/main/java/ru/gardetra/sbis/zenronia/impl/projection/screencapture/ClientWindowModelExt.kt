/*
 * Read-only queries over a client window model's sessionStates map that group sessions by state
 * and role. Most helpers treat SESSION_IN_PROGRESS and SESSION_RECONNECTING as active. They treat
 * a broader set, which adds AUTH_REQUEST and WAITING_FOR_CONNECT, as current. Other states fall
 * outside both sets.
 */
package ru.gardetra.sbis.zenronia.impl.projection.screencapture

import java.util.UUID
import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowModel
import ru.gardetra.sbis.mobile.zenronia.generated.ConnectionRole
import ru.gardetra.sbis.mobile.zenronia.generated.SessionInfo
import ru.gardetra.sbis.mobile.zenronia.generated.SessionState

/**
 * Returns the first initiator entry in the map's iteration order, whatever its state, or null when
 * no entry is an initiator.
 */
fun ClientWindowModel.initiatorSession(): SessionInfo? =
    sessionStates.filter { it.value.role == ConnectionRole.INITIATOR }.values.firstOrNull()

/**
 * Количество подключённых принимающих сторон в процессе сессии или переподключения.
 */
fun ClientWindowModel.numberOfConnections(): Int {
    val connectionStates = setOf(
        SessionState.SESSION_RECONNECTING,
        SessionState.SESSION_IN_PROGRESS
    )
    // Counts only acceptor sessions and never the initiator's own; one initiator plus two
    // in-progress acceptors gives 2.
    return sessionStates.values.count { it.state in connectionStates && ConnectionRole.ACCEPTOR == it.role }
}

/**
 * Есть ли у инициатора сессия в процессе или переподключении
 */
val ClientWindowModel.isThereActiveInitiatorSession: Boolean
    get() = run {

        if (sessionStates.isNotEmpty()) {
            for (session in sessionStates) {
                // Unlike initiatorSession, this requires the initiator entry to be active, so an
                // initiator in AUTH_REQUEST yields false.
                if (session.value.role == ConnectionRole.INITIATOR && session.value.state in listOf(
                        SessionState.SESSION_IN_PROGRESS,
                        SessionState.SESSION_RECONNECTING
                    )
                )
                    return@run true
            }
        }

        return@run false
    }

fun ClientWindowModel.activeSessions(): List<SessionInfo> =
    sessionStates.values.filter { SessionState.SESSION_IN_PROGRESS == it.state || SessionState.SESSION_RECONNECTING == it.state }

val ClientWindowModel.isReconnectingSession
    get() = sessionStates.values.map { it.state }.let {
        // True only when something is reconnecting and nothing is in progress, authenticating or
        // waiting; states [RECONNECTING, IDLE] give true, while [RECONNECTING, IN_PROGRESS] give
        // false.
        SessionState.SESSION_RECONNECTING in it && SessionState.SESSION_IN_PROGRESS !in it && SessionState.AUTH_REQUEST !in it && SessionState.WAITING_FOR_CONNECT !in it
    }

val ClientWindowModel.listUUIDCurrentSessions: List<UUID>
    get() = sessionStates.filter {
        it.value.state in listOf(
            SessionState.AUTH_REQUEST,
            SessionState.WAITING_FOR_CONNECT,
            SessionState.SESSION_RECONNECTING,
            SessionState.SESSION_IN_PROGRESS
        )
    }.mapValues { it.key }.values.toList()

fun ClientWindowModel.isThereSessionInProgress(): Boolean {

    return activeSessions().isNotEmpty()
}

fun ClientWindowModel.isThereAnySession(): Boolean {

    val connectionStates = setOf(
        SessionState.SESSION_RECONNECTING,
        SessionState.SESSION_IN_PROGRESS,
        SessionState.AUTH_REQUEST,
        SessionState.WAITING_FOR_CONNECT
    )
    return this.sessionStates.values.any { it.state in connectionStates }
}

/**
 * Проверить на наличие единственной сессии
 */
val ClientWindowModel.isSingleSession: Boolean
    get() = this.sessionStates.values.filter {
        it.state in listOf(
            SessionState.SESSION_RECONNECTING,
            SessionState.SESSION_IN_PROGRESS,
            SessionState.AUTH_REQUEST,
            SessionState.WAITING_FOR_CONNECT
        )
    }.size == 1

internal val ClientWindowModel.isThereSessionInIdle: Boolean
    get() = this.sessionStates.values.any { it.state == SessionState.IDLE }

/**
 * Uses the same four current states as isSingleSession, so with zero current sessions both are
 * false.
 */
internal val ClientWindowModel.isMultiSession: Boolean
    get() = this.sessionStates.values.filter {
        it.state in listOf(
            SessionState.SESSION_RECONNECTING,
            SessionState.SESSION_IN_PROGRESS,
            SessionState.AUTH_REQUEST,
            SessionState.WAITING_FOR_CONNECT
        )
    }.size > 1

fun ClientWindowModel.sessionsInProgress(): List<SessionInfo> =
    sessionStates.values.filter { it.state == SessionState.SESSION_IN_PROGRESS }
