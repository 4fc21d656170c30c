/*
 * Runs the success delegate's onReady inside a trace section and, only after it returns, marks
 * screen creation as finished and records that user content was placed.
 */
package ru.gardetra.sbis.entrypoint_guard.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.tracing.Trace
import ru.gardetra.sbis.entrypoint_guard.util.vm
import timber.log.Timber

/**
 * Обработчик метод onReady
 *
 * @property successDelegate delegate после успешной инициализации
 * @property activity AppCompatActivity экран
 */
class OnReadyAction(
    private val successDelegate: ActivityAssistant.SuccessDelegate,
    private val activity: AppCompatActivity
) : (AppCompatActivity, FrameLayout, Bundle?) -> Unit {

    /**
     * Метод обработчика метода onReady
     */
    override fun invoke(activity: AppCompatActivity, layout: FrameLayout, savedInstanceState: Bundle?) {
        // Every beginSection needs a matching endSection on the same thread, so the finally block
        // closes it even when onReady throws.
        Trace.beginSection("default#onReady")
        try {
            Timber.tag("ActivityAssistant").i("successDelegate#onReady#start")
            successDelegate.onReady(activity, layout, savedInstanceState)
            Timber.tag("ActivityAssistant").i("successDelegate#onReady#end")
            // Reached only if onReady returned normally. This flag is set on the activity passed
            // to invoke, while the next line uses the activity given to the constructor.
            activity.vm.isCreateFinished = true
            this.activity.vm.savedStateHandle["user_content_placed"] = true
        } finally {
            Trace.endSection()
        }
    }

}
