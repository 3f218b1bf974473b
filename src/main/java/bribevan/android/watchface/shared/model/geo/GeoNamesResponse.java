package bribevan.android.watchface.shared.model.geo;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * The answer of a postal code search (JSON: {"postalCodes": [...]}).
 */
public class GeoNamesResponse {

    @Expose
    private List<PostalCode> postalCodes;

    /**
     * Returns null, not an empty list, when the answer has no "postalCodes" key.
     */
    public List<PostalCode> getPostalCodes() {
        return postalCodes;
    }
}
