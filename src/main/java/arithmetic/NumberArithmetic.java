package arithmetic;

import java.math.RoundingMode;

/**
 * Arithmetic over one kind of Number (as BigNumberArithmetic does for BigInteger and BigDecimal): conversion to and
 * from double, sign and difference.
 */
public abstract class NumberArithmetic {

    public abstract double toDouble(Number n);

    public abstract int signum(Number n);

    public abstract Number fromDouble(double x, RoundingMode roundingMode);

    public abstract Number subtract(Number a, Number b);
}
