package app.logging;

import com.google.logging.type.LogSeverity;
import com.google.protobuf.Internal;

/**
 * {@link Internal.EnumLiteMap} that maps numbers to {@link LogSeverity} values.
 */
public final class LogSeverityLiteMap implements Internal.EnumLiteMap {
    
    @Override
    public final Internal.EnumLite findValueByNumber(final int number) {
        
        // Gives null for a number with no LogSeverity value.
        return LogSeverity.forNumber(number);
    }
}
