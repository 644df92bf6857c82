/*
 * Animates a view between a small start view's on-screen bounds and its own full-size bounds by
 * moving its X and Y and scaling it between a computed start scale and 1. initScaleFactor measures
 * the bounds and the start scale once per path. It stores them in fields that the zoom in, zoom
 * out and nudge animations all read. Each entry point cancels the running set before it starts and
 * records its own, and listeners clear that record when a set ends or is cancelled.
 */
package com.zenrino.poker.table.ui.rsanimation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

/**
 * Zoom transitions for the challenges view.
 */
public class ChallengesTransition {
    /**
     * The set last started, or null; cancelling it before a new one starts keeps two sets from
     * driving the same properties of a view.
     */
    private Animator mCurrentAnimator;
    private int mAnimationDuration = 600;
    private int mNudgeAnimationDuration = 100;
    private float mStartScale;
    /**
     * Receives the measured view's origin in global coordinates, which is then subtracted from
     * both rectangles to put them in that view's own coordinates.
     */
    final Point globalOffset = new Point();
    final Rect startBounds = new Rect();
    final Rect finalBounds = new Rect();

    /**
     * The zoom and nudge paths each measure once under their own flag, but both write the same
     * bounds and scale fields, so whichever measured last is used by every animation.
     */
    private boolean isScaleFactor;
    private boolean isNudgeScaleFactor;
    private Context ctx;

    public ChallengesTransition(Context ctx) {
        this.ctx = ctx;
        this.isScaleFactor = false;
        this.isNudgeScaleFactor = false;
    }

    /**
     * Zooms the final view in from the bounds of the start view.
     * @param finalView the view that is animated
     * @param startView the view whose bounds the animation starts from
     */
    public void zoomImageFromThumb(final View finalView, final View startView, final View popup_plus45) {
        // Cancelling runs the old set's cancel listener, which nulls mCurrentAnimator before the
        // new set is recorded; a cancelled zoom out also hides its view.
        if (mCurrentAnimator != null) {
            mCurrentAnimator.cancel();
        }
        finalView.setVisibility(View.INVISIBLE);

        // initScaleFactor only registers a layout listener, so on the first call the bounds and
        // scale are filled in on a later layout pass of popup_plus45, after this set has already
        // read the fields.
        if(!isScaleFactor){
            initScaleFactor(popup_plus45,startView);
            isScaleFactor = true;
        }
        // Scaling about the top-left corner keeps the view's corner at the animated X and Y, so it
        // lines up with each rectangle's top-left corner.
        finalView.setPivotX(0f);
        finalView.setPivotY(0f);

        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(finalView, View.X, startBounds.left,
                finalBounds.left))
                .with(ObjectAnimator.ofFloat(finalView, View.Y, startBounds.top,
                        finalBounds.top))
                .with(ObjectAnimator.ofFloat(finalView, View.SCALE_X,
                        mStartScale, 1f))
                .with(ObjectAnimator.ofFloat(finalView, View.SCALE_Y,
                        mStartScale, 1f));
        set.setInterpolator(new DecelerateInterpolator());
        set.setDuration(mAnimationDuration);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mCurrentAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mCurrentAnimator = null;
            }
        });
        finalView.setVisibility(View.VISIBLE);
        set.start();
        mCurrentAnimator = set;

    }

    public void zoomOutToThumbView(final View animatedView)
    {
        if (mCurrentAnimator != null) {
            mCurrentAnimator.cancel();
        }
        AnimatorSet set = new AnimatorSet();
        // Each animator has only an end value, so it starts from the view's current position and
        // scale and can take over midway from a cancelled zoom in.
        set.play(ObjectAnimator.ofFloat(animatedView, View.X, startBounds.left))
                .with(ObjectAnimator.ofFloat(animatedView,
                        View.Y,startBounds.top))
                .with(ObjectAnimator.ofFloat(animatedView,
                        View.SCALE_X, mStartScale))
                .with(ObjectAnimator.ofFloat(animatedView,
                        View.SCALE_Y, mStartScale));
        set.setDuration(mAnimationDuration);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Hidden with GONE on both finish and cancel, so the view does not stay half
                // zoomed.
                animatedView.setVisibility(View.GONE);
                mCurrentAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animatedView.setVisibility(View.GONE);
                mCurrentAnimator = null;
            }
        });
        set.start();
        mCurrentAnimator = set;
    }

    /**
     * Short zoom of the final view from the bounds of the start view,
     * followed by a fade animation.
     * @param finalView the view that is animated
     * @param startView the view whose bounds the animation starts from
     */
    public void nudgeClickZoomImageFromThumb(final View finalView, final View startView, final View popup_plus45){
        if (mCurrentAnimator != null) {
            mCurrentAnimator.cancel();
        }
        // Stays invisible through the 100 ms zoom and is shown only in the end listener, just
        // before the fade.
        finalView.setVisibility(View.INVISIBLE);
        if(!isNudgeScaleFactor){
            initScaleFactor(popup_plus45,startView);
            isNudgeScaleFactor = true;
        }
        finalView.setPivotX(0f);
        finalView.setPivotY(0f);
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(finalView, View.X, startBounds.left,
                finalBounds.left))
                .with(ObjectAnimator.ofFloat(finalView, View.Y, startBounds.top,
                        finalBounds.top))
                .with(ObjectAnimator.ofFloat(finalView, View.SCALE_X,
                        mStartScale, 1f))
                .with(ObjectAnimator.ofFloat(finalView, View.SCALE_Y,
                        mStartScale, 1f));
        set.setInterpolator(new DecelerateInterpolator());
        set.setDuration(mNudgeAnimationDuration);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Reached only on normal completion; a cancelled nudge leaves the view invisible
                // and skips the fade.
                mCurrentAnimator = null;
                finalView.setVisibility(View.VISIBLE);
                test(finalView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mCurrentAnimator = null;
            }
        });
        set.start();
        mCurrentAnimator = set;
    }

    /**
     * Animates alpha from mStartScale down to 0.1 and back to 1 over the nudge duration; with a
     * start scale of 0.5 the view goes from half opacity to almost transparent to opaque.
     */
    public void test(final  View finalView)
    {
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(finalView, "alpha",
                mStartScale, 0.1f, 1f);
        fadeOut.setInterpolator(new DecelerateInterpolator());
        fadeOut.setDuration(mNudgeAnimationDuration);
        fadeOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mCurrentAnimator == animation) {
                    mCurrentAnimator = null;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (mCurrentAnimator == animation) {
                    mCurrentAnimator = null;
                }
            }
        });
        fadeOut.start();
    }

    /**
     * Registers a one-shot layout listener on finalView that reads both views' visible rectangles,
     * widens startBounds to the aspect ratio of finalBounds and stores the matching start scale.
     */
    public void initScaleFactor(final View finalView, final View startView){
        finalView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        finalView.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);

                        // Retrieve the bounds of the start view and of the target.
                        startView.getGlobalVisibleRect(startBounds);
                        finalView.getGlobalVisibleRect(finalBounds,globalOffset);

                        startBounds.offset(-globalOffset.x,-globalOffset.y);
                        finalBounds.offset(-globalOffset.x,-globalOffset.y);

                        // Adjust the start bounds to be the same aspect ratio
                        // as the final bounds using the "center crop" technique.
                        // This prevents undesirable stretching during the
                        // animation.
                        // Also calculate the start scaling factor (the end
                        // scaling factor is always 1.0).
                        float startAspect = (float) startBounds.width() / startBounds.height();
                        float finalAspect = (float) finalBounds.width() / finalBounds.height();
                        // A wider final shape matches heights and widens startBounds: a 100 by 50
                        // start and a 400 by 100 final give aspects 2 and 4, scale 50 / 100 = 0.5,
                        // start width 200, and left and right each move out by 50.
                        if (finalAspect > startAspect) {
                            // Extend start bounds horizontally
                            mStartScale = (float) startBounds.height()
                                    / finalBounds.height();
                            float startWidth = mStartScale
                                    * finalBounds.width();
                            float deltaWidth = (startWidth - startBounds
                                    .width()) / 2;
                            // Compound assignment truncates back to int, so a delta of 12.5 moves
                            // left from 100 to 87 and right from 200 to 212.
                            startBounds.left -= deltaWidth;
                            startBounds.right += deltaWidth;
                        } else {
                            // Extend start bounds vertically
                            try{
                                // Otherwise widths are matched: a 100 by 100 start and a 200 by
                                // 400 final give scale 100 / 200 = 0.5, start height 200, and top
                                // and bottom each move out by 50.
                                mStartScale = (float) startBounds.width()
                                        / finalBounds.width();
                                float startHeight = mStartScale
                                        * finalBounds.height();
                                float deltaHeight = (startHeight - startBounds
                                        .height()) / 2;
                                startBounds.top -= deltaHeight;
                                startBounds.bottom += deltaHeight;
                            }catch (Exception e){

                            }
                        }
                    }
                });
    }
}
