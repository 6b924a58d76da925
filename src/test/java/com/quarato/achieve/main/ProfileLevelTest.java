/*
 * Checks Profile.addPoints on its own: it returns true when a level is gained, carries leftover
 * points over, and can climb more than one level in a single call.
 */
package com.quarato.achieve.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quarato.achieve.model.Profile;

import org.junit.Test;

public class ProfileLevelTest {
    @Test
    public void addPointsCarriesOverAndClimbsSeveralLevels() {
        Profile p = new Profile();
        assertFalse(p.addPoints(49));
        assertEquals(1, p.getLevel());

        // 49 + 11 = 60 passes the 50 needed at level 1, leaving 60 − 50 = 10.
        assertTrue(p.addPoints(11));
        assertEquals(2, p.getLevel());
        assertEquals(10f, p.getPoints(), 0.001f);

        // 10 + 395 = 405. The results fit a requirement that doubles from 50: 405 − 100 = 305 at
        // level 2, 305 − 200 = 105 at level 3, and 105 falls short of the 400 needed at level 4.
        assertTrue(p.addPoints(395));
        assertEquals(4, p.getLevel());
        assertEquals(105f, p.getPoints(), 0.001f);
        assertEquals(400f, p.getNextLevelPoints(), 0.001f);
    }
}
