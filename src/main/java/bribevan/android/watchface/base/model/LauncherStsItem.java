/*
 * Records how often a class in a package was started. compareTo puts larger startCount values
 * first, so counts 2 and 5 sort as 5, 2.
 */
package bribevan.android.watchface.base.model;

public class LauncherStsItem implements Comparable<LauncherStsItem> {
    public int startCount;
    public String className;
    public String packageName;

    public LauncherStsItem() {

    }

    @Override
    public int compareTo(LauncherStsItem item) {
        return item.startCount - startCount;
    }
}
