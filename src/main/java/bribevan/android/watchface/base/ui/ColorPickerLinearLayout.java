package bribevan.android.watchface.base.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * LinearLayout around the colour picker that lets a listener decide whether touches are taken
 * from its children (the settings screen takes them while the picker is disabled).
 */
public class ColorPickerLinearLayout extends LinearLayout {

    public interface OnInterceptTouchEventListener {
        boolean onInterceptTouchEvent(MotionEvent event);
    }

    private OnInterceptTouchEventListener mOnInterceptTouchEventListener;

    public ColorPickerLinearLayout(Context context) {
        super(context);
    }

    public ColorPickerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnInterceptTouchEventListener(OnInterceptTouchEventListener listener) {
        mOnInterceptTouchEventListener = listener;
    }

    /**
     * When a listener is set, it alone decides. Returning true takes the rest of the gesture from
     * the children, which get ACTION_CANCEL, and sends it to this layout's onTouchEvent. Without a
     * listener, LinearLayout's usual interception applies.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mOnInterceptTouchEventListener != null) {
            return mOnInterceptTouchEventListener.onInterceptTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }
}
