/*
 * Moves one view between two plate anchor points on the big table. ToPot, FromPot and Dealer are
 * driven frame by frame from a mix value that the parent holder feeds to onUpdate after start.
 * Card and ReferenceCard instead run one composed property animation through startAnimation and
 * translateView. On the value-driven path, start checks that the anchors differ, switches both
 * plate elements into animation mode and places the view before timing begins. Both paths end in
 * afterAnim, which hides the view and ends animation mode, and then notify the Listener.
 */
package com.zenrino.poker.table.ui.bigtable.anim;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.view.View;

import com.zenrino.core.ui.utils.BasePointF;
import com.zenrino.poker.table.ui.bigtable.IPlayerPlateAnimationElement;
import com.zenrino.ui.utils.AnimatedValueHolder;
import com.zenrino.utils.LoggerD;
import com.lib.other.SimpleAnimation;

public abstract class BigTableChipsAnimation extends AnimatedValueHolder {
    protected final IPlayerPlateAnimationElement toView;
    protected final IPlayerPlateAnimationElement fromView;
    protected BasePointF fromLocation;
    protected BasePointF toLocation;
    /**
     * Used only by translateView as the composed animation's length; the value-driven path takes
     * its length from the argument to start.
     */
    protected int duration;
    protected Float angle;
    /**
     * updatePosition only checks this for null; a non-null value turns on the mid-path scale bump.
     */
    protected Float scaleFactor;
    protected Listener listener;
    protected final View animatedView;

    private BigTableChipsAnimation(View animatedView, IPlayerPlateAnimationElement fromView, IPlayerPlateAnimationElement toView, TimeInterpolator timeBehaviour, Listener listener) {
        super(timeBehaviour);
        this.animatedView = animatedView;
        this.toView = toView;
        this.fromView = fromView;
        this.listener = listener;
        fromLocation = new BasePointF(0, 0);
        toLocation = new BasePointF(0, 0);
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setScale(Float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public void setRotation(Float angle) {
        this.angle = angle;
    }

    /**
     * Interpolates linearly between the anchors after moving them from window into parent
     * coordinates, then centres the view on that point. Example: anchors (100,200) and (300,400),
     * parent at (50,50), a 40x20 view and mixValue 0.5 give anchors (50,150) and (250,350), so the
     * translation is (130,240). The anchors are fetched again on every call.
     */
    protected void updatePosition(float mixValue) {
        fromView.getAnimationAchor(fromLocation);
        toView.getAnimationAchor(toLocation);
        int[] offsets = new int[2];
        // The animated view must already have a parent view, whose window position is the offset
        // base.
        View parent = (View) animatedView.getParent();
        parent.getLocationInWindow(offsets);

        fromLocation.offset(-offsets[0], -offsets[1]);
        toLocation.offset(-offsets[0], -offsets[1]);

        float x = fromLocation.x() + mixValue * (toLocation.x() - fromLocation.x()) - animatedView.getWidth() / 2;
        float y = fromLocation.y() + mixValue * (toLocation.y() - fromLocation.y()) - animatedView.getHeight() / 2;
        animatedView.setTranslationX(x);
        animatedView.setTranslationY(y);

        // ToPot fades out as it travels (alpha 1 to 0) and FromPot fades in (0 to 1); other
        // variants keep their alpha.
        boolean aboutToHide = this instanceof ToPot;
        if (aboutToHide || this instanceof FromPot) {
            animatedView.setAlpha(aboutToHide ? 1f - mixValue : mixValue);
        }
        if (scaleFactor != null) {
            // Worked values: mixValue 0.25 gives 1.25, 0.5 gives 1.5, 0.8 gives 1.2, and both ends
            // give 1.
            float mixedFactor = 1 + (mixValue > 0.5 ? 1 - mixValue : mixValue) * 1f;//scale peaks at the middle of the animation
            animatedView.setScaleY(mixedFactor);
            animatedView.setScaleX(mixedFactor);
        }
    }

    /**
     * Bridges the end of a composed animation back into the caller: afterAnim runs first, then the
     * listener; start, cancel and repeat are ignored.
     */
    private static class CustomAnimationListener implements Animator.AnimatorListener {
        private Listener listener;
        private BigTableChipsAnimation caller;

        public CustomAnimationListener (Listener listener, BigTableChipsAnimation caller){
            this.listener = listener;
            this.caller = caller;
        }
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // translateView also calls this directly with a null animator, so the argument is not
            // read.
            caller.afterAnim();
            if (listener != null) {
                listener.onComplete(caller);
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    /**
     * Only the source element's data is cleared at start, so the pot element keeps what it shows.
     */
    public static class ToPot extends BigTableChipsAnimation {

        public ToPot(View animatedView, IPlayerPlateAnimationElement fromView, IPlayerPlateAnimationElement toView, Listener listener) {
            super(animatedView, fromView, toView, null, listener);
        }

        @Override
        protected void showOrHideData() {
            fromView.setAnimationData(null);
        }

        @Override
        protected void onUpdate(float mixValue) {
            updatePosition(mixValue);
        }
    }

    /**
     * Covers the whole path in the first 30 percent of the run and then holds at the target;
     * mixValue 0.15 places the view half way.
     */
    public static class FromPot extends BigTableChipsAnimation {

        private String winValue;

        public FromPot(View animatedView, IPlayerPlateAnimationElement fromView, IPlayerPlateAnimationElement toView, String value, Listener listener) {
            super(animatedView, fromView, toView, null, listener);
            winValue = value;
        }

        @Override
        protected void showOrHideData() {
            toView.setAnimationData(null);
            fromView.setAnimationData(null);
        }

        @Override
        protected void onUpdate(float mixValue) {
            // The first update past 0.3 snaps the view to the target and shows winValue there;
            // nulling winValue makes this happen once, and later updates do nothing.
            if (mixValue > 0.3) {
                if (winValue != null) {
                    updatePosition(1.0f);
                    toView.setAnimationData(winValue);
                    winValue = null;
                }
            } else {
                // Alpha follows this scaled value, so the fade-in is complete at the 0.3 mark.
                updatePosition(mixValue / 0.3f);
            }
        }
    }

    public static class Dealer extends BigTableChipsAnimation {

        public Dealer(View animatedView, IPlayerPlateAnimationElement fromView, IPlayerPlateAnimationElement toView, Listener listener) {
            super(animatedView, fromView, toView, null, listener);
        }

        @Override
        protected void onUpdate(float mixValue) {
            updatePosition(mixValue);
        }
    }

    /**
     * True when the anchors differ in x or y.
     */
    private boolean canPerformAnimationBetweenPoints(IPlayerPlateAnimationElement fromView, IPlayerPlateAnimationElement toView) {
        BasePointF from = new BasePointF(0, 0);
        BasePointF to = new BasePointF(0, 0);

        fromView.getAnimationAchor(from);
        toView.getAnimationAchor(to);
        boolean canAnim = (from.x() != to.x() || from.y() != to.y());
        return canAnim;
    }

    @Override
    public void start(long olayTime) {
        LoggerD.d("Dealer duration: " + olayTime);
        // With nothing to travel, onFinished hides the view and notifies the listener at once,
        // without entering animation mode.
        if(!canPerformAnimationBetweenPoints(fromView, toView)) {
            onFinished();
            return;
        }
        initAnimation();
        // Positions the view on the source anchor before timing starts, since initAnimation has
        // just made it visible.
        onUpdate(0);
        super.start(olayTime);
    }

    protected void initAnimation() {
        fromView.setAnimationMode(true);
        toView.setAnimationMode(true);
        showOrHideData();
        if(animatedView != null) {
            animatedView.setVisibility(View.VISIBLE);
        }
    }

    protected void showOrHideData() {
        fromView.setAnimationData(null);
        toView.setAnimationData(null);
    }


    /**
     * No-op for the value-driven variants; Card and ReferenceCard override it as their entry
     * point.
     */
    public void startAnimation() {

    }


    @Override
    public void cancel() {
        // Cancelling an inactive animation changes nothing; this method does not call the listener
        // itself.
        if (!isActive()) {
            return;
        }
        afterAnim();
        super.cancel();
    }

    protected void afterAnim() {
        animatedView.setVisibility(View.INVISIBLE);
        fromView.setAnimationMode(false);
        toView.setAnimationMode(false);
    }

    @Override
    protected void onFinished() {
        afterAnim();
        if (listener != null) {
            listener.onComplete(this);
        }
    }

    /**
     * When the view already sits at the target x and y, the end handler runs synchronously;
     * otherwise the view rotates, fades to transparent and moves there over the given duration.
     * newPositions holds x at index 0 and y at index 1.
     */
    protected void translateView(View viewToTranslate, int[] newPositions, Float newScale, Float newAngle,int duration) {
        CustomAnimationListener animListener = new CustomAnimationListener(listener, this);

        if (viewToTranslate.getX() == newPositions[0] && viewToTranslate.getY() == newPositions[1]) {
            animListener.onAnimationEnd(null);
        }
        else {
            new SimpleAnimation.Composer(viewToTranslate)
                    .rotateTo(newAngle)
                    .alpha(0f)
                    .toX(newPositions[0]).toY(newPositions[1]) // Move to
                    .duration(duration)
                    .setListener(animListener)
                    .start();
        }
    }

    public static class Card extends BigTableChipsAnimation {

        public Card(View animatedView, IPlayerPlateAnimationElement fromView, IPlayerPlateAnimationElement toView,  Listener listener){
            super(animatedView, fromView, toView, null, listener);
        }

        @Override
        protected void onUpdate(float mixValue) {

        }

        /**
         * Centres the view on the target's coordinates: (400,300) and a 60x80 view give (370,260).
         */
        private int[] getViewPositions(){
            int[] crdPos = new int[2];
            int[] pos = toView.getViewCoordinates();
            crdPos[0] = pos[0] - animatedView.getWidth()/2;
            crdPos[1] = pos[1] - animatedView.getHeight()/2;
            return crdPos;
        }

        @Override
        public void startAnimation() {
            // Reset because the composed animation leaves the view at alpha 0.
            animatedView.setAlpha(1.0f);
            initAnimation();
            translateView(animatedView,
                    this.getViewPositions(),
                    this.scaleFactor,
                    this.angle,
                    this.duration);
        }
    }

    public static class ReferenceCard extends BigTableChipsAnimation {

        private int[] targetLoc;

        /**
         * targetLocation is used as given, without centring, and no plate elements are set.
         */
        public ReferenceCard(View animatedView, int[] targetLocation, TimeInterpolator timeBehaviour, Listener listener){
            super(animatedView, null, null, timeBehaviour, listener);
            this.targetLoc = targetLocation;
        }

        @Override
        protected void onUpdate(float mixValue) {

        }

        @Override
        public void startAnimation() {
            animatedView.setAlpha(1.0f);
            // Shown here because this variant skips initAnimation.
            animatedView.setVisibility(View.VISIBLE);
            translateView(animatedView,
                    this.targetLoc,
                    this.scaleFactor,
                    this.angle,
                    this.duration);
        }

        /**
         * Only hides the view, since the base version calls into fromView and toView, which are
         * null here.
         */
        @Override
        protected void afterAnim() {
            animatedView.setVisibility(View.INVISIBLE);
        }

    }

    public interface Listener {
        /**
         * Called after the view is hidden and animation mode has ended, from onFinished or from
         * the composed animation's end handler.
         */
        void onComplete(BigTableChipsAnimation anim);
    }
}
