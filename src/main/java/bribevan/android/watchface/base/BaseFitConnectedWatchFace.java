/*
 * Connects a watch face to fitness data: on creation it registers itself as the FitManager
 * singleton's data-changed listener and clears its three metric request flags. Step, distance and
 * calorie totals are held in protected fields for subclasses to draw. Fit DataMaps arriving from
 * the phone are handed to that same FitManager singleton. checkDisconnection uses the request
 * flags to disconnect the Google API client once no metric is still wanted.
 */
package bribevan.android.watchface.base;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;

import bribevan.android.watchface.base.util.FitManager;
import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.model.fit.FitItem;
import bribevan.android.watchface.shared.util.FitAPIManager;

public abstract class BaseFitConnectedWatchFace extends WeatherConfigurableConnectedWatchFace implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, FitManager.OnFitDataChangedListener {
    private static String TAG = "H_WF";


    /**
     * Running totals for subclasses to display; they start at zero until fit data arrives.
     */
    protected int mStepsTotal = 0;
    protected float mDistanceTotal = 0;
    protected float mCaloriesTotal = 0;

    private GoogleApiClient mGoogleApiClient;

    private FitAPIManager mFitApiManager;


    /**
     * Request flags for each metric; checkDisconnection disconnects only after all three have gone
     * false.
     */
    private boolean mStepsRequested;

    private boolean mCaloriesRequested;

    private boolean mDistanceRequested;
    private int mMaxFitCounter;
    private long mLastUpdatedFit;

    private long mLastFitRequested;

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs after super.onCreate() so the parent is set up before this face starts receiving
        // fit data callbacks through onFitDataChanged.
        FitManager.getInstance().setOnFitDataChangedListener(this);

        Log.d(TAG, "BaseFitConnectedWatchFace.onCreate()");

        // All three flags start false on each creation, so a fresh face counts as having no
        // outstanding fit requests.
        mStepsRequested = false;
        mCaloriesRequested = false;
        mDistanceRequested = false;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void initFitApiManager(){

    }

    private void checkDisconnection(){
        Const.logFit("BaseFitConnectedWatchFace.checkDisconnection() mStepsRequested:" + mStepsRequested + ", mCaloriesRequested:" + mCaloriesRequested + ", mDistanceRequested:" + mDistanceRequested);
        // The client is disconnected only when no metric is still requested. The null check and
        // isConnected() guard mean nothing happens when there is no client or it is already
        // disconnected.
        if(mStepsRequested == false && mCaloriesRequested == false && mDistanceRequested == false){
            if(mGoogleApiClient != null && mGoogleApiClient.isConnected()){
                Const.logFit("BaseFitConnectedWatchFace.checkDisconnection() mGoogleApiClient.disconnect() called");
                mGoogleApiClient.disconnect();
            }
        }
    }

    /**
     * Stamps the current time as the last fit update and restarts the counter from zero.
     */
    private void resetFitCounter(){
        mLastUpdatedFit = System.currentTimeMillis();
        mMaxFitCounter = 0;
    }

    @Override
    protected void onHandleFitDataMap(DataMap dataMap){
        // The phone's DataMap goes to the shared FitManager, the same singleton this face
        // registered with as listener in onCreate.
        FitManager.getInstance().setFitDataFromPhone(dataMap);
    }

    @Override
    public void onFitDataChanged(FitItem fitItem){

    }

    protected void resolveRequireFitData(){

    }

    private void subscribeToSteps() {

    }

    private void subscribeToDistance() {

    }

    private void subscribeToCalories() {

    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

}
