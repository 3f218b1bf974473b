package com.ustwo.clockwise;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.ustwo.clockwise.model.DataResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the clockwise library's WearableAPIHelper (not served by any registry). It hands
 * data items and messages on to the play-services-wearable clients and reports back through
 * {@link DataResultCallback}. Messages go to every connected node.
 */
public class WearableAPIHelper {

    private static final String TAG = "WearableAPIHelper";

    private final Context mContext;
    private boolean mNodeConnected;
    private boolean mDestroyed;

    public WearableAPIHelper(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The answer of the last {@link #checkForConnectedNodes()}; false until one succeeds. */
    public boolean isNodeConnected() {
        return mNodeConnected;
    }

    public void checkForConnectedNodes() {
        Wearable.getNodeClient(mContext).getConnectedNodes().addOnCompleteListener(new OnCompleteListener<List<Node>>() {
            @Override
            public void onComplete(Task<List<Node>> task) {
                mNodeConnected = task.isSuccessful() && task.getResult() != null && !task.getResult().isEmpty();
                Log.d(TAG, "checkForConnectedNodes: " + mNodeConnected);
            }
        });
    }

    public void putDataMap(String path, DataMap dataMap, final DataResultCallback callback) {
        PutDataMapRequest request = PutDataMapRequest.create(path);
        request.getDataMap().putAll(dataMap);
        PutDataRequest putDataRequest = request.asPutDataRequest().setUrgent();
        Wearable.getDataClient(mContext).putDataItem(putDataRequest).addOnCompleteListener(new OnCompleteListener<DataItem>() {
            @Override
            public void onComplete(Task<DataItem> task) {
                report(callback, task.isSuccessful());
            }
        });
    }

    public void putMessage(final String path, final byte[] payload, final DataResultCallback callback) {
        Wearable.getNodeClient(mContext).getConnectedNodes().addOnCompleteListener(new OnCompleteListener<List<Node>>() {
            @Override
            public void onComplete(Task<List<Node>> task) {
                if (!task.isSuccessful() || task.getResult() == null || task.getResult().isEmpty()) {
                    report(callback, false);
                    return;
                }
                List<Task<Integer>> sends = new ArrayList<>();
                for (Node node : task.getResult()) {
                    sends.add(Wearable.getMessageClient(mContext).sendMessage(node.getId(), path, payload));
                }
                Tasks.whenAllComplete(sends).addOnCompleteListener(new OnCompleteListener<List<Task<?>>>() {
                    @Override
                    public void onComplete(Task<List<Task<?>>> all) {
                        boolean sent = false;
                        for (Task<?> send : all.getResult()) {
                            sent |= send.isSuccessful();
                        }
                        report(callback, sent);
                    }
                });
            }
        });
    }

    public void onDestroy() {
        mDestroyed = true;
    }

    private void report(DataResultCallback callback, boolean isOk) {
        if (callback != null && !mDestroyed) {
            callback.onResult(isOk);
        }
    }
}
