/*
 * Holds a list of level samples with a charging flag and derives how many time units one percent
 * of level change takes.
 */
package bribevan.android.watchface.base.model;

import java.util.List;

public class PredictionItemResult {
    private int onePercentInSec;
    private boolean isCharging;
    private List<PredictionItem> data;

    public List<PredictionItem> getData() {
        return data;
    }

    public void setData(List<PredictionItem> data,boolean isCharging) {
        this.data = data;
        this.isCharging=isCharging;
        // Recomputed on every setData, but only overwritten when the new data gives a positive
        // span, so a flat or empty list keeps the earlier value.
        calculateOnePercentInSec();
    }

    private void calculateOnePercentInSec() {
        if (data != null && data.size()>0) {
            PredictionItem first = data.get(0);
            PredictionItem last = data.get(data.size()-1);
            if (first != null && last != null) {
                // Uses only the first and last samples, with the level change made absolute so
                // rising and falling both count. Times 0 and 600 with levels 80 and 77 give 600 /
                // 3 = 200, truncated by the int cast.
                long totalSec = last.getTime() - first.getTime();
                int totalPercent = last.getLevel() - first.getLevel();
                if(totalPercent <0){
                    totalPercent = totalPercent * -1;
                }
                if (totalPercent > 0 && totalSec > 0) {
                    float percentInSec = totalSec / (float)totalPercent;
                    onePercentInSec = (int) percentInSec;
                }
            }
        }
    }

    public int getOnePercentInSec() {
        return onePercentInSec;
    }
    public boolean isCharging(){
        return isCharging;
    }
}
