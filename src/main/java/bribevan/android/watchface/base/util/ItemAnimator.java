/*
 * Wraps a ValueAnimator that animates a float from min to max and is set up through Builder. The
 * constructor copies the builder's settings, and init then configures the duration (500 ms when
 * zero), delay, repeat mode and count, interpolator (accelerate-decelerate when none is given) and
 * the listeners. The listeners keep flags for start, end and cancel, count repeats, and, in the
 * random modes, draw a new "second screen" value from secondScreenRange. Callers drive it with
 * start, pause, stop, cancel and setCanAnimate. They read it through getAnimationValue, which uses
 * those flags to choose between the live value and startVal, and through getReverseAnimCourse,
 * which gives the direction from the parity of the repeat count.
 */
package bribevan.android.watchface.base.util;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.os.Build;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;

public class ItemAnimator {

    private ValueAnimator animator;
    private TimeInterpolator interpolator;
    private int repeatMode;
    private int repeatCount;
    private float screenRange;
    private float min;
    private float max;
    private float startVal;
    private boolean resetAfterRestart;
    private PointF secondScreenRange;
    private long duration;
    private String name;
    private long startDelay;
    /**
     * Counts repeats. It is reset only in MODE_RANDOM, and its parity gives the direction for
     * getReverseAnimCourse.
     */
    private int repeatCounter = 0;
    private boolean canAnimate = true;
    private boolean isInited = false;
    private boolean isLoggingEnabled;
    private boolean isCanceled;
    private boolean isEnded;
    /**
     * Set by the start callback and cleared on end or cancel. getAnimationValue uses it to tell a
     * running animation from one still waiting out its delay.
     */
    private boolean isStartWithDelay;
    private float lastValue;
    private AnimationListener mAnimationListener;

    private static String TAG = "H_WF";
    /**
     * Stays 0 until setSecScreenValue runs with a range set.
     */
    private float secondRandomVal;

    /**
     * These codes belong to this class and differ from ValueAnimator.RESTART (1) and REVERSE (2);
     * the constructor and getReverseAnimCourse compare repeatMode with both.
     */
    public static int MODE_RANDOM = 88;
    public static int MODE_RANDOM_ONE_DIR = 89;
    public static int REVERSE_ANIM_FROM_START = 90;
    public static int REVERSE_ANIM_TO_START = 91;
    public static int REVERSE_ANIM_NOT_REVERSE_ANIM = 92;

    public float getMax() {
        return max;
    }

    public float getMin() {
        return min;
    }

    public void setLoggingEnabled(boolean val) {
        isLoggingEnabled = val;
    }

    public void setCanAnimate(boolean can) {
        canAnimate = can;
        if (isLoggingEnabled) {
            Log.d(TAG, "setCanAnimate() can:" + can + " name:" + name);
        }
        if (!can) {
            if (isLoggingEnabled) {
                Log.d(TAG, "setCanAnimate() pausing name:" + name);
            }
            pause();
        } else {
            if (isLoggingEnabled) {
                Log.d(TAG, "setCanAnimate() starting name:" + name);
            }
            start(true);
        }
    }

    public interface AnimationListener {
        public void onAnimationUpdate(ValueAnimator animator);
    }

    public ValueAnimator getAnimator() {
        return animator;
    }

    public String getName() {
        return name;
    }

    public float getSecondScreenValue() {
        return secondRandomVal;
    }

    /**
     * In MODE_RANDOM and REVERSE, an even counter means moving away from the start and an odd one
     * means moving back. For example, after the first repeat the counter is 1, which gives
     * REVERSE_ANIM_TO_START.
     */
    public int getReverseAnimCourse() {
        int ret = REVERSE_ANIM_NOT_REVERSE_ANIM;
        if (repeatMode == MODE_RANDOM || repeatMode == ValueAnimator.REVERSE) {
            if (repeatCounter % 2 == 0) {
                ret = REVERSE_ANIM_FROM_START;
            } else {
                ret = REVERSE_ANIM_TO_START;
            }
        } else if (repeatMode == MODE_RANDOM_ONE_DIR) {
            ret = REVERSE_ANIM_FROM_START;
        }
        return ret;
    }

    /**
     * Seeks the animation by fraction only on API 22 and later, where setCurrentFraction is
     * available. On older versions the call does nothing.
     */
    public void setAnimationValue(float val) {
        float countVal;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (animator != null) {
                if (interpolator != null) {
                    float oldFraction = animator.getAnimatedFraction();

                    // The fraction is val divided by max, so val 50 with max 200 gives 0.25. A max
                    // of 0 gives fraction 0.
                    if (max != 0) {
                        countVal = val / max;
                    } else {
                        countVal = 0;
                    }

                    if(isLoggingEnabled) {
                        Log.d(TAG, "setAnimationValue  name:" + name + " isInited:" + isInited + " value: " + val + " animator started:" + animator.isStarted() + " isCanceled:" + isCanceled + " isEnded:" + isEnded + " isStartWithDelay:" + isStartWithDelay);

                        Log.d(TAG, "setAnimationValue() name:" + name + " val:" + val + " oldVal:" + oldFraction + " fraction:" + countVal + " max:" + max);
                    }

                    // setCurrentFraction moves the playback position, so the value shown is still
                    // passed through the interpolator and the min to max range.
                    animator.setCurrentFraction(countVal);

                    if(isLoggingEnabled) {
                        oldFraction = animator.getAnimatedFraction();
                        Log.d(TAG, "setAnimationValue() after setCurrentFraction name:" + name + " getAnimationValue:" + getAnimationValue() + " fraction:" + countVal + " oldFraction:" + oldFraction);
                    }
                }
            }
        }
    }

    /**
     * init runs once here, because isInited is false for every new instance.
     */
    private ItemAnimator(Builder b) {
        interpolator = b.interpolator;
        repeatMode = b.repeatMode;
        repeatCount = b.repeatCount;
        screenRange = b.screenRange;
        min = b.min;
        max = b.max;
        startVal = b.startVal;
        resetAfterRestart = b.resetAfterRestart;
        secondScreenRange = b.secondScreenRange;
        duration = b.duration;
        name = b.name;
        startDelay = b.startDelay;

        if (!isInited) {
            init();
        }
    }

    /**
     * A duration of 0 becomes 500 ms, the same default init uses. The new value goes straight to
     * the existing animator.
     */
    public void setDuration(long duration) {
        this.duration = duration;
        if (this.duration == 0) {
            this.duration = 500;
        }

        if (animator != null) {
            if (isLoggingEnabled) {
                Log.d(TAG, "setDuration()  name:" + name + " duration:" + duration);
            }
            animator.setDuration(this.duration);
        }
    }

    /**
     * Sets up the single ValueAnimator used for the life of the instance and marks it initialized.
     */
    private void init() {
        isInited = true;

        animator = ValueAnimator.ofFloat(min, max);

        if (duration == 0) {
            duration = 500;
        }

        // Any non-zero startVal moves the animator to the midpoint (fraction 0.5) on API 22 and
        // later. The value itself does not choose the fraction.
        if (startVal != 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                animator.setCurrentFraction(0.5f);
            }
        }

        animator.setDuration(duration);

        if (startDelay > 0) {
            animator.setStartDelay(startDelay);
        }

        // A repeatMode of 0 leaves the animator's default. MODE_RANDOM runs as REVERSE and draws
        // its first second-screen value here.
        if (repeatMode != 0) {
            if (repeatMode != MODE_RANDOM) {
                animator.setRepeatMode(repeatMode);
            } else if (repeatMode == MODE_RANDOM) {
                animator.setRepeatMode(ValueAnimator.REVERSE);
                setSecScreenValue();
            } else if (repeatMode == MODE_RANDOM_ONE_DIR) {
                animator.setRepeatMode(ValueAnimator.RESTART);
                setSecScreenValue();
            }
        }

        // A repeatCount of 0 is not set, so the animator plays once.
        if (repeatCount != 0) {
            animator.setRepeatCount(repeatCount);
        }
        // The interpolator is non-null from here on, which setAnimationValue's check depends on.
        if (interpolator == null) {
            interpolator = new AccelerateDecelerateInterpolator();
        }

        animator.setInterpolator(interpolator);

        // Stores each frame's value in lastValue.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                lastValue = (float) animation.getAnimatedValue();
            }
        });

        animator.addPauseListener(new Animator.AnimatorPauseListener() {
            @Override
            public void onAnimationPause(Animator animation) {
                if (isLoggingEnabled) {
                    Log.d(TAG, "onAnimationPause  name:" + name);
                }
            }

            @Override
            public void onAnimationResume(Animator animation) {
                if (isLoggingEnabled) {
                    Log.d(TAG, "onAnimationResume  name:" + name);
                }

            }
        });

        //nastavuji listener
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The flags are set in the animator's start callback, so they change when the
                // animator reports its start and not when start() is called.
                isStartWithDelay = true;
                isEnded = false;
                if (isLoggingEnabled) {
                    Log.d(TAG, "onAnimationStart  name:" + name);
                }

                if (repeatMode == MODE_RANDOM_ONE_DIR) {
                    setSecScreenValue();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isStartWithDelay = false;
                isEnded = true;
                if (isLoggingEnabled) {
                    Log.d(TAG, "onAnimationEnd  name:" + name);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isStartWithDelay = false;
                if (isLoggingEnabled) {
                    Log.d(TAG, "onAnimationCancel  name:" + name);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (isLoggingEnabled) {
                    Log.d(TAG, "onAnimationRepeat  name:" + name + " animator started:" + animation.isStarted() + " isCanceled:" + isCanceled + " isEnded:" + isEnded + " animator isPaused:" + animation.isPaused() + " animator isRunning:" + animation.isRunning());
                }

                // Every repeat raises the counter. getReverseAnimCourse reads its parity.
                repeatCounter++;

                // MODE_RANDOM draws a new value on every second repeat, after a full out-and-back
                // cycle, and resets the counter. For example, repeat 1 gives 1 and no draw, while
                // repeat 2 gives 2, a reset to 0 and a draw. MODE_RANDOM_ONE_DIR draws on every
                // repeat.
                if (repeatMode == MODE_RANDOM && repeatCounter % 2 == 0) {
                    repeatCounter = 0;
                    setSecScreenValue();
                } else if (repeatMode == MODE_RANDOM_ONE_DIR) {
                    setSecScreenValue();
                }
            }
        });
    }

    /**
     * The range's x and y are cut to int and passed to Util.nextInt. Without a range the previous
     * value stays.
     */
    private void setSecScreenValue() {
        if (secondScreenRange != null) {
            secondRandomVal = Util.nextInt((int) secondScreenRange.x, (int) secondScreenRange.y);
            if (isLoggingEnabled) {
                Log.d(TAG, "ItemAnimator.setSecScreenValue  name:" + name + " val:" + secondRandomVal);
            }
        }
    }

    private float countStartValToFraction(float startVal) {
        float ret = 0;
        if (screenRange != 0) {
            ret = startVal / screenRange;
        }
        return ret;
    }

    /**
     * Unset fields stay 0, null or false. The constructor and init turn a duration of 0 into 500
     * ms and a null interpolator into the accelerate-decelerate one.
     */
    public static class Builder {
        private TimeInterpolator interpolator;
        private int repeatCount;
        private int repeatMode;
        private float screenRange;
        private float min;
        private float max;
        private long duration;
        private long startDelay;
        private float startVal;
        private String name;
        private boolean resetAfterRestart;
        private PointF secondScreenRange;

        public Builder interpolator(TimeInterpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Builder repeatCount(int repeatCount) {
            this.repeatCount = repeatCount;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder repeatMode(int mode) {
            this.repeatMode = mode;
            return this;
        }

        public Builder screenRange(float range) {
            this.screenRange = range;
            return this;
        }

        public Builder min(float minVal) {
            this.min = minVal;
            return this;
        }

        public Builder max(float maxVal) {
            this.max = maxVal;
            return this;
        }

        public Builder delay(long delay) {
            this.startDelay = delay;
            return this;
        }

        public Builder startVal(float val) {
            this.startVal = val;
            return this;
        }

        public Builder resetAfterRestart(boolean reset) {
            this.resetAfterRestart = reset;
            return this;
        }

        public Builder secondScreenRange(PointF range) {
            this.secondScreenRange = range;
            return this;
        }

        public Builder duration(long val) {
            this.duration = val;
            return this;
        }

        public ItemAnimator build() {
            return new ItemAnimator(this);
        }
    }

    public void start() {
        start(false);
    }

    /**
     * Clears the cancel and end flags first. The animator runs only when animation is allowed or
     * force is true, and setCanAnimate(true) uses force.
     */
    public void start(boolean force) {
        if (isLoggingEnabled) {
            Log.d(TAG, "ItemAnimator - start  name:" + name + " isInited:" + isInited);
        }
        isCanceled = false;
        isEnded = false;

        if (canAnimate || force) {
            if (animator != null) {
                // A paused or running animator is resumed. Otherwise start() plays it again from
                // the beginning after any start delay.
                if (animator.isPaused() || animator.isRunning()) {
                    animator.resume();
                } else {
                    animator.start();
                }
            }
        }
    }

    /**
     * end() jumps to the final value, and both flags are set so getAnimationValue treats the
     * animation as finished.
     */
    public void stop() {
        if (animator != null) {
            animator.end();
            isCanceled = true;
            isEnded = true;
        }
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
            isCanceled = true;
        }
    }

    /**
     * In RESTART mode the animator is cancelled instead of paused, so the next start begins from
     * the beginning. Other modes resume where they stopped.
     */
    public void pause() {
        if (isLoggingEnabled) {
            Log.d(TAG, "ItemAnimator - pause  name:" + name + " isInited:" + isInited);
        }
        if (animator != null) {
            if (repeatMode == ValueAnimator.RESTART) {
                cancel();
            } else {
                if (!animator.isPaused()) {
                    animator.pause();
                }
            }
        }

        if (isLoggingEnabled) {
            if (animator != null) {
                Log.d(TAG, "ItemAnimator - pause  name:" + name + " isInited:" + isInited + " isCanceled:" + isCanceled + " isEnded:" + isEnded + " animator isPaused:" + animator.isPaused() + " animator isRunning:" + animator.isRunning());
            }
        }
    }

    public boolean isStarted() {
        if (animator != null) {
            return animator.isStarted();
        }
        return false;
    }

    public boolean isEnded() {
        return isEnded;
    }

    public boolean isPaused() {
        if (animator != null) {
            return animator.isPaused();
        }
        return false;
    }

    /**
     * Returns startVal unless the rules below pick the animated value. The animator must exist,
     * which init ensures for every built instance.
     */
    public float getAnimationValue() {
        float ret = startVal;

        // A running RESTART animation that is past its start callback and not cancelled gives the
        // live value. When it is not running, only a repeatCount of 0 is checked further, so a
        // repeating animation that is not running returns startVal.
        if (repeatMode == ValueAnimator.RESTART) {
            if (animator.isStarted() && isStartWithDelay && !isCanceled) {
                ret = (float) animator.getAnimatedValue();
            } else if (repeatCount == 0) {
                // With a start delay, startVal is returned while the animator has started but has
                // not yet fired its start callback. After that it returns the animated value.
                if (startDelay > 0) {
                    // still waiting for the start delay
                    if (!isEnded && animator.isStarted() && !isStartWithDelay) {
                        ret = startVal;
                    } else {
                        ret = (float) animator.getAnimatedValue();
                    }
                } else if (resetAfterRestart) {
                    ret = startVal;
                } else {
                    ret = (float) animator.getAnimatedValue();
                }
            }
        } else {
            // In any mode other than RESTART, the animated value is used whenever the animator has
            // started, and startVal otherwise.
            if (animator.isStarted()) {
                ret = (float) animator.getAnimatedValue();
            }
        }

        return ret;
    }
}
