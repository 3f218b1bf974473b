package bribevan.android.watchface.base.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import bribevan.android.watchface.base.R;

/**
 * Shows the change log and gives the list focus, so it can be scrolled without touching it first.
 */
public class ChangeLogActivity extends BaseWearActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changelog);

        // A missing view is only logged; the screen still opens.
        try {
            RecyclerView contentScrollView = findViewById(R.id.changeLogView);
            if (contentScrollView != null) {
                contentScrollView.requestFocus();
                Log.d("H_WF", "onCreate: contentScrollView is set");
            }
        } catch (Exception e) {
            Log.w("H_WF", "onCreate: contentScrollView is not found");
        }
    }
}
