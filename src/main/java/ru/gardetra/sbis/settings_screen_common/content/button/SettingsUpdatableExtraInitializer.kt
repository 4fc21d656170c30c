/*
 * Keeps a button's extra text in step with a settings data source. invoke subscribes to the
 * source's stream on the IO scheduler and delivers values on the main thread to setExtraData. The
 * subscription is held in a field so that dispose can cancel it.
 */
package ru.gardetra.sbis.settings_screen_common.content.button

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.SettingsDataSource
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/** Инициализация для обновления данных о коментарии кнопки при изменении настройки на которой она построена */
internal class SettingsUpdatableExtraInitializer(
    private val dataSource: SettingsDataSource<String>
) : Initialize<ButtonView> {

    private var subscription: Disposable? = null

    override fun invoke(
        lifecycleOwner: LifecycleOwner,
        resources: Resources,
        delegate: Delegate,
        view: ButtonView
    ) {
        // An error ends the stream and clears the extra to an empty string, and no later values
        // arrive.
        subscription = dataSource
            .dataObservable
            .run {
                // Placed after observeOn, so a sequence "A", "A", "B" reaches the view only as
                // "A", "B".
                subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .distinctUntilChanged()
            }
            .subscribe(
                { setExtraData(view, it) },
                { setExtraData(view, null) }
            )
    }

    override fun dispose() {
        super.dispose()
        subscription?.dispose()
        // Clearing the field turns a repeated dispose into a no-op through the safe call.
        subscription = null
    }

    /** Показывает комментарий кнопки, при отсутствии данных - пустую строку. */
    internal fun setExtraData(view: ButtonView, extra: String?) {
        // A null maps to an empty string, so showExtra always gets a non-null value.
        if (extra != null) {
            view.showExtra(extra)
        } else {
            view.showExtra("")
        }
    }
}
