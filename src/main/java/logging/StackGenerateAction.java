/*
 * RxJava Action that asks the diagnostics companion to generate a stack when built with mode 0;
 * any other mode makes run return without effect.
 */
package logging;

import io.reactivex.functions.Action;

import ru.gardetra.sbis.platform.logdelivery.generated.SymbolDiagnose;

public final class StackGenerateAction implements Action {
    public final int mode;

    public StackGenerateAction(int mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                SymbolDiagnose.Companion.generateStack();
                return;
            default:
                return;
        }
    }

    private void clearState() {
        // no operation
    }
}
