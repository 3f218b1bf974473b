/*
 * Holds the display data for one row of a configuration list: title, an icon resource id or a
 * bitmap, lock flags, colouring options, an image link, and an id and key. Subclasses supply
 * getConfigType, which returns one of the BaseConfigAdapter type constants. The lock flags
 * interact: setting a lock state also marks the item lockable.
 */
package bribevan.android.watchface.base.list.configItem;

import android.graphics.Bitmap;

import bribevan.android.watchface.base.list.adapter.BaseConfigAdapter;

public abstract class BaseConfigItem implements BaseConfigAdapter.ConfigItemType {

    private boolean isLockable;

    private String title;
    private int iconId;
    private boolean isLocked;
    private Bitmap bitmap;

    private int id;
    private String key;
    private boolean isColored;
    private boolean isCircleOnly;
    private int fgColor;
    private boolean isSmallCircle;
    private String imageLink;

    /**
     * Leaves iconId at 0 and lockable false; callers set an icon or bitmap separately.
     */
    public BaseConfigItem(String title) {
        this.title = title;
        isLockable = false;
    }

    public BaseConfigItem(String title, int iconId) {
        this.title = title;
        this.iconId = iconId;
        isLockable = false;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public boolean isLocked() {
        return isLocked;
    }

    /**
     * Any call, even setLocked(false), makes the item lockable; call setLockable(false) afterwards
     * to undo that.
     */
    public void setLocked(boolean locked) {
        isLocked = locked;
        isLockable = true;
    }

    public boolean isLockable() {
        return isLockable;
    }

    public void setLockable(boolean lockable) {
        isLockable = lockable;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * True only once a bitmap has been set, as the bitmap constructor of OneLineConfigItem does.
     */
    public boolean hasBitmap() {
        return bitmap != null;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isColored() {
        return isColored;
    }

    public void setColored(boolean colored) {
        isColored = colored;
    }

    public boolean isCircleOnly() {
        return isCircleOnly;
    }

    public void setCircleOnly(boolean circleOnly) {
        isCircleOnly = circleOnly;
    }

    public int getFgColor() {
        return fgColor;
    }

    public void setFgColor(int fgColor) {
        this.fgColor = fgColor;
    }

    public boolean isSmallCircle() {
        return isSmallCircle;
    }

    public void setSmallCircle(boolean smallCircle) {
        isSmallCircle = smallCircle;
    }

    public String getImageLink() {
        return imageLink;
    }

    /**
     * Protected so only subclasses set the link; ImageRowConfigItem exposes it through
     * setCustomImageLink.
     */
    protected void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }
}
