package com.ustwo.clockwise.model;

/**
 * Stand-in for the clockwise library's DataResultCallback (not served by any registry): told
 * whether a data item or message reached the Wear data layer.
 */
public interface DataResultCallback {
    void onResult(boolean isOk);
}
