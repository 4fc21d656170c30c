/*
 * Runnable that calls one of ContainerBottomSheet's static action methods, chosen by an int code,
 * so one class can be posted for several deferred actions.
 */
package ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet;

/**
 * Выполняет отложенное действие {@link ContainerBottomSheet}, выбранное по коду действия.
 *
 */
public final class ContainerBottomSheetTask implements Runnable {
    public final int action;
    public final ContainerBottomSheet sheet;

    public ContainerBottomSheetTask(ContainerBottomSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void run() {
        final ContainerBottomSheet sheet = this.sheet;
        // Codes 0, 1 and 2 each map to their own static method; any other value, negative ones
        // included, ends in notifyFinishShowingAnimation.
        switch (action) {
            case 0:
                ContainerBottomSheet.runScheduledAction(sheet);
                break;
            case 1:
                ContainerBottomSheet.runDeferredAction(sheet);
                break;
            case 2:
                ContainerBottomSheet.runQueuedAction(sheet);
                break;
            default:
                sheet.notifyFinishShowingAnimation();
        }
    }
}
