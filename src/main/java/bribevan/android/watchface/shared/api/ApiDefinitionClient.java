/*
 * Declares the GeoNames postal-code search, whose answer Gson reads into a GeoNamesResponse of
 * PostalCode rows.
 */
package bribevan.android.watchface.shared.api;

import bribevan.android.watchface.shared.model.geo.GeoNamesResponse;

import retrofit.http.GET;
import retrofit.http.Query;

/**
 * The GeoNames postal-code search, called synchronously (retrofit 1).
 */
public interface ApiDefinitionClient {

    /**
     * Each argument becomes one query parameter: the account in username, and the typed prefix in
     * placename_startsWith.
     */
    @GET("/postalCodeSearchJSON")
    GeoNamesResponse getGeoData(@Query("username") String username, @Query("placename_startsWith") String query,
                                @Query("isReduced") boolean isReduced, @Query("maxRows") int maxRows);
}
