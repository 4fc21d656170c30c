/*
 * Callable that reads logging state from a delivery service's controller on whatever thread
 * invokes it. Depending on the mode fixed at construction, it returns either the enabled flag or
 * the controller's config converted by the presentation mapper.
 */
package logging;

import java.util.concurrent.Callable;

import ru.gardetra.sbis.logging.domain.LogDeliveryService;
import ru.gardetra.sbis.logging.domain.LoggingConfigMapper;

public final class LogStateCallable implements Callable<Object> {
    public final int mode;
    public final LogDeliveryService service;

    public LogStateCallable(LogDeliveryService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public Object call() {
        // Mode 0 reports whether logging is on, any other mode the current config.
        switch (mode) {
            case 0:
                return service.getController().isLogEnabled();
            // Any mode other than 0, including negative values, takes this branch.
            default:
                return LoggingConfigMapper.INSTANCE.toPresentation(service.getController().getConfig());
        }
    }
}
