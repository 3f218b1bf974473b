package bribevan.android.watchface.shared.util;

/**
 * The watch-side fitness API client a fit watch face may hold. Fitness data reaches the watch from
 * the phone (FitManager), so the client has no requests of its own.
 */
public class FitAPIManager {
}
