/*
 * Passes a scanned code from the result intent to the dependency's session binding, running the
 * request on the IO scheduler and showing any failure as a short toast on the main thread.
 */
package ru.gardetra.sbis.settings_screen.content.common_item.barcode

import android.content.Intent
import android.content.res.Resources
import android.widget.Toast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ru.gardetra.sbis.settings_screen.contract.SettingsScreenDependency
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * RU Нажатие на пункт "Подключиться по QR-коду".
 */
internal class LoginByQrAction(
    private val dependency: SettingsScreenDependency
) : (Resources, Delegate, Intent?, ButtonView) -> Unit {
    override fun invoke(
        resources: Resources,
        delegate: Delegate,
        intent: Intent?,
        buttonView: ButtonView
    ) {
        // A null intent or a missing "BARCODE_KEY" extra gives null, and the action then does
        // nothing.
        val qrCode = intent?.getStringExtra("BARCODE_KEY")
        if (qrCode != null) {
            // Errors reach the toast through doOnError; the empty error callback in subscribe
            // keeps RxJava from raising them as unhandled.
            dependency.connectQrToSession(qrCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnError { error ->
                    delegate.runCustomActionWithContext { context ->
                        Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
                    }
                }
                .subscribe({}, {})
        }
    }
}
