/*
 * Pairs a lookup key with a value of any type; both fields are public and mutable.
 */
package bribevan.android.watchface.base.model;

public class BaseSpecItem<T> {

    public String key;
    public T value;

    public BaseSpecItem(String key, T val) {
        this.key = key;
        value = val;
    }
}
