/*
 * Mutable holder pairing a float value with a name.
 */
package app.animation;

public final class LabeledValue {
  public float value;
  public String name;
}
