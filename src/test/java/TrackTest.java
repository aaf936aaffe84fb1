/*
 * Builds each of the eight tracks and checks that its sections join end to end into a closed loop,
 * and that its point pairs count half of totalLength. It then loads the scene and draws one frame,
 * which must finish without an exception.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class TrackTest {
    static Renderer[] tracks() {
        return new Renderer[] {new BigRampTrack(), new DrawBridge(), new HighJumpLevel(), new HumpBackLevel(),
            new LittleRampLevel(), new RollerCoaster(), new SkiJumpScene(), new SteppingStonesTheme()};
    }

    @Test
    void everyTrackClosesIntoOneLoopThatTheSceneTakesWhole() {
        for (Renderer track : tracks()) {
            track.render();
            Section[] s = track.segments;
            int pairs = 0;
            for (int i = 0; i < s.length; i++) {
                // The modulo wraps index 0 around to the last section, so the check also closes
                // the loop.
                Point[] last = s[(i + s.length - 1) % s.length].points, first = s[i].points;
                for (int k = 0; k < 2; k++) {
                    Point a = last[last.length - 2 + k], b = first[k];
                    assertTrue(a.posX == b.posX && a.posY == b.posY, new String(track.name) + " section " + i);
                }
                // A section of n points holds n / 2 pairs, and the first is shared with the
                // previous section, so n / 2 - 1 are new.
                pairs += s[i].points.length / 2 - 1;
            }
            assertEquals(pairs, track.totalLength >> 1, new String(track.name));
            SceneRenderer.loadScene(track);
            IntroCamera camera = new IntroCamera();
            camera.reset(track);
            camera.projectAhead();
            Car2 car = new Car2();
            car.spawn(track, 0);
            BufferedImage image = new BufferedImage(960, 600, BufferedImage.TYPE_INT_RGB);
            SceneRenderer.render(image.getGraphics(), camera, car);
        }
    }
}
