/*
 * Ties a ButtonView to a stream of Int counters. invoke subscribes and delivers each value to
 * updateCounter on the Android main thread, sending stream errors to ErrorLogger. dispose releases
 * the subscription.
 */
package ru.gardetra.sbis.settings_screen_common.content

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import app.logging.ErrorLogger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider

/**
 * Класс для инициализации кнопки с поддержкой счетчика.
 *
 */
class CounterInitializer(private val counterProvider: CounterProvider<Int>)
    : Initialize<ButtonView> {

    private var subscription: Disposable? = null

    override fun invoke(lifecycleOwner: LifecycleOwner,
                        resources: Resources,
                        delegate: Delegate,
                        view: ButtonView
    ) {
        // The field keeps only the subscription from the most recent invoke, and that is the one
        // dispose releases.
        subscription = counterProvider.counterEventObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(view::updateCounter, ErrorLogger::log)
    }

    override fun dispose() {
        // Before any invoke the field is null and nothing happens.
        subscription?.dispose()
    }
}
