/*
 * Round-trips RLEUtil on one long run, on data with no runs, and on an empty array.
 */
package com.dorrinia.slamware.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RLEUtilTest {

    @Test
    public void decodeGivesBackWhatEncodeTook() {
        byte[] runs = new byte[600];
        // 599 zeros then a single 7: a run that must encode in under ten bytes.
        runs[599] = 7;
        byte[] encoded = RLEUtil.encode(runs);
        assertTrue(encoded.length < 10);
        assertArrayEquals(runs, RLEUtil.decode(encoded));

        byte[] noRuns = {1, 2, 3, -1, 0, 5};
        assertArrayEquals(noRuns, RLEUtil.decode(RLEUtil.encode(noRuns)));

        assertArrayEquals(new byte[0], RLEUtil.decode(RLEUtil.encode(new byte[0])));
    }
}
