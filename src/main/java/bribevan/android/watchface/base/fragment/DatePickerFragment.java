/*
 * Shows a DatePickerDialog for a stored day, month and year, falling back to today's date when
 * none is set and defaults are enabled, and reports the pick to the listener given by setListener.
 */
package bribevan.android.watchface.base.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import java.util.Calendar;

/**
 * Provides the DatePicker dialog
 */
public class DatePickerFragment extends DialogFragment {

	private DatePickerDialog.OnDateSetListener mListener;
	private int mMonth, mYear, mDay;
	private boolean mUseDefaultTime;
	
	public void setListener(DatePickerDialog.OnDateSetListener listener) {
		this.mListener = listener;
	}
	
	public void setUseDefaultTime(boolean useDefaultTime) {
		this.mUseDefaultTime = useDefaultTime;
	}

	/**
	 * Argument order is day, month, year. The month is handed to DatePickerDialog unchanged, so it
	 * uses Calendar's zero-based months.
	 */
	public void setDate(int day, int month, int year) {
		mMonth = month;
		mYear = year;
		mDay = day;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Falls back only when both year and month are zero. For example, setDate(15, 0, 0) with
		// defaults on is replaced entirely by today, including the day, while setDate(15, 0, 2024)
		// is kept as given.
		if (mYear == 0 && mMonth == 0 && mUseDefaultTime) {
			final Calendar c = Calendar.getInstance();
			mYear = c.get(Calendar.YEAR);
			mMonth = c.get(Calendar.MONTH);
			mDay = c.get(Calendar.DAY_OF_MONTH);
		}
        // mListener may be unset. The dialog is then built with a null listener, and the chosen
        // date is not reported.
        return new DatePickerDialog(getActivity(), mListener, mYear, mMonth, mDay);
	}

	public int getMonth() {
		return mMonth;
	}

	public void setMonth(int month) {
		this.mMonth = month;
	}
	
	public int getYear() {
		return mYear;
	}

	public void setYear(int year) {
		this.mYear = year;
	}

	public int getDay() {
		return mDay;
	}

	public void setDay(int day) {
		this.mDay = day;
	}
}
