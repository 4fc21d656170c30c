/*
 * Holds a mutable snapshot of client window state: status text, sessions keyed by UUID, summary
 * start and end times, connection and recording flags, streaming frame rate, initiator data and
 * the acceptor connection list. ClientWindowInterface.model returns one.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

/**
 * There is no equals or hashCode override, so two models compare by identity.
 */
@Keep
class ClientWindowModel(
    var magicNumber: String?,
    var status: String,
    var sessionStates: java.util.HashMap<java.util.UUID, SessionInfo>,
    var sessionStartTimeSummary: java.util.Date?,
    var sessionEndTimeSummary: java.util.Date?,
    var serverConnectionAvailable: Boolean,
    var isRecording: Boolean,
    var videoStreamingFps: Int,
    var initiatorInfo: InitiatorInfoModel?,
    var acceptorConnectionInfoList: java.util.ArrayList<ConnectionInfo>,
    var synchronizingSessionsUI: Boolean
) {

    /**
     * Defaults are an empty status, map and list, null dates and info, all flags false and
     * videoStreamingFps 30.
     */
    constructor() : this(
        null, "", java.util.HashMap(), null, null, false, false, 30, null, java.util.ArrayList(), false
    )

    override fun toString(): String {
        return "ClientWindowModel{magicNumber=" + (magicNumber ?: "null") +
                ",status=" + (status ?: "null") +
                ",sessionStates=" + (sessionStates ?: "null") +
                ",sessionStartTimeSummary=" + (sessionStartTimeSummary ?: "null") +
                ",sessionEndTimeSummary=" + (sessionEndTimeSummary ?: "null") +
                ",serverConnectionAvailable=" + serverConnectionAvailable +
                ",isRecording=" + isRecording +
                ",videoStreamingFps=" + videoStreamingFps +
                ",initiatorInfo=" + (initiatorInfo ?: "null") +
                ",acceptorConnectionInfoList=" + (acceptorConnectionInfoList ?: "null") +
                ",synchronizingSessionsUI=" + synchronizingSessionsUI +
                "}"
    }
}
