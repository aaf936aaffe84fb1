/*
 * Tests two jobs of Backdrop through its static state: turning a count of hundredths into the
 * seven-character time text, and kicking spark particles up again once they have settled. Both
 * tests call Backdrop's statics directly, so each one first resets or loads what it needs.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class BackdropTest {
    /**
     * Resets first so that dashes or digits from an earlier call can't carry into this one, then
     * copies the shared timeText array into a string.
     */
    static String time(int hundredths) {
        Backdrop.reset();
        Backdrop.formatTime(hundredths);
        return new String(Backdrop.timeText);
    }

    @Test
    void formatTimeShowsMinutesSecondsHundredthsOrDashes() {
        // 12345 hundredths is 123 seconds and 45 hundredths, which is 2 minutes 3 seconds, so the
        // text is "2:03.45".
        assertEquals("2:03.45", time(12345));
        assertEquals("0:59.99", time(5999));
        assertEquals("9:59.99", time(59999));
        assertEquals("9:00.00", time(6000 * 12), "minutes stop at 9");
        assertEquals("-------", time(0xffffff));
        assertEquals("0:00.01", time(1), "the separators come back after dashes");
    }

    @Test
    void sparksThatHaveLandedAreKickedUpAgain() {
        Backdrop.loadImages();
        Graphics g = new BufferedImage(960, 600, BufferedImage.TYPE_INT_RGB).getGraphics();
        IntroCamera car = new IntroCamera();
        car.onSurface = true;
        car.wasSparking = true;
        // One frame with sparking on launches the sparks. Sparking is then switched off, so the
        // later frames only let them fall.
        Backdrop.drawScene(g, car, 0, false);
        car.wasSparking = false;
        Particle[] sparks = (Particle[]) Game.get(Backdrop.class, "particles");
        // Runs at most 200 frames and stops as soon as Backdrop's private particlesSettled flag,
        // read by reflection, turns true.
        for (int frame = 0; frame < 200 && !(Boolean) Game.get(Backdrop.class, "particlesSettled"); frame++) Backdrop.drawScene(g, car, 0, false);
        assertTrue(sparks[0].y > 111360 && sparks[0].vy > 0, "landed, still falling");
        car.wasSparking = true;
        Backdrop.drawScene(g, car, 0, false);
        // After a single sparking frame, every spark must be above the line again and moving up,
        // with a negative vy.
        for (Particle p : sparks) assertTrue(p.y < 111360 && p.vy < 0, "relaunched upwards: " + p.y + ", " + p.vy);
    }
}
