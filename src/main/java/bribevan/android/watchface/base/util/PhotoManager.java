package bribevan.android.watchface.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import bribevan.android.watchface.shared.Const;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Class to read and write a photo bitmap to the watch
 */
public class PhotoManager {

    //the image cache
    private static final String IMAGE_CACHE = "IMAGE_CACHE";

    // prefix of the image names bundled as drawables
    private static final String CUSTOM_IMAGE_NAME = "img";

    public final static String EXT_JPG = ".jpg";

    private Context mCtx;

    private static String TAG = "H_WF PhotoManager";

    private OnPhotoManagerDataReadyListener mListener;

    /**
     * Construct with the context used to access resources and files
     * @param ctx
     */
    public PhotoManager(Context ctx) {
        mCtx = ctx;
    }

    public void setOnPhotoManagerDataReadyListener(OnPhotoManagerDataReadyListener listener){mListener = listener;}

    private File getImage(String url) {
        File mediaImage = null;

        try {
            File data_path = mCtx.getFilesDir();
            if(data_path.exists() == false) return null;
            File dir = new File(data_path.getPath()+"/" + IMAGE_CACHE + "/");
            mediaImage = new File(dir, url);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mediaImage;
    }

    /**
     * Request a bitmap from a fix id, it will search the drawable folder for possible ids
     * @param name of the image
     */
    public void requestImageBitmap(String name) {

        // getImageName returns the key unchanged; a null name throws on the replace below before
        // the empty check runs.
        name = getImageName(name);
        String base_name = name.replace(EXT_JPG,"");

        if(!TextUtils.isEmpty(name)) {
            if (!name.contains(EXT_JPG)) {
                name += EXT_JPG;
            }

            int image_id = 0;

            if(!TextUtils.isEmpty(name)) {
                String resource_name = null;

                // A name that already contains "img" leaves resource_name null, so the drawable
                // lookup returns 0 and the file cache is read instead.
                if(!name.contains(CUSTOM_IMAGE_NAME)){
                    // base_name has ".jpg" removed, so "forest.jpg" looks up the drawable
                    // "imgforest".
                    resource_name = CUSTOM_IMAGE_NAME + base_name;
                }

                if (resource_name != null) {
                    image_id = mCtx.getResources().getIdentifier(resource_name, "drawable", mCtx.getPackageName());
                }
            }

            Bitmap image_bitmap = null;
            String fileUrl = null;
            if(image_id > 0) {

                image_bitmap = BitmapFactory.decodeResource(mCtx.getResources(), image_id);
            } else {
                // getImage returns null if the files directory is missing, which makes this line
                // throw before the null check.
                fileUrl =  getImage("/"+name).getAbsolutePath();
                if(fileUrl != null) {
                    image_bitmap = BitmapFactory.decodeFile(fileUrl);
                }
            }

            // The listener is not told when no bitmap could be decoded.
            if(mListener != null && image_bitmap != null) {
                mListener.onPhotoManagerDataReady(image_bitmap,null);
            }
        }
    }

    public void requestCustomImageBitmap() {

        String name = "OWN_PHOTO" + EXT_JPG;

        if(!TextUtils.isEmpty(name)) {

            // Unlike requestImageBitmap, the listener is called even when decoding fails, with a
            // null bitmap and the expected file.
            File image = getImage("/"+name);
            String fileUrl = image.getAbsolutePath();

            if(fileUrl != null) {
                Bitmap image_bitmap = BitmapFactory.decodeFile(fileUrl);

                if(mListener != null) {
                    mListener.onPhotoManagerDataReady(image_bitmap,image);
                }
            }
        }
    }

    public String getBaseImageFolder() {
        File data_path = mCtx.getFilesDir();
        return new File(data_path.getPath()+"/" + IMAGE_CACHE + "/").toString();
    }

    /**
     * Get the image name for a key
     * @param key
     * @return the key itself
     */
    public String getImageName(String key) {
        return getImageName(key,false);
    }

    /**
     * Get the image name for a key
     * @param key
     * @return the key itself
     */
    public String getImageName(String key, boolean override) {
        Const.logPhotoPush("PhotoManager>getImageName() - name:"+key);

        return key;
    }

    /**
     * Check if the image exists, first check in the drawables, then in the image cache
     * @param url
     * @return true if the image was found
     */
    public boolean imageExists(String url) {

        // Same lookup rules as requestImageBitmap: drawables first, then the cache folder.
        String base_name = url.replace(EXT_JPG,"");

        if(!TextUtils.isEmpty(url)) {
            if (!url.contains(EXT_JPG)) {
                url += EXT_JPG;
            }
        }

        int image_id = 0;
        if(!TextUtils.isEmpty(base_name)) {
            String resource_name = null;

            if(!url.contains(CUSTOM_IMAGE_NAME)){
                resource_name = CUSTOM_IMAGE_NAME + base_name;
            }
            if (resource_name != null) {
                image_id = mCtx.getResources().getIdentifier(resource_name, "drawable", mCtx.getPackageName());
            }
        }

        if(image_id > 0) {

            Const.logPhotoPush("PhotoManager>image exists in the drawables id:"+url+" return true");
            return true;
        }

        String fileUrl =  getImage("/"+url).getAbsolutePath();
        Bitmap bitmap = null;
        if(fileUrl != null) {
            bitmap = BitmapFactory.decodeFile(fileUrl);
        }

        if (bitmap == null || bitmap.equals(""))
            return false;

        // The bitmap was decoded only to test the file, so it is freed at once.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }

        return true;
    }

    /**
     * Save a bitmap to a fixed location in memory. Each save will override the previous existing one
     * @param bmp
     * @param key
     * @return return true or false that the image saved
     */
    public boolean saveToSdCard(Bitmap bmp, String key) {
        FileOutputStream out = null;
        Log.d(TAG,"saveToSdCard() - start");
        boolean saved = false;

        // The override flag has no effect, as getImageName ignores it.
        String name = getImageName(key, key.equalsIgnoreCase("OWN_PHOTO"));

        try {
            File dir = new File(mCtx.getFilesDir(),IMAGE_CACHE);
            dir.mkdir();
            // ".jpg" is always appended, so a key already ending in ".jpg" gives "name.jpg.jpg".
            File file = new File(dir.getAbsoluteFile(), name+EXT_JPG);
            try {
                out = new FileOutputStream(file);
                // Quality 100 keeps the most detail; the stream is only closed on success.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
                saved = true;
                Log.d(TAG,"saveToSdCard() saved true,  imageName:"+name);
                return saved;
            } catch (Exception e) {
                Log.e(TAG,"saveToSdCard() saved false, e:"+e.getMessage());
                return saved;
            }
        } catch (Exception e) {
            Log.e(TAG,"saveToSdCard() saved false, e:"+e.getMessage());
            return saved;
        }
    }

    public interface OnPhotoManagerDataReadyListener {
        /**
         * When the image is ready, set the picture on this watchface
         * @param bitmap
         */
        public void onPhotoManagerDataReady(Bitmap bitmap, File imageUrl);
    }


    /**
     * Scales by the larger ratio so both sides reach at least maxImageSize; 200x100 with max 400
     * gives ratio 4 and 800x400.
     */
    public Bitmap scaleUp(Bitmap image, float maxImageSize,
                                       boolean filter) {
        float ratio = Math.max(maxImageSize / image.getWidth(),
                maxImageSize / image.getHeight());
        int width = Math.round(ratio * image.getWidth());
        int height = Math.round(ratio * image.getHeight());

        Bitmap newBitmap = Bitmap.createScaledBitmap(image, width, height,
                filter);
        return newBitmap;
    }

}
