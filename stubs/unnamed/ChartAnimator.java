// Stand-in for the chart library's animator, which no registry here serves: an ObjectAnimator
// drives phaseY from 0 to 1 and the chart grows its slices with it.
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public class ChartAnimator {
    public float phaseY = 1f;
    public final ValueAnimator.AnimatorUpdateListener updateListener;

    public ChartAnimator(final View chart) {
        updateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                chart.invalidate();
            }
        };
    }

    public void setPhaseY(float phaseY) {
        this.phaseY = phaseY;
    }
}
