/*
 * Holds one GeoNames postal-code match and formats it as display text for the two-line list rows
 * and for toString.
 */
package bribevan.android.watchface.base.model.geo;

import android.text.TextUtils;

public class GeoNameResult
{
    public String zip;

    public double lat, lon;

    public String city;

    public String countryCode;

    public String placeName;

    public String getRow1()
    {
        return placeName;
    }

    /**
     * With city "Springfield", zip "12345" and country "US", this gives "Springfield, 12345, US";
     * with an empty zip, it gives just "US".
     */
    public String getRow2()
    {
        String row;
        if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(zip))
        {
            row = city + ", " + zip;
        }
        else
        {
            row = zip;
        }

        if (!TextUtils.isEmpty(row) && !TextUtils.isEmpty(countryCode))
        {
            return row + ", " + countryCode;
        }

        return countryCode;
    }

    /**
     * Appends each non-empty part after placeName, and returns null when placeName is null.
     */
    @Override
    public String toString()
    {
        String text = placeName;
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(zip))
        {
            text += ", " + zip;
        }
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(city))
        {
            text += ", " + city;
        }
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(countryCode))
        {
            text += ", " + countryCode;
        }
        return text;
    }
}
