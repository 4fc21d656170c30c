/*
 * Stands for an undefined line. It maps every x to NaN, is neither vertical nor horizontal, and is
 * its own inverse, so one shared INSTANCE can serve every use.
 */
package app.numeric;

import com.google.common.math.LinearTransformation;

public final class NaNLinearTransformation extends LinearTransformation {

  public static final NaNLinearTransformation INSTANCE = new NaNLinearTransformation();

 
  @Override
  public boolean isVertical() {
    return false;
  }

  
  @Override public boolean isHorizontal() {
    return false;
  }

  @Override
  public double slope() {
    return Double.NaN;
  }

  @Override
  public double transform(double x) {
    return Double.NaN;
  }

  @Override
  public LinearTransformation inverse() {
    return this;
  }

  @Override
  public String toString() {
    return "NaN";
  }
}
