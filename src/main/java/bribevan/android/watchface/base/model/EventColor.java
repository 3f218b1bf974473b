/*
 * Pairs a numeric id with a color int; the one-argument constructor leaves the color at 0.
 */
package bribevan.android.watchface.base.model;

public class EventColor {
    private long mId;
    private int mColor;

    public EventColor(long id) {
        mId = id;
    }

    public EventColor(long id, int color) {
        mId = id;
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = false;
        if (other != null && other instanceof EventColor) {
            EventColor that = (EventColor) other;
            // Equality rests on the id alone, and the color is ignored. An id of 0 never matches,
            // not even when compared with the same object.
            result = (this.mId != 0 && this.mId == that.mId);
        }
        return result;

    }
}
