package bribevan.android.watchface.shared.model;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * Something a tap on the watch face can start: an installed watch app, or an entry of the tap
 * action catalogue (a screen or app the face opens itself, a toggle, a phone/music/volume command,
 * a complication provider, a page of the face).
 * <p>
 * An installed app is made with {@link #LauncherItem(String)} and its package and class; its
 * identifier is "package/class". A catalogue entry is made with
 * {@link #LauncherItem(String, String, String, int)}; its identifier is its tap action key. The
 * icon of a catalogue entry is the drawable named icon prefix + icon name ("ic_w_" + "flashlight");
 * the inverse prefix names the icon drawn on a light background.
 */
public class LauncherItem implements Comparable<LauncherItem> {

    /** An app installed on the watch (from the launcher list). */
    public static final int TYPE_WATCH_APP = 0;
    /** A screen or app that the face opens itself (by intent action, or package and class). */
    public static final int TYPE_MY_CUSTOM_HANDLED_WATCH_APP = 1;
    /** A toggle; the toggle group tells which state it switches. */
    public static final int TYPE_TOGGLE = 2;
    /** A command; the command type tells whom it goes to. */
    public static final int TYPE_COMMAND = 3;
    /** The slot shows a complication of another app's provider. */
    public static final int TYPE_COMPLICATIONS_PROVIDER = 4;
    /** A page drawn by the face itself (weather, fitness, battery, ...). */
    public static final int TYPE_VIEW = 5;

    public static final int COMMAND_NONE = 0;
    /** Volume up/down/mute, on the phone or the watch. */
    public static final int COMMAND_SOUND = 1;
    /** The phone's music player. */
    public static final int COMMAND_MUSIC = 2;
    /** Other phone commands (voice search, settings). */
    public static final int COMMAND_PHONE = 3;

    public static final String DEFAULT_ICON_PREFIX = "ic_w_";

    /**
     * Stays TYPE_WATCH_APP unless the catalogue constructor sets another type.
     */
    private int type = TYPE_WATCH_APP;
    private int commandType = COMMAND_NONE;
    private String title;
    private String tapAction;
    private String iconName;
    private String prefix = DEFAULT_ICON_PREFIX;
    private String prefixInverse;
    private String packageName;
    private String className;
    private String knownParamName;
    private Intent launchIntent;
    private List<String> fallbackPackageNameList;
    private List<String> fallbackClassNameList;
    private String toggleGroup;
    private boolean isToggle;
    private boolean isOneStateToggle;
    private boolean downloadable;
    private boolean systemApp;
    /**
     * Stays -1 until a position is set.
     */
    private int index = -1;
    private int startCount;
    private Drawable drawable;

    private Bitmap bitmap;
    private float bitmapSize;
    private boolean bitmapInverse;

    /**
     * An installed watch app with this label.
     */
    public LauncherItem(String title) {
        this.title = title;
    }

    /**
     * A catalogue entry.
     *
     * @param tapAction the key stored in the settings, e.g. "WATCH_ACTION_INCREASE_VOLUME"
     * @param title     the label shown
     * @param iconName  the icon without prefix, e.g. "sound_increase"
     * @param type      one of the TYPE_ constants
     */
    public LauncherItem(String tapAction, String title, String iconName, int type) {
        this.tapAction = tapAction;
        this.title = title;
        this.iconName = iconName;
        this.type = type;
        // Derived from the type here. setIsToggle can change it later without changing the type.
        this.isToggle = type == TYPE_TOGGLE;
    }

    public String getIdentifier() {
        // A catalogue entry is found by its tap action. A null or empty action falls back to
        // package and class, which gives "null/null" when neither is set.
        if (!TextUtils.isEmpty(tapAction)) {
            return tapAction;
        }
        return packageName + "/" + className;
    }

    public String getAppName() {
        return title;
    }

    public String getTapAction() {
        return tapAction;
    }

    public int getType() {
        return type;
    }

    public boolean isWatchApp() {
        return type == TYPE_WATCH_APP;
    }

    /**
     * An app with its own icon, which lists show in its colours.
     */
    public boolean isApp() {
        return type == TYPE_WATCH_APP;
    }

    public boolean isMyCustomHandledWatchApp() {
        return type == TYPE_MY_CUSTOM_HANDLED_WATCH_APP;
    }

    public boolean isComplicationsProvider() {
        return type == TYPE_COMPLICATIONS_PROVIDER;
    }

    public boolean isToggle() {
        return isToggle;
    }

    public void setIsToggle(boolean isToggle) {
        this.isToggle = isToggle;
    }

    public void setIsOneStateToggle(boolean isOneStateToggle) {
        this.isOneStateToggle = isOneStateToggle;
    }

    public String getToggleGroup() {
        return toggleGroup;
    }

    public void setToggleGroup(String toggleGroup) {
        this.toggleGroup = toggleGroup;
    }

    public boolean isCommand() {
        return type == TYPE_COMMAND;
    }

    public void setCommandType(int commandType) {
        this.commandType = commandType;
    }

    public boolean isSoundCommand() {
        return isCommand() && commandType == COMMAND_SOUND;
    }

    public boolean isMusicPlayerCommand() {
        return isCommand() && commandType == COMMAND_MUSIC;
    }

    public boolean isPhoneCommand() {
        return isCommand() && commandType == COMMAND_PHONE;
    }

    /**
     * An app that may be missing from the watch; a tap then offers to install it.
     */
    public boolean isDownloadable() {
        return downloadable;
    }

    public void setDownloadable(boolean downloadable) {
        this.downloadable = downloadable;
    }

    /**
     * The intent action that opens this item, if it is opened by action.
     */
    public String getKnownParamName() {
        return knownParamName;
    }

    public void setKnownParamName(String knownParamName) {
        this.knownParamName = knownParamName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public Intent getLaunchIntent() {
        return launchIntent;
    }

    public void setLaunchIntent(Intent launchIntent) {
        this.launchIntent = launchIntent;
    }

    public List<String> getFallbackPackageNameList() {
        return fallbackPackageNameList;
    }

    public List<String> getFallbackClassNameList() {
        return fallbackClassNameList;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setStartCount(int startCount) {
        this.startCount = startCount;
    }

    public void setSystemApp(boolean systemApp) {
        this.systemApp = systemApp;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        // A new drawable makes the cached bitmap stale.
        resetBitmap();
    }

    public void setPrefix(String prefix) {
        // Only a real change drops the cache, so setting the same prefix again keeps the bitmap.
        if (!TextUtils.equals(this.prefix, prefix)) {
            this.prefix = prefix;
            resetBitmap();
        }
    }

    public void setPrefixInverse(String prefixInverse) {
        if (!TextUtils.equals(this.prefixInverse, prefixInverse)) {
            this.prefixInverse = prefixInverse;
            resetBitmap();
        }
    }

    /**
     * Drops the cached icon, so that the next getBitmap draws it again.
     */
    public void resetBitmap() {
        bitmap = null;
    }

    /**
     * The icon as a square bitmap of the given size, cached until the size or the variant changes.
     *
     * @param inverse the icon drawn with the inverse prefix (when one is set)
     * @return null when the item has no icon
     */
    public Bitmap getBitmap(float size, boolean inverse, Context context) {
        // The cache is keyed on the exact float size and the variant. Prefix and drawable changes
        // clear it through resetBitmap. A null result is not kept, so an item without an icon is
        // looked up again each call.
        if (bitmap == null || bitmapSize != size || bitmapInverse != inverse) {
            // The inverse variant falls back to the normal prefix when no inverse prefix is set.
            String iconPrefix = (inverse && !TextUtils.isEmpty(prefixInverse)) ? prefixInverse : prefix;
            bitmap = createBitmap(size, context, iconPrefix);
            bitmapSize = size;
            bitmapInverse = inverse;
        }
        return bitmap;
    }

    /**
     * The icon for a settings screen, drawn with the icon set that screen uses.
     *
     * @param useCache   take the bitmap the face has cached (getBitmap) instead
     * @param iconPrefix the icon set of the screen
     */
    public Bitmap getBitmapToActivity(float size, boolean inverse, Context context, boolean useCache, String iconPrefix) {
        if (useCache) {
            return getBitmap(size, inverse, context);
        }
        // Does not use or change the cached bitmap. An empty iconPrefix falls back to the item's
        // own prefix.
        return createBitmap(size, context, TextUtils.isEmpty(iconPrefix) ? prefix : iconPrefix);
    }

    private Bitmap createBitmap(float size, Context context, String iconPrefix) {
        // A set drawable wins over the named resource, whatever the prefix.
        Drawable icon = drawable;
        if (icon == null && context != null && !TextUtils.isEmpty(iconName)) {
            // getIdentifier returns 0 when no drawable has that name, for example "ic_w_" plus an
            // icon missing from that set.
            int resId = context.getResources().getIdentifier(iconPrefix + iconName, "drawable", context.getPackageName());
            if (resId != 0) {
                icon = ContextCompat.getDrawable(context, resId);
            }
        }
        // Rounded to whole pixels: 47.6 gives 48. A size below 0.5 gives 0, and then no bitmap.
        int px = Math.round(size);
        if (icon == null || px <= 0) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(px, px, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Draws a mutated copy so that setBounds does not move the bounds of a drawable shared
        // with other users of the same resource.
        Drawable copy = icon.getConstantState() != null ? icon.getConstantState().newDrawable().mutate() : icon;
        copy.setBounds(0, 0, px, px);
        copy.draw(canvas);
        return result;
    }

    /**
     * The most started first; then by label.
     */
    @Override
    public int compareTo(LauncherItem other) {
        // A higher start count sorts first. Comparing by branches instead of subtraction keeps
        // extreme counts from overflowing.
        if (startCount != other.startCount) {
            return startCount > other.startCount ? -1 : 1;
        }
        // A null label sorts as "", before any other label. Labels that differ only in case
        // compare equal.
        String a = title == null ? "" : title;
        String b = other.title == null ? "" : other.title;
        return a.compareToIgnoreCase(b);
    }

    @Override
    public String toString() {
        return title;
    }
}
