/*
 * Tests DrawBridge's own per-frame update. The z of every track point and every section's target
 * speed are flattened into arrays, so a change anywhere on the track shows up in a single
 * comparison. The tests check that the bridge moves, that neighbouring sections stay joined, that
 * 120 steps bring back the built heights, and that no step happens while either car is on sections
 * 8 to 12.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class DrawBridgeTest {
    static int[] heights(Renderer track) {
        // Flattens the heights section by section and point by point, so two arrays compare
        // position for position.
        return Arrays.stream(track.segments).flatMap(s -> Arrays.stream(s.points)).mapToInt(p -> p.posZ).toArray();
    }

    static int[] speeds(Renderer track) {
        return Arrays.stream(track.segments).mapToInt(s -> s.targetSpeed).toArray();
    }

    @Test
    void fullCycleReturnsEveryHeightAndEdgesStayJoined() {
        DrawBridge bridge = new DrawBridge();
        bridge.render();
        int[] built = heights(bridge);
        // Both cars are on section 0, away from the bridge, so every one of these updates is a
        // step.
        for (int i = 0; i < 30; i++) bridge.context.update(0, 0);
        assertFalse(Arrays.equals(built, heights(bridge)), "the bridge moves");
        // At each joint, the last pair of points of one section must match the first pair of the
        // next section in height.
        for (int[] joint : new int[][] {{8, 9}, {11, 12}}) {
            Point[] a = bridge.segments[joint[0]].points, b = bridge.segments[joint[1]].points;
            assertEquals(a[a.length - 2].posZ, b[0].posZ);
            assertEquals(a[a.length - 1].posZ, b[1].posZ);
        }
        // After steps 0 to 29, the last step is 29: 29*80/60 = 38 by integer division, (38 + 80) *
        // 355 = 41890.
        assertEquals((29 * 80 / 60 + 80) * 355, bridge.segments[5].targetSpeed, "speeds follow the lift of the last step");
        // Ninety more steps make 120 in total, which is one full cycle, so every height is back as
        // built.
        for (int i = 30; i < 120; i++) bridge.context.update(0, 0);
        assertArrayEquals(built, heights(bridge));
    }

    @Test
    void noStepWhileEitherCarIsOnTheBridge() {
        DrawBridge bridge = new DrawBridge();
        bridge.render();
        // Ten steps put the bridge partway through its cycle, so a missed step would show.
        for (int i = 0; i < 10; i++) bridge.context.update(0, 0);
        int[] h = heights(bridge), s = speeds(bridge);
        // Puts each car in turn on sections 8 to 12 while the other car is on section 0. None of
        // these calls may change a height or a speed.
        for (int on = 8; on <= 12; on++) {
            bridge.context.update(on, 0);
            bridge.context.update(0, on);
        }
        assertArrayEquals(h, heights(bridge));
        assertArrayEquals(s, speeds(bridge));
        // Sections 7 and 13 lie just outside the stopping range, so this update steps again.
        bridge.context.update(7, 13);
        assertFalse(Arrays.equals(h, heights(bridge)), "the cycle goes on where it stopped");
    }
}
