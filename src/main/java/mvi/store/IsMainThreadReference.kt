/*
 * Wraps the main-thread check as a reusable function object that returns a Boolean.
 */
package mvi.store

import com.arkivanov.mvikotlin.utils.internal.isMainThread

public object IsMainThreadReference : () -> Boolean {
    override fun invoke(): Boolean = isMainThread()
}
