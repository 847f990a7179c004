/*
 * Provides shared TimeInterpolator instances that map animation progress from 0 to 1 onto eased
 * progress: linear, quadratic ease-in-out, bounce-in and bounce-out.
 */
package unnamed;

import android.animation.TimeInterpolator;

public class Easings {

    public interface EasingInterpolator extends TimeInterpolator {
    }

    public static final EasingInterpolator linear = new EasingInterpolator() {
        @Override
        public float getInterpolation(float input) {
            return (input);
        }
    };

    public static final EasingInterpolator easeInOut = new EasingInterpolator() {

        // quadratic easing
        @Override
        public float getInterpolation(float input) {
            // Doubling splits the range. The first half accelerates as 0.5t², and the second half
            // decelerates. For input 0.75, t becomes 0.5 after the shift, and the result is
            // -0.5*((0.5-2)*0.5-1) = 0.875.
            float t = input * 2;
            if (t < 1) return 0.5f * t * t;

            t -= 1;

            return -0.5f * ((t - 2) * t - 1);
        }
    };

    public static final EasingInterpolator bounceIn = new EasingInterpolator() {
        @Override
        public float getInterpolation(float t) {
            // Mirrors bounceOut in both time and value, so the bounces happen near the start.
            // Input 0 gives 1 - bounceOut(1) = 1 - 1 = 0.
            t = 1.0f - t;
            return (1.0f - ((EasingInterpolator) bounceOut).getInterpolation(t));
        }
    };

    public static final EasingInterpolator bounceOut = new EasingInterpolator() {
        @Override
        public float getInterpolation(float t) {
            // Four parabolas share the factor 7.5625, each shifted to its own center with lower
            // floors of 0, 0.75, 0.9375 and 0.984375. At t = 1 the last gives 7.5625*(0.125/2.75)²
            // + 0.984375 = 0.015625 + 0.984375 = 1.
            if (t < (1 / 2.75f)) {

                return (7.5625f * t * t);

            } else if (t < (2 / 2.75f)) {

                t -= (1.5f / 2.75f);
                return (7.5625f * t * t + .75f);

            } else if (t < (2.5 / 2.75)) {

                t -= (2.25f / 2.75f);
                return (7.5625f * t * t + .9375f);

            } else {

                t -= (2.625f / 2.75f);
                return (7.5625f * t * t + .984375f);
            }
        }
    };
}
