/*
 * Lets the user turn watch-face localization on or off and pick a language. onSetDataFromPrefs
 * restores the switch, the panel visibility and the current language label from Prefs. Tapping the
 * language item opens LocalizationConfigListActivity with request code 2521. onActivityResult
 * takes the locale code that list returns, propagates it under KEY_CONFIG_SELECTED_LOCALIZATION,
 * updates the label and applies the language. The enable switch shows or hides the panel,
 * propagates its own flag and switches the language between the saved choice and English.
 */
package bribevan.android.watchface.base.activity.config.localization;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearConfigActivity;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;
import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.model.LocaleItem;

import java.util.List;

public class LocalizationConfigActivity extends BaseWearConfigActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener
{
    @BindView(R.id.enableSwitch)
    Switch mEnableSwitch;
    @BindView(R.id.localizationConfig)
    TwoLineConfigItemLayout mLocalizationConfig;
    @BindView(R.id.panelLayout)
    LinearLayout mPanelLayout;


    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        setContentView( R.layout.activity_config_localization );
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data )
    {

        // Cancelled or failed results fall through, so the stored language and the label stay as
        // they were.
        if( resultCode == RESULT_OK )
        {


            String  resultKey   = getKeyFromIntent( data );

            String resultStr = null;

            // 2521 is the request code passed in onClick, and an empty key is ignored. For any
            // other code resultStr stays null and mPrefsKey keeps whatever value it already had.
            if( requestCode == 2521 && !TextUtils.isEmpty( resultKey ) )
            {
                mPrefsKey = "KEY_CONFIG_SELECTED_LOCALIZATION";
                resultStr = resultKey;

                setShortcutDesc( mLocalizationConfig, resultKey );
            }


            // The change is propagated before the language is applied, so the new value is stored
            // by the time setLanguage runs.
            propagateConfigChange( mPrefsKey, resultStr );

            if( !TextUtils.isEmpty( resultKey ) )
                setLanguage( resultKey );




        }
    }


    @Override
    @OnClick( R.id.localizationConfig )
    public void onClick( View v )
    {
        // The id is checked because this handler is also reached through the click listener
        // attached in the view binding.
        if( v.getId() == R.id.localizationConfig )
            runPostDelayedActivity( LocalizationConfigListActivity.class, 0, true, 2521 );
    }


    @Override
    public void onCheckedChanged( CompoundButton buttonView, boolean isChecked )
    {
        if( buttonView == mEnableSwitch )
        {
            handleLayoutVisibility( mEnableSwitch.isChecked(), mPanelLayout );

            // The flag is propagated on every toggle, whichever way it goes.
            propagateConfigChange( "KEY_CONFIG_ENABLE_LOCALIZATION", mEnableSwitch.isChecked() );

            // Fall back to English when localization is disabled
            setLanguage( mEnableSwitch.isChecked() ? Prefs.getString( "KEY_CONFIG_SELECTED_LOCALIZATION", "en" ) : "en" );
        }
    }


    @Override
    protected void onSetDataFromPrefs()
    {
        super.onSetDataFromPrefs();

        // A missing preference reads as disabled. The panel visibility is then set from the
        // restored state so the two agree.
        mEnableSwitch.setChecked( Prefs.getBoolean( "KEY_CONFIG_ENABLE_LOCALIZATION", false ) );
        handleLayoutVisibility( mEnableSwitch.isChecked(), mPanelLayout );

        // With no saved choice, "en" is looked up so the label still shows a language.
        setShortcutDesc( mLocalizationConfig, Prefs.getString( "KEY_CONFIG_SELECTED_LOCALIZATION", "en" ) );


    }


    @Override
    protected void onInitListeners()
    {
        super.onInitListeners();

        mEnableSwitch.setOnCheckedChangeListener( this );


    }


    /**
     * Searches the app's available languages for a locale code equal to langId, ignoring case, and
     * puts the matching label into the item's description. Null entries and entries with empty
     * codes are skipped. With no match the description is left unchanged, and if several entries
     * match, the last one wins.
     */
    private void setShortcutDesc( TwoLineConfigItemLayout twoLineConfigItemLayout, String langId )
    {
        if( twoLineConfigItemLayout != null && !TextUtils.isEmpty( langId ) )
        {
            List<LocaleItem> languageItems = Const.getAvailableLanguagesForApp( getContextId() );

            if( languageItems != null && languageItems.size() > 0 )
            {
                for( int i = 0; i < languageItems.size(); i++ )
                {
                    LocaleItem l = languageItems.get( i );

                    if( l != null && !TextUtils.isEmpty( l.getLocaleCode() ) )
                    {
                        if( l.getLocaleCode().equalsIgnoreCase( langId ) )
                            twoLineConfigItemLayout.setDesc( l.getLabel() );
                    }

                }
            }
        }
    }



}
