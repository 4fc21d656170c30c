package entrypoint.init;

import ru.gardetra.sbis.entrypoint_guard.util.DiagnosticMonitor;

/**
 * Хранит экземпляр companion-объекта {@link DiagnosticMonitor.EntryPointRecord}.
 */
public abstract class EntryPointRecords {

    /**
     * Read once at class load and shared by all readers.
     */
    public static final DiagnosticMonitor.EntryPointRecord.Companion companion = DiagnosticMonitor.EntryPointRecord.Companion;
}
