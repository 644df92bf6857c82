// Stand-in for the in-house animation helper (com.lib.other, not published): a fluent front for
// View.animate().
package com.lib.other;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class SimpleAnimation {

    public static class Composer {
        private final View view;
        private final ViewPropertyAnimator animator;

        public Composer(View view) {
            this.view = view;
            this.animator = view.animate();
        }

        public Composer rotateTo(Float angle) {
            if (angle != null) animator.rotation(angle);
            return this;
        }

        public Composer alpha(float alpha) {
            animator.alpha(alpha);
            return this;
        }

        public Composer toX(float x) {
            animator.x(x);
            return this;
        }

        public Composer toY(float y) {
            animator.y(y);
            return this;
        }

        public Composer duration(long duration) {
            animator.setDuration(duration);
            return this;
        }

        public Composer setListener(Animator.AnimatorListener listener) {
            animator.setListener(listener);
            return this;
        }

        public void start() {
            animator.start();
        }
    }
}
