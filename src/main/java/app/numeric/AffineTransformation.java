/*
 * Models the non-vertical line y = slope * x + intercept and builds its inverse lazily. The
 * inverse is cached and is given this object as its own cached inverse, so inverting twice returns
 * the original without a new allocation.
 */
package app.numeric;

import com.google.common.math.LinearTransformation;

public final class AffineTransformation extends LinearTransformation {

  public final double slope;
  public final double intercept;

  public AffineTransformation(
      double slope, double knownTransform) {
	this.slope = slope;
    this.intercept = knownTransform;
    // A null cache means the inverse is computed on the first inverse() call.
    this.inverseCache = null;
  }

  public AffineTransformation(double slope, double intercept, LinearTransformation inverseCache) {
    this.slope = slope;
    this.intercept = intercept;
    this.inverseCache = inverseCache;
  }

  public LinearTransformation inverseCache;


  @Override
  public LinearTransformation inverse() {
  LinearTransformation inverse = this.inverseCache;
    if (inverse == null) {
      // For y = 2x + 4 the inverse is y = 0.5x - 2. A zero slope has no inverse slope, so it
      // yields the vertical line x = intercept instead.
      this.inverseCache =
          (inverse =
              (slope != 0.0)
                  ? new AffineTransformation(1.0 / slope,  -intercept / slope, this)
                  : new VerticalLinearTransformation(intercept, this));
    }
    return inverse;
  }

  @Override
  public boolean isVertical() {
    return false;
  }

  @Override
  public boolean isHorizontal() {
    return slope == 0.0;
  }

  @Override
  public double slope() {
    return slope;
  }

  @Override
  public double transform(double x) {
    return x * slope + intercept;
  }

  @Override
  public String toString() {
    return String.format("y = %g * x + %g", slope, intercept);
  }
}
