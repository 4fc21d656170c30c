package conversion;

import java.math.BigInteger;

/**
 * BigInteger conversions.
 */
public final class BigIntegers {
    private BigIntegers() {
    }

    /**
     * The double nearest to x (ties to even); values beyond the double range give an infinity.
     */
    public static double toDouble(BigInteger x) {
        return x.doubleValue();
    }
}
