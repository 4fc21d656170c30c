/*
 * Shows text messages as long Android toasts. Messages reach the screen only while collectToasts
 * is running, and throttleFirst limits how often they appear.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.zenronia.impl.utills.throttleFirst

class Toaster {
    /**
     * No replay or buffer, so emit drops a message when there is no collector and otherwise
     * suspends until the collector takes it.
     */
    private val toasts = MutableSharedFlow<String>()

    // Messages arriving within 4 seconds of a shown toast are dropped.
    suspend fun collectToasts(context: Context) {
        toasts
            .throttleFirst(4000)
            .collect {
                Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            }
    }

    suspend fun showToast(string: String) {
        toasts.emit(string)
    }

    companion object
}
