// Stand-in for mvikotlin-timetravel's controller holder (the library is not served here): keeps the attached stores by name.
package com.arkivanov.mvikotlin.timetravel.controller

import com.arkivanov.mvikotlin.timetravel.store.TimeTravelStore

object TimeTravelControllerHolder {

    val impl: TimeTravelControllerImpl = TimeTravelControllerImpl()
}

class TimeTravelControllerImpl {

    private val stores = LinkedHashMap<String, TimeTravelStore<*, *, *>>()

    /** Attaches [store] under [name], in place of a store attached under the same name. */
    fun attachStore(store: TimeTravelStore<*, *, *>, name: String) {
        stores[name] = store
    }
}
