/*
 * Stores and reads back one cached JPEG image, MAPS_IMAGE.jpg, in a MAPS_CACHE folder under the
 * app's internal files directory. saveToSdCard writes a bitmap there, and imageExists checks that
 * the file decodes. requestMapBitmap decodes the file and hands the result to the registered
 * listener on the calling thread. Path building depends on the Context given to the constructor.
 */
package bribevan.android.watchface.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

public class WatchMapManager {

    public static final String EXT_JPG = ".jpg";

    private static String TAG = "H_WF";
    private static final String MAPS_CACHE = "MAPS_CACHE";
    private static final String MAPS_IMAGE = "MAPS_IMAGE";
    private Context mCtx;
    private OnMapManagerDataReadyListener mListener;


    public WatchMapManager(Context ctx) {
        super();
        this.mCtx = ctx;
    }

    /**
     * Called synchronously from requestMapBitmap with the decoded bitmap, which is null when the
     * file is missing or undecodable, and the file it came from.
     */
    public interface OnMapManagerDataReadyListener {
        void onMapManagerDataPushed(Bitmap bm, File imgFile);
    }

    public void setOnMapManagerDataReadyListener(OnMapManagerDataReadyListener listener){
        this.mListener = listener;
    }

    /**
     * Joins the files directory, MAPS_CACHE and the given name. Callers pass a name with a leading
     * '/', and java.io.File collapses the doubled separator. Returns null when the files directory
     * does not exist.
     */
    private File getMapImage(String imgName) {
        File imgFile = null;
        try {
            File storage = new File(mCtx.getFilesDir().getPath());
            if(!storage.exists()) {
                return null;
            }
            String path = storage.getPath();
            imgFile = new File(path + "/" + MAPS_CACHE + "/" + imgName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imgFile;
    }

    /**
     * The name is always MAPS_IMAGE, so this reads MAPS_CACHE/MAPS_IMAGE.jpg. The listener is
     * notified even when decoding gives no bitmap. Nothing happens when no listener is set.
     */
    public void requestMapBitmap() {
        String fileName = getImageName();
        if(!TextUtils.isEmpty(fileName)){
            if(!fileName.contains(EXT_JPG)){
                fileName = fileName + EXT_JPG;
            }
            File imgFile = getMapImage("/" + fileName);
            String imgPath = imgFile.getAbsolutePath();
            Bitmap bm = null;
            if (imgPath != null) {
                bm = BitmapFactory.decodeFile(imgPath);
                if(mListener != null){
                    mListener.onMapManagerDataPushed(bm, imgFile);
                }
            }
        }
    }

    /**
     * File drops the trailing separator, so the returned path ends in MAPS_CACHE.
     */
    public String getBaseImageFolder(){
        File virtualFolder = new File(mCtx.getFilesDir().getPath() + "/" + MAPS_CACHE + "/");
        return virtualFolder.toString();
    }

    /**
     * Fixed name with no extension; it is logged on every call.
     */
    public String getImageName(){
        String name = MAPS_IMAGE;
        Log.d(TAG, "MapManager>getImageName() - name:" + name);
        return name;
    }

    /**
     * Decodes the whole file just to test it, then recycles the bitmap. Returns true only when
     * decoding succeeded. An empty name gets no ".jpg" appended.
     */
    public boolean imageExists(String fileName){
        if(!TextUtils.isEmpty(fileName)) {
            if(!fileName.contains(EXT_JPG)){
                fileName = fileName + EXT_JPG;
            }
        }
        File imgFile = getMapImage("/" + fileName);
        String imgPath = imgFile.getAbsolutePath();
        Bitmap bm = null;
        if (imgPath != null) {
            bm = BitmapFactory.decodeFile(imgPath);
        }

        if (bm == null || bm.equals("")) {
            return false;
        }
        if(bm != null && !bm.isRecycled()) {
            bm.recycle();
        }
        return true;
    }

    /**
     * Writes to the internal files directory, not external storage, overwriting any earlier image
     * of the same name. Returns true only after compress, flush and close all complete.
     */
    public boolean saveToSdCard(Bitmap bmap) {
        Log.d(TAG, "MapManager>saveToSdCard() - start");
        FileOutputStream out;
        boolean saved = false;
        String filename = getImageName();
        try {
            File sd = new File(mCtx.getFilesDir(), MAPS_CACHE);
            // Creates MAPS_CACHE when missing; if it already exists, mkdir returns false, which is
            // ignored.
            sd.mkdir();
            File dest = new File(sd.getAbsoluteFile(), filename + EXT_JPG);

            try {
                out = new FileOutputStream(dest);
                // Quality 100 is the highest JPEG quality setting.
                bmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
                saved = true;
                Log.d(TAG, "MapManager>saveToSdCard() saved true,  imageName:" + filename);
            } catch (Exception e) {
                Log.e(TAG, "MapManager>saveToSdCard() saved false, e:" + e.getMessage());
            }
        } catch (Exception e) {
            Log.e(TAG, "MapManager>saveToSdCard() saved false, e:" + e.getMessage());
        }
        return saved;
    }
}
