/*
 * Holds two independent mutable Integer state flows that both start at 0, and each flow keeps its
 * own current value.
 */
package app.state;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CounterFlows {
    public final MutableStateFlow _primaryCount;
    public final MutableStateFlow _secondaryCount;

    public CounterFlows()  {
        Integer initial = 0;
        this._primaryCount = StateFlowKt.MutableStateFlow(initial);
        this._secondaryCount = StateFlowKt.MutableStateFlow(initial);
    }
}
