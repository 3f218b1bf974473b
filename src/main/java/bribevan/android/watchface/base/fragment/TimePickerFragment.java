package bribevan.android.watchface.base.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;

import java.util.Calendar;

/**
 * Provides the TimePicker dialog
 */
public class TimePickerFragment extends DialogFragment {

	/**
	 * The listener, time and default-time flag are plain fields, not saved state. Set them on this
	 * instance before it is shown.
	 */
	private TimePickerDialog.OnTimeSetListener mListener;
	/**
	 * The hour is 0 to 23, as in Calendar and TimePickerDialog.
	 */
	private int mHour, mMinute;
	private boolean mUseDefaultTime;

	public void setListener(TimePickerDialog.OnTimeSetListener listener) {
		this.mListener = listener;
	}

	public void setUseDefaultTime(boolean useDefaultTime) {
		this.mUseDefaultTime = useDefaultTime;
	}

	/**
	 * No range check here; the values reach TimePickerDialog unchanged.
	 */
	public void setTime(int hour, int minute) {
		mHour = hour;
		mMinute = minute;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// The current time is used only when no time was set and default time is on; a set
		// midnight also counts as unset.
		if (mHour == 0 && mMinute == 0 && mUseDefaultTime) {
			final Calendar c = Calendar.getInstance();
			// HOUR_OF_DAY gives 0 to 23, the range the dialog takes. HOUR would give 0 to 11.
			mHour = c.get(Calendar.HOUR_OF_DAY);
			mMinute = c.get(Calendar.MINUTE);
		}
		// A null listener still shows the dialog but gives back no time.
		return new TimePickerDialog(getActivity(), mListener, mHour, mMinute, DateFormat.is24HourFormat(getActivity()));
	}
}
