/*
 * Settings screen for what happens when the connection is lost. It has four switches, and each one
 * is propagated under its own preference key as soon as it changes. The enable switch shows or
 * hides panelLayout, and the vibrate switch shows or hides panel2Layout. onSetDataFromPrefs
 * restores all four switches: enable defaults to off and the other three default to on. The test
 * button sends a local test action through propagateConfigChangeOnWatchOnly.
 */
package bribevan.android.watchface.base.activity.config.lostconn;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.BindView;

import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearConfigActivity;

public class LostConnConfigActivity extends BaseWearConfigActivity implements CompoundButton.OnCheckedChangeListener
{
    @BindView(R.id.enableLostConnSwitch)
    Switch mEnableLostConnSwitch;
    @BindView(R.id.showMessageLostConnSwitch)
    Switch mShowMessageLostConnSwitch;
    @BindView(R.id.vibrateLostConnSwitch)
    Switch mVibrateLostConnSwitch;
    @BindView(R.id.allowNmVibrationLostConnSwitch)
    Switch mAllowNmVibrationLostConnSwitch;
    @BindView(R.id.panelLayout)
    LinearLayout mPanelLayout;
    @BindView(R.id.panel2Layout)
    LinearLayout mPanel2Layout;
    @BindView(R.id.testButton)
    Button mTestButton;


    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        setContentView( R.layout.activity_config_lost_conn );
    }


    @Override
    public void onCheckedChanged( CompoundButton buttonView, boolean isChecked )
    {
        // The switch is identified by reference, so each toggle writes exactly one key.
        if( buttonView == mEnableLostConnSwitch )
        {
            handleLayoutVisibility( mEnableLostConnSwitch.isChecked(), mPanelLayout );

            propagateConfigChange( "KEY_CONFIG_LOST_CONN_ENABLED", mEnableLostConnSwitch.isChecked() );
        }
        else if( buttonView == mShowMessageLostConnSwitch )
        {
            propagateConfigChange( "KEY_CONFIG_LOST_CONN_WITH_NOTIFICATION", mShowMessageLostConnSwitch.isChecked() );
        }
        else if( buttonView == mVibrateLostConnSwitch )
        {
            propagateConfigChange( "KEY_CONFIG_LOST_CONN_VIBRATION_ENABLED", mVibrateLostConnSwitch.isChecked() );


            // Hides the nested vibration option whenever vibration is turned off.
            handleLayoutVisibility( mVibrateLostConnSwitch.isChecked(), mPanel2Layout );
        }
        else if( buttonView == mAllowNmVibrationLostConnSwitch )
        {
            propagateConfigChange( "KEY_CONFIG_LOST_CONN_VIBRATION_NM_ENABLED", mAllowNmVibrationLostConnSwitch.isChecked() );
        }
    }


    @Override
    protected void onSetDataFromPrefs()
    {
        super.onSetDataFromPrefs();

        // The master switch defaults to false, so the panel starts hidden when nothing has been
        // saved.
        mEnableLostConnSwitch.setChecked( Prefs.getBoolean( "KEY_CONFIG_LOST_CONN_ENABLED", false ) );
        handleLayoutVisibility( mEnableLostConnSwitch.isChecked(), mPanelLayout );


        // The sub-options default to true and keep their saved state even while the panel is
        // hidden.
        mShowMessageLostConnSwitch.setChecked( Prefs.getBoolean( "KEY_CONFIG_LOST_CONN_WITH_NOTIFICATION", true ) );

        mVibrateLostConnSwitch.setChecked( Prefs.getBoolean( "KEY_CONFIG_LOST_CONN_VIBRATION_ENABLED", true ) );
        handleLayoutVisibility( mVibrateLostConnSwitch.isChecked(), mPanel2Layout );


        mAllowNmVibrationLostConnSwitch.setChecked( Prefs.getBoolean( "KEY_CONFIG_LOST_CONN_VIBRATION_NM_ENABLED", true ) );
    }


    @Override
    protected void onInitListeners()
    {
        super.onInitListeners();

        mEnableLostConnSwitch.setOnCheckedChangeListener( this );
        mShowMessageLostConnSwitch.setOnCheckedChangeListener( this );
        mVibrateLostConnSwitch.setOnCheckedChangeListener( this );
        mAllowNmVibrationLostConnSwitch.setOnCheckedChangeListener( this );

        mTestButton.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View v )
            {
                // Sends through the watch-only variant rather than propagateConfigChange, using
                // value true.
                propagateConfigChangeOnWatchOnly( "ACTION_WEAR_LOST_CONNECTION_TEST_LOCAL", true );
            }
        } );

    }

}
