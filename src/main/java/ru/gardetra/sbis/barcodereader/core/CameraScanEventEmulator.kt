/*
 * Listens for broadcasts with the EMULATED_SCAN action and turns their "Code" string extra into a
 * MANUAL_RECEIPT Barcode, which it hands to the current listener, so scans can arrive without a
 * camera. setupEmulator replaces the listener on every call, but it creates and registers the
 * receiver only once. releaseEmulator unregisters the receiver and clears it, so a later setup
 * registers a fresh one. The receiver field and the registered flag together decide whether
 * unregisterReceiver is due.
 */
package ru.gardetra.sbis.barcodereader.core

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeSymbology
import ru.gardetra.sbis.entrypoint_guard.bcr.EntryPointBroadcastReceiver
import timber.log.Timber

/**
 * Класс для тестового эмита события сканирования кода камерой.
 */

class CameraScanEventEmulator(private val context: Context) {
    private var listener: BarcodeDetectListener? = null
    private var receiver: EntryPointBroadcastReceiver? = null
    private var registered = false

    /**
     * Устанавливает слушатель для уведомлений о сканировании
     *
     * @param barcodeDetectListener - реакция на событие сканирования
     */
    fun setupEmulator(barcodeDetectListener: BarcodeDetectListener?) {
        // The listener is swapped even when a receiver already exists, so calling setup again
        // redirects events to the new listener without registering twice.
        listener = barcodeDetectListener
        if (receiver != null) {
            Timber.i("Camera scan emulator already configured. Skip")
            return
        }

        receiver = object : EntryPointBroadcastReceiver() {
            override fun onReady(context: Context, intent: Intent) {
                val action = intent.action
                if ("ru.gardetra.sbis.barcodereader.EMULATED_SCAN" == action) {
                    // A broadcast that has no Code extra is logged and then dropped.
                    val code = intent.getStringExtra("Code")
                    Timber.i("Emulated code [$code]")

                    // Убеждаемся, что код получен
                    if (code != null) {
                        // Формируем стандартный обьект кода
                        val vcode = Barcode(code, BarcodeSymbology.MANUAL_RECEIPT)

                        // If the listener is null, for example after setupEmulator(null), the
                        // decoded code is discarded.
                        listener?.let {
                            it.onBarcodeDetected(vcode)
                            Timber.i("Emulated code [$vcode] transmitted")
                        }
                    }
                }
            }
        }

        val intentFilter = IntentFilter("ru.gardetra.sbis.barcodereader.EMULATED_SCAN")
        // The receiver is registered on the constructor's context, which is the same context
        // releaseEmulator uses to unregister it.
        ContextCompat.registerReceiver(this.context, receiver!!, intentFilter, 2)
        registered = true

        Timber.i("Camera scan emulator configured. Listening to [ru.gardetra.sbis.barcodereader.EMULATED_SCAN] event")
    }

    /**
     * Снимает регистрацию broadcast-приемника эмулятора и освобождает его.
     */
    fun releaseEmulator() {
        val receiver = this.receiver
        if (receiver != null) {
            if (registered) {
                context.unregisterReceiver(receiver)
                registered = false
                Timber.i("Camera scan emulator released")
            } else {
                Timber.i("Camera scan emulator already released. Clean broadcast receiver")
            }
            // The receiver is cleared in both branches, so the next setupEmulator builds and
            // registers a new one.
            this.receiver = null
        } else {
            Timber.i("Camera scan emulator already released. Skip")
        }
    }

    companion object
}
