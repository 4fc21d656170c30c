// Stand-in for mvikotlin-timetravel's proto objects (library not served): what the debug server and client exchange.
package com.arkivanov.mvikotlin.timetravel.proto.internal.data

import java.io.Serializable

/** Сообщение протокола отладки. */
interface ProtoObject : Serializable
