// Stand-in for mvikotlin-timetravel's R (library not served): the library string the app shows.
package com.arkivanov.mvikotlin.timetravel

object R {
    object string {
        @JvmField
        var mvi_time_travel_loading = 0x7f143100
    }
}
