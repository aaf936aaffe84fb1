import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class BackdropTest {
    static String time(int hundredths) {
        Backdrop.reset();
        Backdrop.formatTime(hundredths);
        return new String(Backdrop.timeText);
    }

    @Test
    void formatTimeShowsMinutesSecondsHundredthsOrDashes() {
        assertEquals("2:03.45", time(12345));
        assertEquals("0:59.99", time(5999));
        assertEquals("9:59.99", time(59999));
        assertEquals("9:00.00", time(6000 * 12), "minutes stop at 9");
        assertEquals("-------", time(0xffffff));
        assertEquals("0:00.01", time(1), "the separators come back after dashes");
    }
}
