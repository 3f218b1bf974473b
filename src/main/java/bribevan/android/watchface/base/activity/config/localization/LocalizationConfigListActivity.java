/*
 * Shows the languages the app offers as a scrolling list and returns the chosen locale code to its
 * caller. onInitViews builds the adapter from a header plus one row per LocaleItem, each keyed by
 * its locale code. onInitListeners then attaches a click handler to that adapter, so it depends on
 * onInitViews having run first. A tap calls setResultString with the row's key after the click
 * animation. LocalizationConfigActivity reads that key in onActivityResult.
 */
package bribevan.android.watchface.base.activity.config.localization;

import android.os.Bundle;
import android.support.wearable.view.WearableRecyclerView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearConfigActivity;
import bribevan.android.watchface.base.list.adapter.BaseConfigAdapter;
import bribevan.android.watchface.base.list.configItem.ActivityHeaderConfigItem;
import bribevan.android.watchface.base.list.configItem.OneLineConfigItem;
import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.model.LocaleItem;

import java.util.ArrayList;
import java.util.List;

public class LocalizationConfigListActivity extends BaseWearConfigActivity
{
    @BindView( R.id.listRecyclerView )
    WearableRecyclerView mWearableRecyclerView;

    /**
     * Created in onInitViews, and it must exist before onInitListeners calls
     * setOnItemClickListener on it.
     */
    private BaseConfigAdapter mAdapter;

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        setContentView( R.layout.activity_base_config );
    }


    @Override
    protected void onInitListeners()
    {
        super.onInitListeners();


        mAdapter.setOnItemClickListener( new BaseConfigAdapter.OnRecyclerViewItemClickListener()
        {
            @Override
            public void onRecyclerViewItemClicked( int position, final int id, final String key )
            {
                postDelayedAnimation( new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // key is the locale code set on the row in getDataToPopulateAdapter.
                        setResultString( key );
                    }
                } );


            }
        } );

    }


    @Override
    protected void onInitViews()
    {
        super.onInitViews();




        mAdapter = new BaseConfigAdapter( getDataToPopulateAdapter() );


        mWearableRecyclerView.setLayoutManager( new LinearLayoutManager( this ) );
        mWearableRecyclerView.setHasFixedSize( true );
        mWearableRecyclerView.setAdapter( mAdapter );

        requestFocusOnWearableRecyclerView( mWearableRecyclerView );
    }


    private ArrayList<BaseConfigAdapter.ConfigItemType> getDataToPopulateAdapter()
    {


        ArrayList<BaseConfigAdapter.ConfigItemType> configItems = new ArrayList<>();


        // The header is added first, so it takes position 0 and the language rows start at
        // position 1.
        configItems.add( new ActivityHeaderConfigItem( getString( R.string.config_language_options_select_translation_title ), null ) );



        // If the list is null or empty, the screen shows only the header.
        List<LocaleItem> languageItems = Const.getAvailableLanguagesForApp( getContextId() );

        if( languageItems != null && languageItems.size() > 0 )
        {
            for( int i = 0; i < languageItems.size(); i++ )
            {
                LocaleItem  l           = languageItems.get( i );
                // Entries are used without a null check, so every element must be non-null here.
                OneLineConfigItem item        = new OneLineConfigItem( l.getLabel(), R.drawable.ic_menu_w_localization );
                item.setKey( l.getLocaleCode() );

                configItems.add( item );
            }
        }

        return configItems;

    }


}
