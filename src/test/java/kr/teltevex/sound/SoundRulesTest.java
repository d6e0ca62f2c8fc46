/*
 * Checks, without an activity, the pieces that the readings rest on: Smoother, the marks that
 * SoundView.setLevel keeps, the WaveGraph ring of chart levels, and DeviceSoundProfile's values,
 * which follow Build.MODEL as set through ShadowBuild.
 */
package kr.teltevex.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

/**
 * The rules that the readings and the device values rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theSmootherAveragesTheLastFourNonzeroReadings() {
        Smoother smoother = new Smoother(null);
        assertEquals(800f, smoother.smooth(800), 0f);
        // A zero comes back as zero and does not count as a reading.
        assertEquals(0f, smoother.smooth(0), 0f);
        assertEquals(500f, smoother.smooth(400), 0f);
        assertEquals(500f, smoother.smooth(400), 0f);
        assertEquals(500f, smoother.smooth(400), 0f);
        // The fourth 400 pushes the 800 out of the last four nonzero readings, so the result drops
        // to 400.
        assertEquals(400f, smoother.smooth(400), 0f);
    }

    @Test
    public void aLevelSetsThePeakOrTheMinimumAndTheEnergyAverage() {
        SoundView view = new SoundView(context, null);
        view.setLevel(60f);
        view.setLevel(70f);
        assertEquals("70", view.peakText);
        // Both levels were new peaks, so the minimum still holds its starting 200; the average is
        // 10·log10((10^6 + 10^7) / 2) ≈ 67.4.
        assertEquals(200f, view.minLevel, 0f);
        assertEquals(67.4f, view.averageLevel, 0.01f);
        view.setLevel(65f);
        assertEquals("65", view.minText);
    }

    @Test
    public void theChartKeepsTheLast150LevelsCappedAt100() {
        WaveGraph graph = new SoundView(context, null).graph;
        graph.push(130f);
        // push moves the write index before it stores, so the first value lands in slot 1, and 130
        // is stored as 100.
        assertEquals(100f, graph.samples[1], 0f);
        for (int i = 0; i < 149; i++) {
            graph.push(50f);
        }
        assertTrue(graph.wrapped);
        // The 150th push brings the index round to 0 and marks the ring as full.
        assertEquals(0, graph.writeIndex);
    }

    @Test
    public void theModelListDecidesTheDeviceValues() {
        DeviceSoundProfile unlisted = new DeviceSoundProfile(context);
        // An unlisted model gets -1 for both the screen length and the correction base, and no
        // large screen.
        assertEquals(-1f, unlisted.getScreenLengthMm(), 0f);
        assertEquals(-1, unlisted.getCalibrationBase());
        assertFalse(unlisted.isLargeScreen());

        ShadowBuild.setModel("ASUS Transformer Pad TF700T");
        assertEquals(10, new DeviceSoundProfile(context).getCalibrationBase());
        ShadowBuild.setModel("IM-A730S");
        assertEquals(-1, new DeviceSoundProfile(context).getCalibrationBase());
        ShadowBuild.setModel("GT-S5363");
        assertEquals(64.7f, new DeviceSoundProfile(context).getScreenLengthMm(), 0f);
        ShadowBuild.setModel("Nexus 7");
        DeviceSoundProfile nexus = new DeviceSoundProfile(context);
        assertTrue(nexus.getScreenLengthMm() > 150f);
        // Over 150 mm of screen still does not count as large for this model.
        assertFalse(nexus.isLargeScreen());
    }

    /**
     * A 1280×800 dp display at mdpi makes an unlisted model large.
     */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-mdpi")
    public void anUnlistedModelWithATabletDisplayIsLarge() {
        assertTrue(new DeviceSoundProfile(context).isLargeScreen());
    }
}
