/*
 * Backs a location autocomplete list by looking up postal codes at GeoNames as the user types. The
 * Filter's performFiltering runs on Android's filter worker thread and calls getData, which makes
 * a blocking Retrofit call and maps each postal code to a GeoNameResult. publishResults then runs
 * on the UI thread, swaps in the new list and reports to the optional result listener. Errors are
 * shown in the supplied TextView through posts to the main looper, and RetrofitErrors also go to
 * the error listener.
 */
package bribevan.android.watchface.shared.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.model.geo.GeoNameResult;
import bribevan.android.watchface.shared.api.ApiConfig;
import bribevan.android.watchface.shared.api.ApiDefinitionClient;
import bribevan.android.watchface.shared.model.geo.GeoNamesResponse;
import bribevan.android.watchface.shared.model.geo.PostalCode;

import java.util.ArrayList;
import java.util.List;

import retrofit.RestAdapter;
import retrofit.RetrofitError;

public class GeoNameAutoCompleteAdapter extends BaseAdapter implements Filterable
{
    /**
     * The list is never edited in place; clear and publishResults replace it whole, and getCount,
     * getItem and getView read whichever list is current.
     */
    private List<GeoNameResult> resultList = new ArrayList<>();
    private Context mContext;
    private OnSearchErrorListener mListener;
    private OnSearchResultListener mSearchListener;
    private static final int MAX_RESULTS = 10;

    /**
     * Touched only through Runnables posted to the main looper: made visible with a message on a
     * failed lookup, and hidden with empty text after any lookup that completes.
     */
    private final TextView mErrorView;

    /**
     * Callback interface for delivering error notices
     */
    public interface OnSearchErrorListener
    {
        /**
         * Retrofit errors that occur during a search are delivered to this callback.
         *
         * @param error exception indicating a problem has occurred
         */
        void onError(RetrofitError error);
    }

    /**
     * Callback interface for the results of each search, with their number
     */
    public interface OnSearchResultListener
    {
        void onResult(List<GeoNameResult> geoNameResults, int nrResults);
    }

    /**
     * Construct with a context and hold onto errors
     *
     * @param listener Listener for Errors
     * @param errorView View for displaying errors to the user
     */
    public GeoNameAutoCompleteAdapter( final Context context,final OnSearchErrorListener listener,final TextView errorView)
    {
        mContext = context;
        mListener = listener;
        mErrorView = errorView;
    }

    public void setSearchListener(OnSearchResultListener listener)
    {
        mSearchListener = listener;
    }

    /** Drops the shown results. */
    public void clear()
    {
        resultList = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        return resultList.size();
    }

    @Override
    public GeoNameResult getItem(int i)
    {
        return resultList.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        // The id is just the position, so ids are not stable across searches because each search
        // replaces the list.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent)
    {
        View view = convertView;
        // A recycled row is reused; the two-line built-in layout is inflated only when none is
        // offered.
        if (view == null)
        {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        }

        GeoNameResult result = getItem(i);

        if (result != null)
        {
            ((TextView) view.findViewById(android.R.id.text1)).setText(result.getRow1());
            ((TextView) view.findViewById(android.R.id.text2)).setText(result.getRow2());
        }

        return view;
    }

    @Override
    public Filter getFilter()
    {
        // A new Filter is built on each call; it keeps no state of its own and writes only the
        // adapter's resultList.
        Filter filter = new Filter()
        {
            @Override
            protected Filter.FilterResults performFiltering(final CharSequence constraint)
            {
                Filter.FilterResults filterResults = new Filter.FilterResults();
                // A null constraint leaves count at 0, so publishResults takes the invalidated
                // branch; an empty string reaches getData and also yields count 0.
                if (constraint != null)
                {
                    List<GeoNameResult> geoNameResults = getData(constraint.toString());

                    // Assign the data to the FilterResults
                    filterResults.values = geoNameResults;
                    filterResults.count = geoNameResults.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(final CharSequence constraint, final Filter.FilterResults results)
            {
                // With no results the previous resultList stays in place and is only invalidated.
                // For example, if "100" found 3 places and the next query finds none, getCount
                // still returns 3 while the listener receives an empty list and 0.
                if (results != null && results.count > 0)
                {
                    resultList = (List<GeoNameResult>) results.values;
                    notifyDataSetChanged();
                }
                else
                {
                    notifyDataSetInvalidated();
                }
                if (mSearchListener != null)
                {
                    // The listener is called on every publish, including empty ones, and then gets
                    // a new empty list rather than the stale one.
                    boolean found = results != null && results.count > 0;
                    mSearchListener.onResult(found ? resultList : new ArrayList<GeoNameResult>(), found ? results.count : 0);
                }
            }
        };
        return filter;
    }

    /**
     * Looks up postal codes matching the query at GeoNames. Called from the filter's worker thread, so view
     * updates are posted to the main looper.
     *
     * @param queryString
     */
    private List<GeoNameResult> getData(String queryString)
    {
        final List<GeoNameResult> jsonLocations = new ArrayList<>();

        if (!TextUtils.isEmpty(queryString))
        {
            // The Handler is bound to the main looper because this method runs on the filter's
            // worker thread and views may only be changed on the main thread.
            Handler handler = new Handler(mContext.getMainLooper());
            // A new RestAdapter and client are built for each query; the call below is synchronous
            // and blocks the worker thread until a response or a RetrofitError.
            RestAdapter restAdapter = new RestAdapter.Builder()
                    .setEndpoint(ApiConfig.getGeoNamesEndpoint())
                    .build();

            ApiDefinitionClient client = restAdapter.create(ApiDefinitionClient.class);

            try
            {
                GeoNamesResponse response = client.getGeoData(ApiConfig.getRandomGeoNameLogin(), queryString, false,
                        8);

                // A response with no postal code list yields an empty result, yet the error view
                // is still cleared below.
                if (response.getPostalCodes() != null)
                {
                    for (int i = 0; i < response.getPostalCodes().size(); i++)
                    {
                        PostalCode location = response.getPostalCodes().get(i);
                        GeoNameResult result = new GeoNameResult();
                        result.zip = location.getPostalCode();
                        result.lat = location.getLat();
                        result.lon = location.getLng();
                        // The city comes from the second admin name, and lng is stored as lon.
                        result.city = location.getAdminName2();
                        result.countryCode = location.getCountryCode();
                        result.placeName = location.getPlaceName();

                        jsonLocations.add(result);
                    }
                }

                if (null != handler)
                {
                    // Posted after any response, even one with zero matches, so an earlier error
                    // message disappears once the service answers.
                    handler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            mErrorView.setVisibility(View.GONE);
                            mErrorView.setText("");
                        }
                    });
                }
            }
            catch (RetrofitError e)
            {
                String error = mContext.getString(R.string.location_error);
                if (e != null)
                {
                    // Only network failures get their own message; every other Retrofit kind keeps
                    // the general location_error text.
                    if (e.getKind() == RetrofitError.Kind.NETWORK)
                    {
                        error = mContext.getString(R.string.location_error_network);
                    }

                    if (!TextUtils.isEmpty(error) && null != handler)
                    {
                        final String finalError = error;
                        handler.post(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                mErrorView.setVisibility(View.VISIBLE);
                                mErrorView.setText(finalError);
                            }
                        });
                    }
                }

                // Only Retrofit failures reach the error listener; other exceptions just update
                // the error view and the log.
                if (null != mListener)
                {
                    mListener.onError(e);
                }

                Log.e("H_WF", "GeoNameAutoCompleteAdapter - getData Task Fail retrofit error: " + e
                        .getMessage());
            }
            catch (Exception e)
            {
                // Because jsonLocations is filled in place, an exception thrown midway through the
                // mapping loop still returns the entries added before it.
                String error = mContext.getString(R.string.location_error);

                if (e != null && !TextUtils.isEmpty(error) && null != handler)
                {
                    final String finalError = error;
                    handler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            mErrorView.setVisibility(View.VISIBLE);
                            mErrorView.setText(finalError);
                        }
                    });
                }

                Log.e("H_WF", "GeoNameAutoCompleteAdapter getData Task Fail: " + e.getMessage());
            }
        }

        // On failure this is empty or partly filled, and publishResults treats it like any other
        // result.
        return jsonLocations;
    }
}
