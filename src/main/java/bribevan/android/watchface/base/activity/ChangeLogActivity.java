/*
 * Shows the app's bundled changelog in a scrolling list. onCreate reads the raw text resource into
 * trimmed, non-blank lines and hands them to an adapter that renders each one as a white TextView.
 * Lines starting with "#" are release headings, shown bold with the marker removed; every other
 * line is shown as read.
 */
package bribevan.android.watchface.base.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bribevan.android.watchface.base.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ChangeLogActivity extends BaseWearActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changelog);

        // Any failure while setting up the list is only logged, leaving the layout shown with no
        // entries.
        try {
            RecyclerView changeLogView = findViewById(R.id.changeLogView);
            if (changeLogView != null) {
                changeLogView.setLayoutManager(new LinearLayoutManager(this));
                changeLogView.setAdapter(new ChangeLogAdapter(readChangeLog()));
                changeLogView.requestFocus();
                Log.d("H_WF", "onCreate: changeLogView is set");
            }
        } catch (Exception e) {
            Log.w("H_WF", "onCreate: changeLogView is not found");
        }
    }

    /**
     * R.raw.changelog is plain text: a line "# version" opens a release, the lines after it
     * ("- change") list its changes.
     */
    private List<String> readChangeLog() {
        List<String> lines = new ArrayList<>();
        // Read as UTF-8. The try-with-resources block closes the reader even when reading fails.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getResources().openRawResource(R.raw.changelog), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Blank lines are dropped so they never become empty rows. Kept lines are trimmed,
                // so "  # 1.2 " is stored as "# 1.2".
                if (!line.trim().isEmpty()) {
                    lines.add(line.trim());
                }
            }
        } catch (IOException e) {
            // On a read error, the lines gathered so far are still returned; if none were read,
            // the list is empty.
            Log.w("H_WF", "readChangeLog: " + e.getMessage());
        }
        return lines;
    }

    private static class ChangeLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> mLines;

        ChangeLogAdapter(List<String> lines) {
            mLines = lines;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is a bare TextView with white text and 8 pixels of vertical padding. The
            // anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            TextView tv = new TextView(parent.getContext());
            tv.setTextColor(0xFFFFFFFF);
            tv.setPadding(0, 8, 0, 8);
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView tv = (TextView) holder.itemView;
            String line = mLines.get(position);
            // For example, "# 2.0" is shown as "2.0" in bold, and "- fixed crash" is shown
            // unchanged in normal weight.
            boolean isVersion = line.startsWith("#");
            tv.setText(isVersion ? line.substring(1).trim() : line);
            tv.setTypeface(null, isVersion ? Typeface.BOLD : Typeface.NORMAL);
        }

        @Override
        public int getItemCount() {
            return mLines.size();
        }
    }
}
