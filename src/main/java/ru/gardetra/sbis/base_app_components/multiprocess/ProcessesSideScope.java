/*
 * Appends each AppProcess to a list in call order, keeping duplicates, and returns itself so add
 * calls can be chained.
 */
package ru.gardetra.sbis.base_app_components.multiprocess;

import java.util.ArrayList;

public final class ProcessesSideScope implements ProcessesScope.Side {

    public final ArrayList<MultiProcessApplication.AppProcess> processes = new ArrayList<>();

    @Override
    public ProcessesScope.Side add(MultiProcessApplication.AppProcess appProcess) {
        processes.add(appProcess);
        return this;
    }
}
