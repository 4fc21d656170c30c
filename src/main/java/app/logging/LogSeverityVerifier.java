package app.logging;

import com.google.logging.type.LogSeverity;
import com.google.protobuf.Internal;

/**
 * {@link Internal.EnumVerifier} that checks whether a number is a known {@link LogSeverity} value.
 */
public final class LogSeverityVerifier implements Internal.EnumVerifier {
    
    /**
     * Stateless, so one shared instance is enough.
     */
    public static final LogSeverityVerifier INSTANCE = new LogSeverityVerifier();
    
    
    @Override
    public final boolean isInRange(final int number) {
        
        // True exactly when forNumber knows the number. An unknown number gives null and so false.
        return LogSeverity.forNumber(number) != null;
    }
}
