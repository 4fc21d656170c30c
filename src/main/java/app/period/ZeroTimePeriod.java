/*
 * A Joda-Time period of the standard time type in which every field value reads as zero.
 */
package app.period;

import org.joda.time.PeriodType;
import org.joda.time.base.AbstractPeriod;

public final class ZeroTimePeriod extends AbstractPeriod {
    @Override
    public final PeriodType getPeriodType() {
        return PeriodType.time();
    }

    @Override
    public final int getValue(int i) {
        return 0;
    }
}
