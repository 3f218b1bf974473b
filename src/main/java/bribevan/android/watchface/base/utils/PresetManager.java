/*
 * Keeps named snapshots of the watch face settings in the database and moves values between those
 * snapshots and SharedPreferences. A preset is one Preset row plus one PresetConfigItem row per
 * saved key, linked by PARENT_ID, and optionally a PNG preview rendered from a View into the app
 * files folder. Saving copies current preference values (or defaults) into child rows, applying
 * copies them back, and reset writes template defaults directly. The singleton caches the preset
 * list newest first, reloads it after saves and deletes, and then tells the one registered
 * listener. setContext must run before savePreset, because the preview step dereferences that
 * context.
 */
package bribevan.android.watchface.base.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import bribevan.android.watchface.base.ConfigManager;
import bribevan.android.watchface.base.model.db.Preset;
import bribevan.android.watchface.base.model.db.PresetConfigItem;
import bribevan.android.watchface.base.util.SharedPreferencesUtil;
import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.model.ConfigItem;
import bribevan.android.watchface.shared.util.Util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PresetManager {
    private final static String DIR_TO_SAVE_IMAGES = "/screenshots/";
    private static final String IMAGE_TYPE = ".png";
    /**
     * Only one listener is held, and setOnCreatedListener replaces it. When it is null, events are
     * dropped; each callback fires only after the database work is done.
     */
    private OnPresetChangeListener onPresetChangeListener;
    /**
     * Cache returned by getAll, newest first. Each refresh replaces it with a new list rather than
     * editing it, so a caller holding an older list won't see later changes.
     */
    private List<Preset> mAllPresets;
    private Context mCtx;


    // Singleton instance.
    private static PresetManager instance;

    /**
     * Lazily creates the one instance; its constructor loads all presets from the database on the
     * first call.
     */
    public static PresetManager getInstance() {
        if (instance == null) {
            instance = new PresetManager();
        }
        return instance;
    }

    private PresetManager() {
        init();
    }

    public interface OnPresetChangeListener {
        void onPresetCreated(Preset preset);

        void onPresetApplied(boolean isFromDefaults);

        void onPresetDeleted();
    }

    public void setOnCreatedListener(OnPresetChangeListener changeListener) {
        this.onPresetChangeListener = changeListener;
    }

    private void init() {
        refreshData();
    }

    private void refreshData() {
        refreshData(false);
    }

    /**
     * Reloads every preset sorted by the created column descending, so the latest saved preset is
     * at index 0.
     */
    private void refreshData(boolean shouldGenerateMock) {
        if (mAllPresets == null) {
            mAllPresets = new ArrayList<>();
        }
        mAllPresets = Preset.listAll(Preset.class, "created DESC");

    }

    /**
     * Removes all Preset rows, then reloads so getAll returns an empty list; no listener is
     * called.
     */
    public void deleteAll() {
        Preset.deleteAll(Preset.class);
        refreshData(false);
    }

    public List<Preset> getAll() {
        return mAllPresets;
    }

    public void deletePreset(long id) {
        try {
            // Child rows are removed first, matched on the parent id passed as a string; the count
            // is only logged.
            int deletedChildItems = PresetConfigItem.deleteAll(PresetConfigItem.class, "PARENT_ID = ?", String.valueOf(id));
            Preset preset = Preset.findById(Preset.class, id);
            // The preview file is removed before the row, while the loaded preset still holds its
            // stored path.
            deleteBitmap(preset);
            // preset.delete() runs while this log message is built, so this line performs the row
            // deletion and can't be dropped as mere logging. If findById gives null, the call
            // throws, the catch logs it, and neither the refresh nor the listener runs.
            Log.d("H_WF", "PresetManager.deletePreset id:" + id + ", isDeleted:" + preset.delete() + ", deletedChildItems:" + deletedChildItems);
            refreshData(false);
            if (onPresetChangeListener != null) {
                onPresetChangeListener.onPresetDeleted();
            }
        } catch (Exception e) {
            Log.e("H_WF", "PresetManager.deletePreset delete failed e:" + e.getMessage());
        }
    }

    public void applyPreset(long id) {
        try {
            Preset parentPreset = Preset.findById(Preset.class, id);
            if (parentPreset != null) {
                List<PresetConfigItem> childItems = PresetConfigItem.find(PresetConfigItem.class, "PARENT_ID = ?", String.valueOf(id));
                if (childItems != null) {
                    for (int i = 0; i < childItems.size(); i++) {
                        PresetConfigItem presetConfigItem = childItems.get(i);
                        String identifier = presetConfigItem.getKey();
                        // Empty keys are skipped, and KEY_CONFIG_PREMIUM_UNLOCKED is never
                        // overwritten in any letter case, so applying a preset leaves that flag as
                        // it was.
                        if (!TextUtils.isEmpty(identifier) && !identifier.equalsIgnoreCase("KEY_CONFIG_PREMIUM_UNLOCKED")) {
                            SharedPreferencesUtil.putObject(presetConfigItem.getKey(), presetConfigItem.getVal());
                            Log.d("H_WF", "PresetManager.applyPreset apply item for id:" + id + ", key:" + presetConfigItem.getKey() + ", value:" + presetConfigItem.getVal());
                        }
                    }
                    // Notified whenever the child query returns a list, even an empty one; false
                    // marks a user preset rather than a defaults reset.
                    if (onPresetChangeListener != null) {
                        onPresetChangeListener.onPresetApplied(false);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("H_WF", "PresetManager.applyPreset failed e:" + e.getMessage());
        }
    }

    public void savePreset(String name, String description, View preset) {
        try {
            // The parent is saved first so its id exists to link the child rows and the preview
            // step can update it later; the path field starts as a placeholder.
            Preset parentPreset = new Preset(name, "Watch face preset", description, "path", System.currentTimeMillis(), false);
            long newPresetId = parentPreset.save();
            // Uses mCtx; an exception here is caught below after the parent row already exists,
            // and the child rows are then skipped.
            saveBitmapFromView(preset, parentPreset);
            List<ConfigItem> itemsToBeSaved = Const.getConfigKeyList(ConfigManager.APPLICATION_ID);
            if (itemsToBeSaved != null && itemsToBeSaved.size() > 0) {
                for (int i = 0; i < itemsToBeSaved.size(); i++) {
                    ConfigItem item = itemsToBeSaved.get(i);
                    if (item != null) {
                        String key = item.getKey();
                        // Only items reporting canBeSaved are stored. The current preference value
                        // wins, the item default fills in when none is stored, and a key with
                        // neither gets no row.
                        if (!TextUtils.isEmpty(key) && item.canBeSaved()) {
                            Object value = SharedPreferencesUtil.getObject(key);
                            if(value == null){
                                value = item.getDefaultValue();
                            }
                            if(value != null) {
                                long savedItemId = new PresetConfigItem(newPresetId, key, value).save();
                                Log.d("H_WF", "PresetManager.savePreset title:" + name + ", put value of identifier: " + key + " value is " + value + " perentId: " + newPresetId + ",id of item is: " + savedItemId);
                            }
                        }
                    }
                }
                // Refresh and notification happen only when the key list is non-empty; with an
                // empty list, the bare parent row is still kept.
                refreshData(false);
                if (onPresetChangeListener != null) {
                    onPresetChangeListener.onPresetCreated(parentPreset);
                }
            }
        } catch (Exception e) {
            Log.e("H_WF", "PresetManager.savePreset saving new preset failed e:" + e.getMessage());
        }
    }

    public void resetToDefault() {
        List<ConfigItem> itemsToBeSaved = Const.getConfigKeyList(ConfigManager.APPLICATION_ID);
        if (itemsToBeSaved != null && itemsToBeSaved.size() > 0) {
            for (int i = 0; i < itemsToBeSaved.size(); i++) {
                ConfigItem item = itemsToBeSaved.get(i);
                String key = item.getKey();
                // Same premium flag exclusion as applyPreset. Keys whose default is null keep
                // their current preference value.
                if (!TextUtils.isEmpty(key) && !key.equalsIgnoreCase("KEY_CONFIG_PREMIUM_UNLOCKED")) {
                    Object value = item.getDefaultValue();
                    if(value != null) {
                        SharedPreferencesUtil.putObject(key, value);
                        Log.d("H_WF", "PresetManager.resetToDefault put value tp SharedPreferences of identifier: " + key + " value is " + value);
                    }
                }
            }
            // true tells the listener that the values came from defaults; it is only called when
            // the key list is non-empty.
            if (onPresetChangeListener != null) {
                onPresetChangeListener.onPresetApplied(true);
            }
        }
    }

    /**
     * Backfills presets saved before newer config keys existed: for each preset and template key
     * with no matching child row, it adds a row holding that key's default. Existing rows are
     * never changed. It returns true when the pass ends without an exception, including when there
     * is nothing to do. The cache is not reloaded, since only child rows change.
     */
    public boolean upgradePresetsWithNewDefaultsPrefs() {
        boolean processed = false;
        try {
            List<ConfigItem> tmplItems = Const.getConfigKeyList(ConfigManager.APPLICATION_ID);
            if (tmplItems != null && tmplItems.size() > 0) {
                List<Preset> presets = Preset.listAll(Preset.class);
                if (presets != null && presets.size() > 0) {

                    for (Preset preset : presets) {

                        for (int i = 0; i < tmplItems.size(); i++) {
                            ConfigItem tmplItem = tmplItems.get(i);
                            String tmplItemKey = tmplItem.getKey();
                            if (!TextUtils.isEmpty(tmplItemKey)) {
                                // The key is upper-cased and compared with SQL LIKE, which in
                                // SQLite ignores ASCII case, so a stored key in any case counts as
                                // present.
                                List<PresetConfigItem> child = PresetConfigItem.find(PresetConfigItem.class, "PARENT_ID = ? and KEY like ?", String.valueOf(preset.getId()), tmplItemKey.toUpperCase());
                                if(child == null || child.size() <= 0){
                                    Object value = tmplItem.getDefaultValue();
                                    if(value != null) {
                                        new PresetConfigItem(preset.getId(), tmplItemKey, value).save();
                                        Log.d("H_WF", "PresetManager.upgradePresetsWithNewDefaultsPrefs put value to SharedPreferences of identifier: " + tmplItemKey + " value is " + value + " for Preset of id: " + preset.getId());
                                    }
                                }
                            }
                        }
                    }
                }
            }
            processed = true;
        } catch (Exception e) {
            Log.e("H_WF", "PresetManager.upgradePresetsWithNewDefaultsPrefs error:" + e.getMessage());
        }
        return processed;
    }

    /**
     * Scales by density over the 160 dpi baseline from the system display metrics, then rounds; at
     * 320 dpi, 180 dp gives 180 × 2 = 360 px. mCtx is dereferenced first, so it must be set.
     */
    protected float convertDpToPixel(float dp) {
        Resources resources = mCtx.getResources();
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return Math.round(px);
    }

    /**
     * Returns true only when the preset is non-null, its file exists and File.delete succeeds. A
     * null path makes the File constructor throw, which is logged as a failed delete.
     */
    private boolean deleteBitmap(Preset preset) {
        boolean isDeleted = false;
        if (preset != null) {
            String bitmapfileNameWithPath = preset.getImageFileNameWithPath();
            try {
                File fileToBeDeleted = new File(bitmapfileNameWithPath);
                if (fileToBeDeleted.exists()) {
                    isDeleted = fileToBeDeleted.delete();

                }
            } catch (Exception e) {
                Log.e("H_WF", "PresetManager.deleteBitmap Exception e:" + e.getMessage());
            }
            if (isDeleted) {
                Log.d("H_WF", "PresetManager.deleteBitmap file: " + bitmapfileNameWithPath + " were deleted");
            } else {
                Log.d("H_WF", "PresetManager.deleteBitmap file: " + bitmapfileNameWithPath + " were note deleted");
            }
        }
        return isDeleted;
    }

    private void saveBitmapFromView(View view, Preset parent) {
        if (view != null) {
            String fileName = Util.createUniqueName();
            // A square preview 180 dp on a side, so the pixel size follows screen density, e.g.
            // 360 × 360 at 320 dpi.
            int previewSize = (int) convertDpToPixel(180.0f);
            int sizeW = previewSize;
            int sizeH = previewSize;
            // PNG is lossless, so Bitmap.compress ignores this quality value.
            int quality = 90;
            String destFolder = mCtx.getFilesDir() + DIR_TO_SAVE_IMAGES;
            String path = destFolder + fileName + IMAGE_TYPE;
            FileOutputStream fos = null;
            Bitmap bitmap = Bitmap.createBitmap(sizeW, sizeH, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The transparent fill keeps areas the view doesn't paint see-through in the PNG.
            canvas.drawColor(Color.TRANSPARENT);
            // Exact measure specs plus a layout at the origin make the view render at the preview
            // size, whatever its size on screen.
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(sizeW,
                            View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(sizeH,
                            View.MeasureSpec.EXACTLY));
            view.layout(0, 0,
                    sizeW, sizeH);
            view.draw(canvas);
            try {
                File folder = new File(destFolder);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                fos = new FileOutputStream(path);
                // A false return is only logged; the path is still recorded on the preset.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, quality,
                        fos)) {
                    Log.d("H_WF", "PresetManager.saveBitmapFromView Compress/Write failed");
                }
                fos.flush();
                fos.close();
                // The path is stored and the parent row is saved again only after the stream
                // closes without an IOException; on failure the preset keeps its placeholder path.
                parent.setImageFileNameWithPath(path);
                parent.save();
            } catch (FileNotFoundException e) {
                Log.e("H_WF", "PresetManager.saveBitmapFromView FileNotFoundException e:" + e.getMessage());

            } catch (IOException e) {
                Log.e("H_WF", "PresetManager.saveBitmapFromView IOException e:" + e.getMessage());
            }
        }
    }

    /**
     * Must be called before savePreset or convertDpToPixel.
     */
    public void setContext(Context ctx) {
        this.mCtx = ctx;
    }

}
