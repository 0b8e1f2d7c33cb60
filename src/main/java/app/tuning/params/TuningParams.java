/*
 * Holds four immutable tuning values, set either from constructor arguments or, by default, from
 * each type's MIN_VALUE constant.
 */
package app.tuning.params;

public final class TuningParams {

  public final float weight;
  public final float bias;
  public final int steps;
  public final float rate;

  public TuningParams() {
    // Float.MIN_VALUE is the smallest positive float, whereas Integer.MIN_VALUE for steps is the
    // most negative int.
    this.weight = Float.MIN_VALUE;
    this.bias = Float.MIN_VALUE;
    this.steps = Integer.MIN_VALUE;
    this.rate = Float.MIN_VALUE;
  }

  public TuningParams(float weight, float bias, int steps, float rate) {
    this.weight = weight;
    this.bias = bias;
    this.steps = steps;
    this.rate = rate;
  }
}
