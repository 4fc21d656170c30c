package entrypoint.init;

import androidx.core.util.Consumer;

import ru.gardetra.sbis.entrypoint_guard.util.DiagnosticMonitor;

import timber.log.Timber;

/**
 * Записывает в диагностический журнал получение нового {@link android.content.Intent}
 * или изменение {@link android.content.res.Configuration} точки входа.
 */
public final class EntryPointEventLogger implements Consumer {

    public final int kind;
    public final DiagnosticMonitor monitor;
    public final String eventName;

    /**
     * Constructor.
     *
     * @param monitor   see {@link DiagnosticMonitor}.
     * @param eventName имя события.
     * @param kind      0 — получен новый Intent, иначе — изменилась конфигурация.
     */
    public EntryPointEventLogger(DiagnosticMonitor monitor, String eventName, int kind) {
        this.kind = kind;
        this.monitor = monitor;
        this.eventName = eventName;
    }

    @Override
    public void accept(Object config) {
        // The accepted argument is ignored; only kind and eventName shape the message.
        String logMessage;

        // Only kind 0 means a new Intent; every other value, including negative ones, is logged as
        // a configuration change.
        switch (kind) {
            case 0:
                logMessage = "[EPG] " + eventName + " new intent received";
                break;
            default:
                logMessage = "[EPG] " + eventName + " configuration changed";
                break;
        }

        // The same message goes to both Crashlytics and Timber, each with the [EPG] prefix.
        monitor.getCrashlytics().log(logMessage);
        Timber.i(logMessage);
    }
}
