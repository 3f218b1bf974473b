/*
 * Produces one value per frame that moves in equal integer steps toward a target, and switches the
 * draw mode when the run ends. Callers set the target value, the step count, the animate mode and
 * the pending mode, then call animate() to reset the counter and make the animate mode current.
 * After that, each call to getCurrentAnimationValue returns the next step. The call that runs past
 * the last step notifies the listener, makes the pending mode current and marks pending as -1. The
 * class also holds an inline-dialog flag, a detail view id and a pending detail mode; reset clears
 * the flag and the view id but not the pending detail mode.
 */
package bribevan.android.watchface.base.util;

public class AnimationManager {

    private static AnimationManager instance;
    private int mCurrentDrawMode;
    private int mAnimateMode;
    private int mMaxSteps;
    private int mPendingDrawMode;
    /**
     * Value returned by the last computed step, repeated after the run ends.
     */
    private int mLastVal = 0;
    /**
     * Set to 1 by reset and raised by one on each computed step, so the first value after
     * animate() is one step, not zero.
     */
    private int mAnimationCounter;
    private int mValueToAnimate;
    private AnimationListener mAnimationListener;

    private boolean mIsInlineDialogMode;
    private int mDetailViewId;
    private int mPendingDetailMode;

    public AnimationManager() {

    }

    public void setPendingDrawMode(int modeId) {
        mPendingDrawMode = modeId;
    }

    public void setCurrentDrawMode(int modeId) {
        mCurrentDrawMode = modeId;
    }

    public void setPendingDetailMode(int modeId) {
        mPendingDetailMode = modeId;
    }

    public void setIsInlineDialogMode(boolean inlineDialogMode) {
        mIsInlineDialogMode = inlineDialogMode;
    }

    public boolean getIsInlineDialogMode() {
        return mIsInlineDialogMode;
    }

    public void setDetailViewId(int viewId) {
        mDetailViewId = viewId;
    }

    public int getDetailViewId() {
        return mDetailViewId;
    }

    /**
     * Only a positive id counts as pending; 0, which resetDetailMode writes, and negative ids mean
     * none.
     */
    public boolean hasPendingDetailMode() {
        return mPendingDetailMode > 0;
    }

    public void resetDetailMode() {
        mPendingDetailMode = 0;
    }

    public void setAnimateMode(int mode) {
        mAnimateMode = mode;
    }

    public void setAnimationListener(AnimationListener animationListener) {
        mAnimationListener = animationListener;
    }

    public void setValueToAnimate(int value) {
        mValueToAnimate = value;
    }

    public void setMaxSteps(int maxSteps) {
        mMaxSteps = maxSteps;
    }

    public int getCurrentAnimationValue() {
        return getCurrentAnimationValue(false);
    }

    /**
     * With mMaxSteps 10, this is true once the counter reaches 9, one or two calls before the
     * ending call.
     */
    public boolean isLastStepBeforeEnd() {
        return mAnimationCounter >= (mMaxSteps - 1);
    }

    public int getCurrentAnimationValue(boolean invert) {

        // Once the counter passes mMaxSteps the animation is over: the listener runs, the pending
        // mode becomes current, pending is set to -1 and the last value is repeated. Later calls
        // only repeat the last value until animate() or stop() resets the counter.
        if (mAnimationCounter > mMaxSteps) {
            if (mPendingDrawMode != -1) {
                if (mAnimationListener != null) {
                    mAnimationListener.onAnimationEnd(mPendingDrawMode);
                }
                mCurrentDrawMode = mPendingDrawMode;
                mPendingDrawMode = -1;
            }
            return mLastVal;
        }

        // Example with value 100 and 10 steps: the step is 10, so calls return 10, 20 and so on up
        // to 100 at counter 10; counter 11 then ends the run. Inverted calls give 90 down to 0.
        int val;
        if (invert) {
            val = (mMaxSteps - mAnimationCounter) * getStep();
        } else {
            val = (mAnimationCounter) * getStep();
        }
        ++mAnimationCounter;
        mLastVal = val;
        return val;
    }

    /**
     * Integer division, so 105 over 10 steps gives 10 and the last value is 100, not 105;
     * mMaxSteps must be nonzero whenever a step is computed.
     */
    private int getStep() {
        return mValueToAnimate / mMaxSteps;
    }

    public int getPendingDrawMode() {
        return mPendingDrawMode;
    }

    public int getCurrentDrawMode() {
        return mCurrentDrawMode;
    }

    public static AnimationManager getInstance() {
        if (instance == null) {
            instance = new AnimationManager();
        }

        return instance;
    }

    public void animate() {
        reset();
        mCurrentDrawMode = mAnimateMode;
    }

    /**
     * Leaves the pending draw mode and the pending detail mode as they are.
     */
    private void reset() {
        mIsInlineDialogMode = false;
        mDetailViewId = 0;
        mLastVal = 0;
        mAnimationCounter = 1;
    }


    /**
     * The pending mode is kept, so it is still applied if frames are requested past the last step
     * after this call.
     */
    public void stop(int drawMode) {
        reset();
        mCurrentDrawMode = drawMode;
    }


    public interface AnimationListener {
        /**
         * Runs before the pending mode is made current, so getCurrentDrawMode inside this callback
         * still returns the old mode.
         */
        void onAnimationEnd(int drawMode);
    }
}
