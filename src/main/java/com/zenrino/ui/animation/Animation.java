/*
 * Provides the lifecycle that concrete animations share, and subclasses supply the first values
 * and the drawing for a given progress. start runs only once until the animation stops, and it
 * captures the first values before telling the listener. apply limits progress to the range 0 to 1
 * before the subclass sees it. cancel and end both clear the started state and report completion.
 * Only end also applies the final frame.
 */
package com.zenrino.ui.animation;

import com.zenrino.ui.animation.manager.AnimationManager;

public abstract class Animation {
    private static final float min_animation_progress = 0.0f;
    private static final float max_animation_progress = 1.0f;

    Object target;

    protected boolean isStarted;
    protected long duration;
    protected long startDelay;
    private Listener listener;

    protected abstract void setStartValues();
    protected abstract void applyProgressInternal(float progress);

    public interface Listener{
        void onStart(Animation animation);
        void onComplete(boolean isCanceled, Animation animation);
    }

    /**
     * Empty implementation of Listener, so a caller can override only the callback it needs.
     */
    public static class ListenerAdapter implements Listener{

        @Override
        public void onStart(Animation animation) {}

        @Override
        public void onComplete(boolean isCanceled, Animation animation) {}
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public long getStartDelay() {
        return startDelay;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isStarted() { return isStarted; }

    public void setStartDelay(long startDelay) {
        this.startDelay = startDelay;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void apply(float progress){
        // Example: 1.3 becomes 1.0 and -0.2 becomes 0.0, so applyProgressInternal always receives
        // a value between 0 and 1.
        if (progress < 0.0f) {
            progress = 0.0f;
        } else if (progress > 1.0f) {
            progress = 1.0f;
        }
        applyProgressInternal(progress);
    }

    public void start() {
        // A repeated start while the animation is running does nothing, so start values are not
        // captured again mid-animation.
        if(isStarted) return;
        isStarted = true;
        // Start values are captured before onStart, so a listener sees an animation that is ready
        // to apply progress.
        setStartValues();
        if(listener != null) listener.onStart(this);
    }

    public void cancel() {
        // Unlike end, this leaves the animation at whatever progress was applied last.
        isStarted = false;
        if(listener != null) listener.onComplete(true, this);
    }

    public void end() {
        // The final frame at progress 1 is applied before the started flag is cleared and the
        // listener is told that the animation was not canceled.
        applyProgressInternal(max_animation_progress);
        isStarted = false;
        if(listener != null) listener.onComplete(false, this);
    }

    public void animationDidAdd(AnimationManager animManager) {}
}
