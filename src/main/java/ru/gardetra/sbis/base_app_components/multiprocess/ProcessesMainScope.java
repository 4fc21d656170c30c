/*
 * Stores the main AppProcess and returns one shared side scope. Calling add again overwrites the
 * main process but still returns the same side scope.
 */
package ru.gardetra.sbis.base_app_components.multiprocess;

public final class ProcessesMainScope implements ProcessesScope.Main {

    public final ProcessesSideScope sideScope = new ProcessesSideScope();

    public MultiProcessApplication.AppProcess appProcess;

    @Override
    public ProcessesScope.Side add(MultiProcessApplication.AppProcess appProcess) {
        this.appProcess = appProcess;
        return sideScope;
    }
}
