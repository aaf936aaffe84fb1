/*
 * Exercises the renderer's geometry helpers on a synthetic road section with two edges. The tests
 * check the heading of an edge and the side tests that place a point ahead of, behind, on or
 * beside the road.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class RendererTest {
    /** Two pairs of points across a road 384 wide that runs from (0, 0) one step of (dx, dy). */
    static Section road(int dx, int dy) {
        // For road(256, 0) the points are (0, 0), (0, -384), (256, 0) and (256, -384): the first
        // edge spans y from 0 to -384 at x = 0, and the road runs toward +x.
        return new Section(new Point[] {new Point(0, 0, 0), new Point(dy * 384 / 256, -dx * 384 / 256, 0),
            new Point(dx, dy, 0), new Point(dx + dy * 384 / 256, dy - dx * 384 / 256, 0)}, Color.WHITE, Color.GRAY, 0);
    }

    @Test
    void edgeHeadingGivesTheHeadingOfTheRoad() {
        // The expected values put +y at 0, +x at 16384, -x at -16384 and -y at 32768, so a quarter
        // turn is 16384 and the diagonal falls halfway at 8192.
        assertEquals(0, Renderer.edgeHeading(road(0, 256), 0), "along +y");
        assertEquals(32768, Renderer.edgeHeading(road(0, -256), 0), "along -y");
        assertEquals(-16384, Renderer.edgeHeading(road(-256, 0), 0), "along -x");
        assertEquals(16384, Renderer.edgeHeading(road(256, 0), 0), "along +x");
        assertEquals(8192, Renderer.edgeHeading(road(256, 256), 0), "diagonal");
    }

    @Test
    void edgeTestsTellAheadBehindAndBetweenTheSides() {
        Section s = road(256, 0);
        assertTrue(Renderer.isRightOfEdge(s, 0, 100, -192), "past the first edge");
        assertFalse(Renderer.isLeftOfEdge(s, 0, 100, -192));
        assertTrue(Renderer.isLeftOfEdge(s, 0, -100, -192), "behind it");
        assertFalse(Renderer.isRightOfEdge(s, 0, 0, -192) || Renderer.isLeftOfEdge(s, 0, 0, -192), "on it: neither");
        assertTrue(Renderer.isInsideSpan(s, 0, 100, -192), "on the road");
        assertFalse(Renderer.isInsideSpan(s, 0, 100, -500), "beside it");
        assertFalse(Renderer.isInsideSpan(s, 0, 100, 10), "beside it on the other side");
    }
}
