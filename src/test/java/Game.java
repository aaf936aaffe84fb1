import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.awt.image.VolatileImage;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** The one game of the test run, started as main() starts it, and the keys handed to it. */
final class Game {
    private static GameView view;

    static synchronized GameView view() throws Exception {
        if (view == null) {
            GameView.main(new String[0]);
            await(() -> find() != null && (Boolean) get(find(), "running") && find().backBuffer != null, "the game loop to run");
            view = find();
        }
        return view;
    }

    private static GameView find() {
        for (Frame f : Frame.getFrames()) {
            if (f instanceof GameView) return (GameView) f;
        }
        return null;
    }

    static Object get(Object owner, String name) {
        try {
            Class<?> c = owner instanceof Class ? (Class<?>) owner : owner.getClass();
            while (true) {
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    return f.get(owner instanceof Class ? null : owner);
                } catch (NoSuchFieldException e) {
                    c = c.getSuperclass();
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(name, e);
        }
    }

    static void setStatic(Class<?> owner, String name, Object value) {
        try {
            Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }

    static Object get(String name) {
        return get(view, name);
    }

    static int state() {
        return (Integer) get("screenState");
    }

    static void await(BooleanSupplier condition, String what) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            sleep(20);
        }
    }

    static void awaitState(int state) {
        await(() -> state() == state, "screen state " + state + " (now " + state() + ")");
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    static void down(int code) {
        view.keyPressed(new KeyEvent(view, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED));
    }

    static void up(int code) {
        view.keyReleased(new KeyEvent(view, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED));
    }

    /** Holds a key until the loop has read it, then lets it go until the loop has read that. */
    static void press(int code) {
        awaitKeysRead();
        down(code);
        awaitKeysRead();
        up(code);
        awaitKeysRead();
    }

    /** The name and race frames read the keys without keeping them, so there a frame's wait does. */
    private static void awaitKeysRead() {
        sleep(60);
        await(() -> state() == 1 || state() == 7 || (Integer) get("prevKeysHeld") == (Integer) get("keysHeld"), "the loop to read the keys");
    }

    static void fire() {
        press(KeyEvent.VK_SPACE);
    }

    /** Types one character and waits until the loop has taken it. */
    static void type(char c) {
        view.keyTyped(new KeyEvent(view, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, c));
        await(() -> (Character) get("lastKeyChar") == '\u0000', "the loop to take '" + c + "'");
    }

    static BufferedImage screen() {
        synchronized (get("frameLock")) {
            return ((VolatileImage) view.backBuffer).getSnapshot();
        }
    }
}
