package bribevan.android.watchface.base.util;

public class MoonCalculation {


    private static final int[] day_year = new int[] { -1, -1, 30, 58, 89,  119, 150, 180, 211, 241, 272, 303, 333 };
    private static final String[] moon_phase_name = new String[] { "New", "Waxing crescent", "First quarter", "Waxing gibbous", "Full", "Waning gibbous", "Third quarter", "Waning crescent" };
    private static final String[] moon_phase_code = new String[] { "moon_1","moon_2","moon_3","moon_4","moon_5","moon_6","moon_7","moon_8" };

    // given a date, find the moon phase
    // 8 phases, 22 days each (176 - add some extra day to even out
    // month is 1-12

    public int moonPhase( int year, int month, int day )
    {
        int g, c, e;

        // correction
        if (month < 0 || month > 12)
            month = 0;

        // day_year holds the days before each month, offset by one, so day 5 of March gives 5 + 58
        // = 63 before any leap-day fix; a month outside 1 to 12 gets forced to 0 and adds -1.
        day = day + day_year[month];
        if (month > 2 && isLeapYearP (year))
            ++day;
        // day is now the day of the year

        c = year / 100 + 1;
        g = year % 19 + 1;
        // g is now the golden number

        /* (re)calculate the epact */
        e = ( g * 11 + 20 + (( 8 * c + 5) / 25 ) - 5 - ( 3 * c / 4 - 12 ) ) % 30;

        // Java's % keeps the sign of the left side, so e can come out negative or zero; this
        // brings it into 1 to 30.
        if ( e <= 0)
            e += 30;

        if (( e == 25 && g > 11) || ( e == 24 ) )
            ++e;

        // Spreads the day-plus-epact over 177 days cut into 22-day slices; the & 7 wraps the slice
        // index to 0 to 7, so it always indexes the phase arrays.
        g = ((((( day + e ) * 6 ) + 11 ) % 177) / 22 ) & 7;
        return g;
    }

    // given a month and year, return the number of days
    int daysInMonth ( int m, int y )
    {
        switch( m ) {
            case 2: return isLeapYearP(y) ? 29 : 28;
            case 4:
            case 6:
            case 9:
            case 11: return 30;
            default: return 31;
        }
    }

    // a leap year is divisible by 4 and not by 100, unless it is divisible by 400
    public boolean isLeapYearP(int year){
        return ( (year % 4 == 0) && ((year % 400 == 0) || (year % 100 != 0)));
    }

    /**
     * id must be 0 to 7, as moonPhase returns; other values throw ArrayIndexOutOfBoundsException.
     */
    public String phaseName(int id) { return moon_phase_name[id]; }

    public String phaseCode(int id) { return moon_phase_code[id]; }
}
