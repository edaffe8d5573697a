/*
 * Interpolates floats along a back-ease-out curve that overshoots the end value before settling,
 * for use as an animator evaluator; fraction 0 returns the start and fraction 1 the end, and
 * setDuration must first receive a nonzero value.
 */
package popup;

import android.animation.TypeEvaluator;

public class OvershootEvaluator implements TypeEvaluator {
    private final float tension = 1.70158f;
    float duration = 0;

    public Float calculate(float time, float start, float end, float duration) {
        return end * ((time = time / duration - 1) * time * ((tension + 1) * time + tension) + 1) + start;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return evaluate(fraction, (Float) startValue, (Float) endValue);
    }

    public void setDuration(float _duration) {
        this.duration = _duration;
    }

    /**
     * Scaling by duration and dividing again in calculate leaves the plain fraction.
     */
    public Float evaluate(float fraction, Float startValue, Float endValue) {
        float timePercentage = duration * fraction;
        float diff = endValue - startValue;
        return calculate(timePercentage, startValue, diff, duration);
    }
}
