/*
 * Checks that loading a saved log is all or nothing. A log is saved, and the first two drivers of
 * division 0 are swapped in its text. Each variant that also carries one bad entry must be
 * rejected with -1, and every driver id and track record must stay as it was, so even the valid
 * swap in that file is not applied. The swapped file alone must then load and take effect, and
 * reloading the saved text must bring the state back.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoadTest {
    /**
     * Calls a private GameView method that takes a File, by reflection, on the shared game view; a
     * null result counts as 0.
     */
    static int call(String method, File file) throws Exception {
        Method m = GameView.class.getDeclaredMethod(method, File.class);
        m.setAccessible(true);
        Object result = m.invoke(Game.view(), file);
        return result == null ? 0 : (Integer) result;
    }

    /**
     * Joins every driver id and every track's record name and times across all divisions, so one
     * string comparison shows whether a load changed anything.
     */
    static String lineUp() {
        StringBuilder s = new StringBuilder();
        for (SpritePack pack : (SpritePack[]) Game.get("divisions")) {
            for (Tally t : pack.drivers) s.append(t.id).append(' ');
            for (Renderer r : pack.tracks) s.append(new String(r.lapRecordName)).append(r.lapRecordTime).append(r.raceRecordTime);
        }
        return s.toString();
    }

    @Test
    void fileWithOneBadEntryChangesNothing(@TempDir Path dir) throws Exception {
        File good = dir.resolve("good.log").toFile();
        call("saveLog", good);
        String before = lineUp();
        String text = new String(Files.readAllBytes(good.toPath()), StandardCharsets.UTF_8);
        String first = GameFlowTest.driver(0, 0).id, second = GameFlowTest.driver(0, 1).id;
        // Both replaces are needed so the two ids trade places; with only the first, both slots
        // would hold the second id.
        String swapped = text.replace("div0.driver0 = " + first, "div0.driver0 = " + second)
            .replace("div0.driver1 = " + second, "div0.driver1 = " + first);
        String[][] bad = {
            {"div1.track0.laptime = ", "div1.track0.laptime = 999"},
            {"div1.track0.racetime = ", "div1.track0.racetime = 54001"},
            {"div1.track0.lapname = ", "div1.track0.lapname = Thirteen chars"},
            {"div2.driver1 = ", "div2.driver1 = p12"},
            {"div2.driver1 = ", "div2.driver1 = x1"},
            {"div2.driver1 = ", "div2.driver1 = p"},
            {"div1.track0.laptime = ", "div1.track0.laptime = soon"},
        };
        for (String[] entry : bad) {
            StringBuilder file = new StringBuilder();
            // Every line starting with the entry's prefix is replaced, so each bad file differs
            // from the valid swapped one only in that field.
            for (String line : swapped.split("\n")) file.append(line.startsWith(entry[0]) ? entry[1] : line).append('\n');
            File f = dir.resolve("bad.log").toFile();
            Files.write(f.toPath(), file.toString().getBytes(StandardCharsets.UTF_8));
            assertEquals(-1, call("loadLog", f), entry[1]);
            assertEquals(before, lineUp(), entry[1]);
        }
        Files.write(good.toPath(), swapped.getBytes(StandardCharsets.UTF_8));
        assertEquals(0, call("loadLog", good));
        assertEquals(second, GameFlowTest.driver(0, 0).id, "a good file is applied");
        Files.write(good.toPath(), text.getBytes(StandardCharsets.UTF_8));
        assertEquals(0, call("loadLog", good));
        assertEquals(before, lineUp());
    }
}
