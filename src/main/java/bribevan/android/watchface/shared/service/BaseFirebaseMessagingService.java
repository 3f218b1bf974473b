package bribevan.android.watchface.shared.service;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Base of the app's push message service: the checks a message's criteria use.
 */
public class BaseFirebaseMessagingService extends FirebaseMessagingService {

    /** Every watch face of the family shares this package prefix. */
    private static final String FAMILY_PREFIX = "bribevan.android.watchface.";

    public boolean isPackageInstalled(String packageName) {
        // A null name never counts as installed.
        if (packageName == null) {
            return false;
        }
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * A promotion pushed to every face of the family is shown by one of them only: the one
     * installed first (ties go to the lower package name). True when that is the given package.
     */
    public boolean canShowNotificationHasBestWeight(String packageName) {
        PackageInfo best = null;
        for (PackageInfo info : getPackageManager().getInstalledPackages(0)) {
            // Only packages with the family prefix compete. The earliest install wins and a tie
            // goes to the lower name, so every installed face picks the same one.
            if (info.packageName.startsWith(FAMILY_PREFIX) && (best == null || info.firstInstallTime < best.firstInstallTime
                    || info.firstInstallTime == best.firstInstallTime && info.packageName.compareTo(best.packageName) < 0)) {
                best = info;
            }
        }
        // With no family package installed this is true. The match ignores case, though the
        // ordering above does not.
        return best == null || best.packageName.equalsIgnoreCase(packageName);
    }
}
