/*
 * Checks that MoonCalculation's phase name follows known new and full moons in 2024, and that a
 * full-moon day maps to phase code "moon_5", using the same moon instance for the calculation and
 * the naming.
 */
package bribevan.android.watchface.base;

import static org.junit.Assert.assertEquals;

import bribevan.android.watchface.base.util.MoonCalculation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoonCalculationTest {

    private final MoonCalculation moon = new MoonCalculation();

    @Test
    public void phaseFollowsTheLunarMonth() {
        // 2024: new moon on 11 January, full moon on 25 January, new moon on 2 December
        assertEquals("New", moon.phaseName(moon.moonPhase(2024, 1, 11)));
        assertEquals("Full", moon.phaseName(moon.moonPhase(2024, 1, 25)));
        assertEquals("moon_5", moon.phaseCode(moon.moonPhase(2024, 1, 25)));
        assertEquals("New", moon.phaseName(moon.moonPhase(2024, 12, 1)));
    }
}
