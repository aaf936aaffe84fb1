/*
 * Checks the sound engine through its static state. Mixing with a test ramp in place of the engine
 * sample shows how fast the source is stepped at rest and at speed. A car on a small ramp track
 * must then trigger the landing and scraping effects.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SoundTest {
    static int get(String name) {
        return (Integer) Game.get(SoundEngine.class, name);
    }

    @Test
    void higherSpeedResamplesTheEngineFaster() throws Exception {
        Game.view();
        int[] engine = (int[]) Game.get(SoundEngine.class, "engineSound");
        int[] ramp = new int[engine.length];
        // A ramp rising 16 per sample makes the difference between adjacent mixed samples show how
        // many source samples each output step advances.
        for (int i = 0; i < ramp.length; i++) ramp[i] = i * 16;
        try {
            Game.setStatic(SoundEngine.class, "engineSound", ramp);
            // Zeroing these counters makes both mixes start from the same phase, whatever earlier
            // tests left behind.
            for (String counter : new String[] {"pendingA", "pendingB", "frac"}) Game.setStatic(SoundEngine.class, counter, 0);
            SoundEngine.mixSamples(0);
            int slow = get("bufferBytes") >> 2;
            int[] mix = (int[]) Game.get(SoundEngine.class, "mixBuffer");
            assertEquals(16, mix[11] - mix[10], "one source sample a step at rest");
            SoundEngine.mixSamples(172 * 2);
            int fast = get("bufferBytes") >> 2;
            assertTrue(fast < slow * 2 / 3, fast + " samples at speed, " + slow + " at rest");
            assertTrue(mix[11] - mix[10] > 40, "about three source samples a step");
        } finally {
            Game.setStatic(SoundEngine.class, "engineSound", engine);
        }
    }

    @Test
    void landingAndScrapingPlayTheirEffects() throws Exception {
        Game.view();
        Renderer track = new LittleRampLevel();
        track.render();
        IntroCamera car = new IntroCamera();
        car.reset(track);
        car.inIntro = false;
        car.setPosition(22000, 1024, 192 + 50 + 150);
        car.advance(track, 0);
        SoundEngine.setIdle();
        // Runs at most 100 frames while effectIndex stays 5, then expects it to have become 0.
        for (int frame = 0; frame < 100 && get("effectIndex") == 5; frame++) car.updateCar(track, 0);
        assertEquals(0, get("effectIndex"), "the creak of a landing");

        car.setPosition(22000, 832 + 30, 192 + 48);
        car.advance(track, 0);
        car.computeDownforce(track);
        assertTrue(car.wasSparking);
        assertEquals(5, get("effectIndex"), "scraping along the edge");
        // The left and right gains are expected to add to 256 when the scrape is on one side of
        // the car.
        assertEquals(256, get("leftGain") + get("rightGain"), "on one side");
    }
}
