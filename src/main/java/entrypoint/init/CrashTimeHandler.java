package entrypoint.init;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import ru.gardetra.sbis.entrypoint_guard.util.DiagnosticMonitor;

import timber.log.Timber;

/**
 * Обработчик необработанных исключений, который фиксирует время падения
 * и затем передаёт исключение исходному обработчику.
 */
public final class CrashTimeHandler implements Thread.UncaughtExceptionHandler {

    public final DiagnosticMonitor monitor;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Constructor.
     *
     * @param monitor        see {@link DiagnosticMonitor}.
     * @param defaultHandler handler the exception is passed on to, may be null.
     */
    public CrashTimeHandler(
        DiagnosticMonitor monitor,
        Thread.UncaughtExceptionHandler defaultHandler
    ) {
        this.monitor = monitor;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Переданный обработчик вызывается в любом случае, даже если записать время падения не удалось.
        try {
            // Only Exception is caught, so an Error thrown while recording still propagates, but
            // only after the finally block has forwarded the original throwable.
            final Date currentTime = Calendar.getInstance().getTime();
            monitor
                .getCrashlytics()
                .setKey("crash time", ((SimpleDateFormat) monitor.dateTimeFormatter.getValue()).format(currentTime));
        } catch (Exception inner) {
            Timber.e(inner);
        } finally {
            // With a null default handler nothing further handles the throwable.
            if (defaultHandler != null) defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
