import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import javax.swing.UIManager;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The jobs of the game in the order a player meets them, on the one game of the test run. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class GameFlowTest {
    static boolean framedRed(BufferedImage screen, int iconLeft) {
        int iconTop = 408 + (Integer) Game.get("largeBaseline") - 48 - 57;
        return screen.getRGB(iconLeft - 2, iconTop - 2) == Color.RED.getRGB();
    }

    static String text(char[] chars) {
        return new String(chars);
    }

    static Tally driver(int division, int slot) {
        return ((SpritePack[]) Game.get("divisions"))[division].objects[slot];
    }

    @Test
    @Order(1)
    void startOpensTheWindowAndTheTitleScreen() throws Exception {
        GameView view = Game.view();
        Insets insets = view.getInsets();
        assertEquals(960, view.getWidth() - insets.left - insets.right);
        assertEquals(600, view.getHeight() - insets.top - insets.bottom);
        assertEquals(0, Game.state());
        Game.await(() -> Game.screen().getRGB(480, 100) == new Color(0x20, 0x30, 0x50).getRGB(), "the splash picture");
        BufferedImage screen = Game.screen();
        assertTrue(framedRed(screen, 15) && !framedRed(screen, 102), "en framed in red");
        int help = 0;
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
        Game.press(KeyEvent.VK_RIGHT);
        Game.await(() -> framedRed(Game.screen(), 102), "ru framed in red");
        assertEquals("Управление:", text((char[]) Game.get(GameView.class, "controlsTitle")));
        assertEquals("Хот-род", text(driver(0, 0).text));
        assertEquals("РАЗВОДНОЙ МОСТ", text(((SpritePack[]) Game.get("divisions"))[0].sprites[0].text));
        assertEquals("Открыть", UIManager.getString("FileChooser.openButtonText"));
        Game.press(KeyEvent.VK_LEFT);
        Game.await(() -> framedRed(Game.screen(), 15), "en framed in red");
        assertEquals("Control:", text((char[]) Game.get(GameView.class, "controlsTitle")));
        assertEquals("Hot Rod", text(driver(0, 0).text));
        assertEquals("DRAWBRIDGE", text(((SpritePack[]) Game.get("divisions"))[0].sprites[0].text));
        assertEquals("Open", UIManager.getString("FileChooser.openButtonText"));
    }

    @Test
    @Order(3)
    void nameIsTypedThenTheDivisionOverviewOpens() {
        Game.fire();
        Game.awaitState(1);
        Game.down(KeyEvent.VK_ENTER);
        Game.type('\n');
        Game.up(KeyEvent.VK_ENTER);
        Game.sleep(150);
        assertEquals(1, Game.state(), "Enter with no name does nothing");
        for (char c : " Max Power 1234".toCharArray()) Game.type(c);
        assertEquals("Max Power 12", text((char[]) Game.get(Game.get("playerDriver"), "text")), "no leading space, at most 12");
        Game.type('\b');
        Game.type('\b');
        Game.type('3');
        Game.down(KeyEvent.VK_ENTER);
        Game.type('\n');
        Game.awaitState(2);
        Game.sleep(150);
        Game.up(KeyEvent.VK_ENTER);
        Game.sleep(150);
        assertEquals(2, Game.state(), "the overview stays until fire");
        assertSame(Game.get("playerDriver"), driver(3, 2));
        assertEquals("Max Power 3", text(driver(3, 2).text));
    }
}
