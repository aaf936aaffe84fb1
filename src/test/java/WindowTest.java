import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Closing the window ends the process, so the game runs in a process of its own here. */
class WindowTest {
    /** The game as main() starts it, closed as a window manager closes it once its loop runs. */
    public static void main(String[] args) throws Exception {
        GameView.main(args);
        Game.view();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println(
            "loop " + Game.get("running") + ", sound " + Game.get(SoundEngine.class, "running"))));
        SwingUtilities.invokeLater(() -> {
            for (Frame f : Frame.getFrames()) f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
        });
        Thread.sleep(60000);
    }

    @Test
    void closingTheWindowStopsTheLoopAndTheSoundAndEndsTheProgram() throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process game = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "WindowTest")
            .redirectErrorStream(true).start();
        assertTrue(game.waitFor(30, TimeUnit.SECONDS), "the program ends");
        String printed = new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, game.exitValue(), printed);
        assertTrue(printed.contains("loop false, sound false"), printed);
    }
}
