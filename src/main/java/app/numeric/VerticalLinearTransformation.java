/*
 * Models the vertical line x = constant, which has no slope and no single y for a given x, so
 * slope and transform throw IllegalStateException. Its inverse is the horizontal line y =
 * constant, built on first request.
 */
package app.numeric;

import com.google.common.math.LinearTransformation;

public final class VerticalLinearTransformation extends LinearTransformation {

  public final double constant;

  public AffineTransformation inverseCache;


  @Override
  public boolean isVertical() {
    return true;
  }

  @Override
  public boolean isHorizontal() {
    return false;
  }

  @Override
  public double slope() {
    throw new IllegalStateException();
  }

  @Override
  public double transform(double x) {
    throw new IllegalStateException();
  }

  @Override
  public LinearTransformation inverse() {
    AffineTransformation inverse = this.inverseCache;
    if (inverse == null) {
      // Passing this as the new inverse's cache makes inverse().inverse() return this same object.
      this.inverseCache = (inverse = new AffineTransformation(0.0, constant, this));
    }
    return inverse;
  }

 
  public VerticalLinearTransformation(
      double constant, AffineTransformation inverseCache) {
    this.constant = constant;
    this.inverseCache = inverseCache;
  }
    public VerticalLinearTransformation(double constant) {
        this.constant = constant;
        this.inverseCache = null;
    }
  @Override
  public String toString() {
    return String.format("x = %g", constant);
  }
}
