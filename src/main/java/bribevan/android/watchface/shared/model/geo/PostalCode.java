/*
 * Holds one postal-code row that Gson fills when it reads a GeoNamesResponse. Only fields marked
 * @Expose are read when Gson requires that annotation. The row has getters only.
 */
package bribevan.android.watchface.shared.model.geo;

import com.google.gson.annotations.Expose;

/**
 * One row of a postal code search answer (JSON).
 */
public class PostalCode {

    @Expose
    private String postalCode;

    @Expose
    private String placeName;

    @Expose
    private String adminName2;

    @Expose
    private String countryCode;

    /**
     * Gson leaves lat and lng at 0 when the JSON has no value for them.
     */
    @Expose
    private double lat;

    @Expose
    private double lng;

    public String getPostalCode() {
        return postalCode;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getAdminName2() {
        return adminName2;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
