/*
 * Drives the single running game through its screens as a player would, one test after another.
 * Each test starts from the screen the previous test left, so the tests only pass in their @Order
 * sequence. Keys go in through Game's helpers, which wait until the game loop has read each key.
 * Results are read from private fields by reflection and from pixels of a snapshot of the back
 * buffer. Screen states are compared as plain numbers: 0 title, 1 name entry, 2 division overview,
 * 3 main menu, 4 hall of fame, 6 track preview, 7 race.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import javax.sound.sampled.SourceDataLine;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/** The jobs of the game in the order a player meets them, on the one game of the test run. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class GameFlowTest {
    /**
     * The icon's top edge is 408 plus the large font's baseline, minus 48 and minus 57. The pixel
     * two to the left of and two above the icon's corner is pure red only when that language is
     * framed.
     */
    static boolean framedRed(BufferedImage screen, int iconLeft) {
        int iconTop = 408 + (Integer) Game.get("largeBaseline") - 48 - 57;
        return screen.getRGB(iconLeft - 2, iconTop - 2) == Color.RED.getRGB();
    }

    static String text(char[] chars) {
        return new String(chars);
    }

    static Tally driver(int division, int slot) {
        return division(division).drivers[slot];
    }

    @Test
    @Order(1)
    void startOpensTheWindowAndTheTitleScreen() throws Exception {
        GameView view = Game.view();
        Insets insets = view.getInsets();
        assertEquals(960, view.getWidth() - insets.left - insets.right);
        assertEquals(600, view.getHeight() - insets.top - insets.bottom);
        assertEquals(0, Game.state());
        // Waits for the splash background colour at the centre top before it checks the language
        // frames.
        Game.await(() -> Game.screen().getRGB(480, 100) == new Color(0x20, 0x30, 0x50).getRGB(), "the splash picture");
        Game.await(() -> framedRed(Game.screen(), 15), "en framed in red");
        BufferedImage screen = Game.screen();
        // The en icon sits at x 15 and the ru icon at x 102.
        assertTrue(!framedRed(screen, 102), "ru not framed");
        int help = 0;
        // Counts pixels in the help text colour over the lower left area. More than 500 of them
        // means the controls text was drawn.
        for (int y = 408; y < 600; y++) {
            for (int x = 15; x < 400; x++) {
                if (screen.getRGB(x, y) == new Color(128, 160, 128).getRGB()) help++;
            }
        }
        assertTrue(help > 500, "the control help is drawn");
    }

    @Test
    @Order(2)
    void languageSwitchesTextsAndFileDialogAndBack() {
        // Right selects ru. The control title, driver names, track names and Swing's file chooser
        // labels must all switch with it.
        Game.press(KeyEvent.VK_RIGHT);
        Game.await(() -> framedRed(Game.screen(), 102), "ru framed in red");
        assertEquals("Управление:", text((char[]) Game.get(GameView.class, "controlsTitle")));
        assertEquals("Хот-род", text(driver(0, 0).name));
        assertEquals("РАЗВОДНОЙ МОСТ", text(division(0).tracks[0].name));
        assertEquals("Открыть", UIManager.getString("FileChooser.openButtonText"));
        Game.press(KeyEvent.VK_LEFT);
        Game.await(() -> framedRed(Game.screen(), 15), "en framed in red");
        assertEquals("Control:", text((char[]) Game.get(GameView.class, "controlsTitle")));
        assertEquals("Hot Rod", text(driver(0, 0).name));
        assertEquals("DRAWBRIDGE", text(division(0).tracks[0].name));
        assertEquals("Open", UIManager.getString("FileChooser.openButtonText"));
    }

    @Test
    @Order(3)
    void nameIsTypedThenTheDivisionOverviewOpens() {
        // Enter is sent both as a held key and as a typed newline, the way a real keyboard sends
        // it. With no name typed, the state stays 1.
        Game.fire();
        Game.awaitState(1);
        Game.down(KeyEvent.VK_ENTER);
        Game.type('\n');
        Game.up(KeyEvent.VK_ENTER);
        Game.sleep(150);
        assertEquals(1, Game.state(), "Enter with no name does nothing");
        // The leading space is dropped and input stops at 12 characters, so " Max Power 1234"
        // becomes "Max Power 12".
        for (char c : " Max Power 1234".toCharArray()) Game.type(c);
        assertEquals("Max Power 12", text((char[]) Game.get(Game.get("playerDriver"), "name")), "no leading space, at most 12");
        // Two backspaces remove "12" and the 3 that follows gives "Max Power 3".
        Game.type('\b');
        Game.type('\b');
        Game.type('3');
        // Enter is still held when state 2 opens. The test then checks that the overview stays
        // until fire and is not passed through by the same key.
        Game.down(KeyEvent.VK_ENTER);
        Game.type('\n');
        Game.awaitState(2);
        Game.sleep(150);
        Game.up(KeyEvent.VK_ENTER);
        Game.sleep(150);
        assertEquals(2, Game.state(), "the overview stays until fire");
        // The new player takes slot 2 of division 3.
        assertSame(Game.get("playerDriver"), driver(3, 2));
        assertEquals("Max Power 3", text(driver(3, 2).name));
    }

    static boolean barHighlighted(int index) {
        // Menu bars start at y 297 and are 67 apart. Ten pixels into a bar, orange means it is
        // highlighted.
        return Game.screen().getRGB(100, 297 + 67 * index + 10) == new Color(224, 128, 0).getRGB();
    }

    @Test
    @Order(4)
    void mainMenuMovesTheHighlightAndFireChooses() {
        Game.fire();
        Game.awaitState(3);
        Game.await(() -> barHighlighted(1), "Practise highlighted");
        // Three presses of Down from item 1 end on item 3: the last press is held at the last
        // item.
        Game.press(KeyEvent.VK_DOWN);
        Game.press(KeyEvent.VK_DOWN);
        Game.press(KeyEvent.VK_DOWN);
        Game.await(() -> barHighlighted(3), "the last item highlighted");
        assertEquals(3, Game.get("menuIndex"));
        // Four presses of Up from item 3 stop at item 0 and don't wrap round.
        for (int i = 0; i < 4; i++) Game.press(KeyEvent.VK_UP);
        Game.await(() -> barHighlighted(0), "Hall of Fame highlighted");
        assertEquals(0, Game.get("menuIndex"));
        Game.fire();
        Game.awaitState(4);
    }

    @Test
    @Order(5)
    void hallOfFameShowsEveryTrackThenFireReturns() {
        // Rows start at y 216 and are 48 apart. The test waits for row 7, then checks all eight
        // rows in one snapshot.
        Game.await(() -> Game.screen().getRGB(10, 216 + 48 * 7 + 10) == new Color(0, 96, 128).getRGB(), "the last track's row");
        BufferedImage screen = Game.screen();
        for (int i = 0; i < 8; i++) assertEquals(new Color(0, 96, 128).getRGB(), screen.getRGB(10, 216 + 48 * i + 10), "row " + i);
        Game.fire();
        Game.awaitState(3);
        // Leaving the hall of fame puts the highlight back on item 1.
        assertEquals(1, Game.get("menuIndex"));
    }

    static IntroCamera player() {
        return (IntroCamera) Game.get("player");
    }

    /** Fire on the preview, then waits until the crane has set the car down. */
    static void dropIntoRace() {
        // Fire on the preview, state 6, starts the race, state 7. The crane still has to set the
        // car down before driving.
        Game.fire();
        Game.awaitState(7);
        Game.await(() -> !player().inIntro, "the crane to set the car down");
    }

    /** Ends a practise run as three laps would, and goes back to the menu with fire. */
    static void endPractise() {
        // Setting lapCount to 4 stands for three completed laps, which ends the run in state 8.
        player().lapCount = 4;
        Game.awaitState(8);
        Game.fire();

        Game.awaitState(3);
    }

    @Test
    @Order(6)
    void practiseRunsFromMenuThroughPreviewToTheCockpit() {
        // The first fire chooses Practise. The division menu that follows opens on item 3, the
        // player's division, and two more fires reach the preview.
        Game.fire();
        assertEquals(3, Game.get("menuIndex"), "the player's own division is offered");
        Game.fire();
        Game.fire();
        Game.awaitState(6);
        assertTrue(Game.get("currentTrack") instanceof LittleRampLevel);
        int angle = player().angleZ;
        Game.press(KeyEvent.VK_RIGHT);
        Game.await(() -> player().angleZ != angle, "the view to turn");
        // A full turn is 65536, so a quarter turn is 16384. floorMod keeps the difference positive
        // when the angle wraps.
        assertEquals(16384, Math.floorMod(player().angleZ - angle, 65536), "a quarter turn");
        dropIntoRace();
        Game.down(KeyEvent.VK_UP);
        // Up stays held through these waits, so the car is still speeding up when the speed is
        // checked.
        Game.await(() -> player().lapCount == 1, "the start line to be crossed");
        assertTrue(player().getSpeed() > 20, "Up accelerates");
        Game.down(KeyEvent.VK_LEFT);
        // Steering left with the throttle held drives the car off both sides of the road.
        Game.await(() -> player().bothSidesHit, "the car to leave the track");
        Game.up(KeyEvent.VK_LEFT);
        Game.up(KeyEvent.VK_UP);
        // Once the dust cloud is done, the effect that played must be index 2.
        Game.await(() -> !(Boolean) Game.get(Backdrop.class, "particlesPending"), "the dust cloud");
        assertEquals(2, Game.get(SoundEngine.class, "effectIndex"), "with its sound");
        // The crane first lifts the car, then puts it back on the road.
        Game.await(() -> player().inIntro, "the crane to lift the car");
        Game.await(() -> !player().inIntro && player().onSurface, "the crane to put it back on the track");
        endPractise();
    }

    @Test
    @Order(7)
    void drawbridgeRisesWhileTheCarsAreAway() {
        Game.press(KeyEvent.VK_DOWN);
        Game.press(KeyEvent.VK_DOWN);
        Game.fire();
        assertEquals(1, Game.get("menuIndex"));
        Game.fire();
        for (int i = 0; i < 3; i++) Game.press(KeyEvent.VK_UP);
        Game.fire();
        Game.press(KeyEvent.VK_DOWN);
        Game.fire();
        Game.awaitState(6);
        DrawBridge bridge = (DrawBridge) Game.get("currentTrack");
        // The point is read live during the race, and its height before the drop is the reference.
        // The bridge counts as open once this point has fallen more than 300.
        Point end = bridge.segments[9].points[14];
        int height = end.posZ;
        dropIntoRace();
        Game.await(() -> end.posZ < height - 300, "the bridge to open");
        // The target speed of section 5, before the bridge, must have risen along with the bridge.
        assertTrue(bridge.segments[5].targetSpeed > 28400, "the speed before the bridge follows it");
        endPractise();
    }

    static SpritePack division(int i) {
        return ((SpritePack[]) Game.get("divisions"))[i];
    }

    static Car2 opponent() {
        return (Car2) Game.get("opponent");
    }

    /** Ends the race as if the player had finished three laps first, in these times (ms). */
    static void winRace(int bestLap, int raceTime) {
        IntroCamera p = player();
        p.bestLapTime = bestLap;
        p.lastLapTime = raceTime;
        p.progress = opponent().progress + 100000;
        p.lapCount = 4;
        Game.awaitState(8);
        assertTrue((Boolean) Game.get("playerWon"));
        Game.fire();
        Game.awaitState(9);
        // The won screen shows dark green at its centre.
        assertEquals(new Color(0x20, 0x60, 0x20).getRGB(), Game.screen().getRGB(480, 300), "the won picture");
        Game.fire();
        Game.awaitState(10);
        Game.fire();
        Game.awaitState(11);
        Game.fire();
        Game.awaitState(12);
    }

    static int score(int division, int slot) {
        return division(division).drivers[slot].score();
    }

    @Test
    @Order(8)
    void seasonOfFourRacesEndsWithPromotion() {
        Tally me = (Tally) Game.get("playerDriver");
        Game.press(KeyEvent.VK_DOWN);
        Game.fire();
        Game.awaitState(3);
        Game.press(KeyEvent.VK_DOWN);
        Game.fire();
        Game.awaitState(5);
        // A new player starts in slot 2 of division 3.
        assertSame(me, division(3).drivers[2], "the player starts at the bottom");
        Tally rival = division(3).drivers[0];
        Game.fire();
        Game.awaitState(6);
        dropIntoRace();
        // Waits until a real opponent has crossed the line and is shown ahead, so the gap readout
        // is tested before the win is forced.
        Game.await(() -> (Boolean) Game.get("raceRunning") && opponent().lapCount == 1, "the computer driver to cross the line");
        Game.await(() -> Car.gapToOpponent > 0, "the gap readout to show it ahead");
        Renderer track = (Renderer) Game.get("currentTrack");
        winRace(30000, 95000);
        // The records hold one tenth of the millisecond times: 30000 gives 3000 and 95000 gives
        // 9500.
        assertEquals(3000, track.lapRecordTime, "new lap record");
        assertEquals(9500, track.raceRecordTime, "new race record");
        // The stored name is padded with one space: "Max Power 3" has 11 characters.
        assertEquals("Max Power 3 ", text(track.lapRecordName));
        // Each win is worth 2 and the best lap 1, so the race scores 3.
        assertEquals(3, me.score(), "winner 2, best lap 1");
        assertEquals(1, me.raced);
        assertEquals(3, rival.raced, "two seeded races and this one");
        // Races 2 to 4 are won 1000 ms faster each time, adding 3 points each, for 12 in all.
        for (int race = 2; race <= 4; race++) {
            Game.fire();
            Game.awaitState(5);
            Game.fire();
            Game.fire();
            Game.awaitState(7);
            winRace(30000 - race * 1000, 95000 - race * 1000);
        }
        assertEquals(12, me.score());
        Game.fire();
        Game.awaitState(13);
        // Promotion moves the player into slot 2 of division 2, which becomes the current
        // division.
        assertEquals(2, Game.get("divisionIndex"));
        assertSame(me, division(2).drivers[2], "promoted into division III");
        assertTrue(score(0, 0) >= score(0, 1));
        // Slot 2 of each higher division holds the driver who moved up, and slot 0 of the division
        // below holds the driver who moved down. The scores must order them that way.
        for (int i = 0; i < 3; i++) {
            assertTrue(score(i, 2) >= score(i + 1, 1), "the top of division " + (i + 1) + " goes up");
            assertTrue(score(i + 1, 0) <= score(i, 1), "the bottom of division " + i + " goes down");
        }
        Game.fire();
        Game.awaitState(14);
        // The promotion screen shows gold at its centre before fire returns to the overview.
        assertEquals(new Color(0xa0, 0x80, 0x20).getRGB(), Game.screen().getRGB(480, 300), "the promotion picture");
        Game.fire();
        Game.awaitState(2);
    }

    static JFileChooser chooser() {
        // A file dialog is taken to be a showing JDialog whose content pane starts with a
        // JFileChooser.
        for (Window w : Window.getWindows()) {
            if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponent(0) instanceof JFileChooser) {
                return (JFileChooser) ((JDialog) w).getContentPane().getComponent(0);
            }
        }
        return null;
    }

    /** Fire on a file menu item, then picks the file in the dialog it opens. */
    static void fireAndChoose(File file) {
        // Space is only pressed down here and released once the dialog has closed, so it stays
        // held while the dialog is open. The file is chosen and approved on the Swing event thread
        // through invokeLater.
        Game.sleep(60);
        Game.down(KeyEvent.VK_SPACE);
        Game.await(() -> chooser() != null, "the file dialog");
        JFileChooser dialog = chooser();
        SwingUtilities.invokeLater(() -> {
            dialog.setSelectedFile(file);
            dialog.approveSelection();
        });
        Game.await(() -> chooser() == null, "the dialog to close");
        Game.up(KeyEvent.VK_SPACE);
        Game.sleep(120);
    }

    /**
     * From the overview, fire opens the main menu on item 1. Two presses of Down reach item 3, and
     * fire opens the file menu, which starts on item 3, Cancel.
     */
    static void openFileMenu() {
        Game.fire();
        Game.awaitState(3);
        Game.press(KeyEvent.VK_DOWN);
        Game.press(KeyEvent.VK_DOWN);
        Game.fire();
        assertEquals(3, Game.get("menuIndex"), "Cancel");
    }

    @Test
    @Order(9)
    void saveLoadAndReplayTheLineUp(@TempDir Path dir) throws Exception {
        Tally me = (Tally) Game.get("playerDriver");
        Renderer littleRamp = division(3).tracks[1];
        openFileMenu();
        Game.fire();
        assertEquals(1, Game.get("menuIndex"), "Cancel returns to the main menu");
        Game.press(KeyEvent.VK_DOWN);
        Game.press(KeyEvent.VK_DOWN);
        Game.fire();
        Game.press(KeyEvent.VK_UP);
        Game.press(KeyEvent.VK_UP);
        // Two presses of Up from Cancel select the item that writes the file. The text is checked
        // for the player's line-up key and a lap record saved as "key = value".
        File saved = dir.resolve("season.log").toFile();
        fireAndChoose(saved);
        String text = new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8);
        assertTrue(text.contains("div2.driver2 = p11") && text.contains("div3.track1.laptime = 2700"), text);

        // This item puts back the line-up from the start of the season, with the player in
        // division 3 again.
        Game.press(KeyEvent.VK_DOWN);
        Game.fire();
        Game.awaitState(2);
        assertSame(me, division(3).drivers[2], "the line-up from the start of the season");
        assertEquals(3, Game.get("divisionIndex"));

        // Spoils the record before loading, so the load has to write it back.
        littleRamp.lapRecordTime = 0x00FFFFFF;
        openFileMenu();
        for (int i = 0; i < 3; i++) Game.press(KeyEvent.VK_UP);
        fireAndChoose(saved);
        Game.awaitState(2);
        assertSame(me, division(2).drivers[2], "the saved line-up");
        assertEquals(2, Game.get("divisionIndex"));
        assertEquals(2700, littleRamp.lapRecordTime, "the saved record");

        // The broken file has a changed lap time, a mangled driver key and a different name.
        // Loading it must print an error and change nothing.
        File bad = dir.resolve("bad.log").toFile();
        Files.write(bad.toPath(), text.replace("div3.track1.laptime = 2700", "div3.track1.laptime = 999")
            .replace("div3.driver0", "div3.driverX").replace("Max Power 3", "Somebody").getBytes(StandardCharsets.UTF_8));
        // Captures System.out to read the error message, and restores it in finally even if a wait
        // fails.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            openFileMenu();
            for (int i = 0; i < 3; i++) Game.press(KeyEvent.VK_UP);
            fireAndChoose(bad);
            Game.awaitState(2);
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("File load error for: " + bad), printed.toString());
        assertEquals("Max Power 3 ", text(littleRamp.lapRecordName), "nothing changed");
        assertSame(me, division(2).drivers[2]);
    }

    static int[] mix() {
        // The sound counts as silent only when every entry of the mix buffer is zero.
        return (int[]) Game.get(SoundEngine.class, "mixBuffer");
    }

    static boolean silent() {
        return Arrays.stream(mix()).allMatch(v -> v == 0);
    }

    static int step() {
        // Joins the integer and fraction fields into one 16.16 fixed-point step, so a larger value
        // means a higher pitch.
        return ((Integer) Game.get(SoundEngine.class, "stepInt") << 16) + (Integer) Game.get(SoundEngine.class, "stepFrac");
    }

    @Test
    @Order(10)
    void soundFollowsTheEngineThroughTheDevice() {
        Game.fire();
        Game.awaitState(3);
        Game.fire();
        Game.fire();
        Game.fire();
        Game.awaitState(6);
        assertTrue(Game.get("currentTrack") instanceof SteppingStonesTheme);
        dropIntoRace();
        // A live thread named "Sound" has to exist once the race runs.
        assertTrue(Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("Sound") && t.isAlive()));
        assertTrue(((SourceDataLine) Game.get(SoundEngine.class, "line")).isActive(), "the sound line plays");
        // stop closes the line from the sound thread. openLine returning 0 starts it again.
        SoundEngine.stop();
        Game.await(() -> Game.get(SoundEngine.class, "line") == null, "the sound thread to close its line");
        assertEquals(0, SoundEngine.openLine(), "the line opens again after stop");
        Game.await(() -> ((SourceDataLine) Game.get(SoundEngine.class, "line")).isActive(), "the line to play again");
        // The step is sampled after a second at idle. Holding Up has to raise it by more than
        // 20000 in 16.16 units.
        Game.sleep(1000);
        int idle = step();
        Game.down(KeyEvent.VK_UP);
        Game.await(() -> step() > idle + 20000, "the engine note to rise with the speed");
        Game.up(KeyEvent.VK_UP);
    }

    @Test
    @Order(11)
    void pauseFreezesTheRaceAndSilencesTheSound() {
        int[] engine = (int[]) Game.get(SoundEngine.class, "engineSound");
        int[] tone = new int[engine.length];
        // Fills the engine sample with a square wave of ±8000 that switches every 8 samples, so
        // the mix can't be all zero while the engine plays.
        for (int i = 0; i < tone.length; i++) tone[i] = (i & 8) == 0 ? 8000 : -8000;
        try {
            Game.setStatic(SoundEngine.class, "engineSound", tone);
            Game.await(() -> !silent(), "the engine to sound");
            // Pause works as a toggle: pressing and releasing it once pauses, and doing it again
            // resumes.
            Game.down(KeyEvent.VK_PAUSE);
            Game.up(KeyEvent.VK_PAUSE);
            Game.await(GameFlowTest::silent, "silence");
            // Over 300 ms of pause, neither the frame counter nor the car's x may change.
            int frame = (Integer) Game.get("frameCounter");
            int x = player().carX;
            Game.sleep(300);
            assertEquals(frame, Game.get("frameCounter"), "no frame while paused");
            assertEquals(x, player().carX);
            assertTrue(silent());
            Game.down(KeyEvent.VK_PAUSE);
            Game.up(KeyEvent.VK_PAUSE);
            // Waits for more than two new frames, so the race is running again and not just
            // finishing one frame.
            Game.await(() -> (Integer) Game.get("frameCounter") > frame + 2 && !silent(), "the race and the sound to go on");
        } finally {
            // Puts the real engine sample back even if a wait fails, so later tests hear the
            // normal engine.
            Game.setStatic(SoundEngine.class, "engineSound", engine);
        }
        endPractise();
    }

    @Test
    @Order(12)
    void resizingScalesThePicture() throws Exception {
        GameView view = Game.view();
        Insets in = view.getInsets();
        // Sets the client area to half size on the event thread, with the window insets added.
        SwingUtilities.invokeAndWait(() -> view.setSize(in.left + in.right + 480, in.top + in.bottom + 300));
        Game.await(() -> (Double) Game.get("scaleX") == 0.5 && (Double) Game.get("scaleY") == 0.5, "the picture to scale to half");
        // Waits for the fade to finish, so the painted pixels can match the snapshot exactly.
        Game.await(() -> (Float) Game.get("fadeLevel") >= 1f, "the fade to end");
        BufferedImage painted = new BufferedImage(view.getWidth(), view.getHeight(), BufferedImage.TYPE_INT_RGB);
        view.paint(painted.getGraphics());
        BufferedImage screen = Game.screen();
        // The back buffer point (940, 580) must appear at half its coordinates, offset by the
        // insets.
        assertEquals(screen.getRGB(940, 580), painted.getRGB(in.left + 470, in.top + 290), "the picture's far corner, halved");
        assertEquals(screen.getRGB(130, 320), painted.getRGB(in.left + 65, in.top + 160), "a menu bar, halved");
        // Restores the full 960 by 600 client area so the game is left at normal scale.
        SwingUtilities.invokeAndWait(() -> view.setSize(in.left + in.right + 960, in.top + in.bottom + 600));
        Game.await(() -> (Double) Game.get("scaleX") == 1.0, "the full size back");
    }
}
