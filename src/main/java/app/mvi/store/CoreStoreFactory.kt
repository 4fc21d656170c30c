package app.mvi.store

import com.arkivanov.mvikotlin.core.store.a_2

/**
 * Reference to the no-argument constructor of [a_2].
 */
val coreStoreFactory: () -> a_2 = ::a_2
