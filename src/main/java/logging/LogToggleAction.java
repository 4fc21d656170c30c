/*
 * RxJava Action whose mode, fixed at construction, selects what run does: 0 enables logging
 * through the controller, 1 disables it there, and any other value calls the service's own
 * disableLog instead of the controller's.
 */
package logging;

import io.reactivex.functions.Action;

import ru.gardetra.sbis.logging.domain.LogDeliveryService;

public final class LogToggleAction implements Action {
    public final int mode;
    public final LogDeliveryService service;

    public LogToggleAction(LogDeliveryService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                service.getController().enableLog();
                return;
            case 1:
                service.getController().disableLog();
                return;
            default:
                service.disableLog();
                return;
        }
    }
}
