// Stand-in for mvikotlin-timetravel's TimeTravelStore (the library is not served here): a store the time-travel controller can hold.
package com.arkivanov.mvikotlin.timetravel.store

import com.arkivanov.mvikotlin.core.store.Store

interface TimeTravelStore<in Intent : Any, out State : Any, out Label : Any> : Store<Intent, State, Label>
