/*
 * Supplies the numeric operations NumberArithmetic needs for either BigDecimal or BigInteger, and
 * every method branches on the kind field. Callers must pass values of the matching class, because
 * each branch casts its Number arguments and a mismatch throws ClassCastException.
 */
package app.numeric;

import arithmetic.NumberArithmetic;
import conversion.BigIntegers;

import com.google.common.math.DoubleMath;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * An implementation of NumberArithmetic for BigInteger and BigDecimal.
 */
public final class BigNumberArithmetic extends NumberArithmetic {

  public static final BigNumberArithmetic BIG_DECIMAL = new BigNumberArithmetic(0);

  public static final BigNumberArithmetic BIG_INTEGER = new BigNumberArithmetic(1);

  /** 0 for BigDecimal, any other value for BigInteger. */
  public final int kind;

  public BigNumberArithmetic(int kind) {
    this.kind = kind;
  }

  @Override
  public final double toDouble(Number n) {
    switch (kind) {
      case 0:
        return ((BigDecimal) n).doubleValue();
      default:
        return BigIntegers.toDouble((BigInteger) n);
    }
  }

  @Override
  public final int signum(Number n) {
    switch (kind) {
      case 0:
        return ((BigDecimal) n).signum();
      default:
        return ((BigInteger) n).signum();
    }
  }

  @Override
  public final Number fromDouble(double x, RoundingMode roundingMode) {
    switch (kind) {
      case 0:
        // roundingMode is ignored here because new BigDecimal(double) keeps the exact binary value
        // of the double, so 0.1 becomes 0.1000000000000000055511151231257827021181583404541015625.
        return new BigDecimal(x);
      default:
        // The result is rounded to an integer by roundingMode: 2.5 gives 3 under HALF_UP and 2
        // under HALF_EVEN.
        return DoubleMath.roundToBigInteger(x, roundingMode);
    }
  }

  @Override
  public final Number subtract(Number a, Number b) {
    switch (kind) {
      case 0:
        return ((BigDecimal) a).subtract((BigDecimal) b);
      default:
        return ((BigInteger) a).subtract((BigInteger) b);
    }
  }
}
