/*
 * Base class for scene renderers. It holds colours, record times and names, a shape list and the
 * track sections, and supplies static geometry tests on a section's point list. The edge tests
 * take a section and a point offset and check the sign of 2D cross products. edgeHeading turns the
 * direction across four consecutive points into an angle by looking it up in a precomputed
 * arccosine table. Subclasses provide render, and recomputeLength needs segments to be set before
 * it is called.
 */
import java.awt.Color;

public abstract class Renderer {
    public char[] name;
    public Color backColor;
    public Color borderColor;
    public Color highlightColor;
    public StateSet[] shapes = Presets.mixedSequence;
    public int totalLength;
    public int boost;
    public int lapRecordTime;
    public final char[] lapRecordName = new char[12];
    public int raceRecordTime;
    public final char[] raceRecordName = new char[12];
    public Section[] segments;
    public int speedLimitRange;
    public int speedLimitBase;
    protected Settings context;
    /**
     * acosTable[i] is acos(sqrt(i / 256)) scaled so that 32768 is a half turn: entry 0 is 16384,
     * entry 128 is 8192 and entry 256 is 0.
     */
    private static final int[] acosTable = new int[257];

    static {
        int i;
        for (i = 0; i < 257; i++) {
            acosTable[i] = (int) ((32768.0 * Math.acos(Math.sqrt(i / 256.0))) / Math.PI);
        }
    }
    public Renderer() {
        backColor = new Color(255, 255, 255);
        borderColor = new Color(64, 0, 0);
        highlightColor = new Color(224, 224, 0);
        resetText();

        segments = null;
    }

    private void resetText() {
        lapRecordTime = 0xffffff;
        raceRecordTime = 0xffffff;
        for (int i = 0; i < lapRecordName.length; i++) {
            lapRecordName[i] = '-';
        }
        for (int i = 0; i < raceRecordName.length; i++) {
            raceRecordName[i] = '-';
        }
    }

    /**
     * dest must be at least as long as src, or the first loop throws
     * ArrayIndexOutOfBoundsException; positions past the end of src are filled with spaces.
     */
    public static void copyPadded(char[] dest, char[] src) {
        int i;
        for (i = 0; i < src.length; i++) {
            dest[i] = src[i];
        }
        for (; i < dest.length; i++) {
            dest[i] = ' ';
        }
    }

    protected final void recomputeLength() {
        int i, count;
        Section sec;
        count = 0;
        // Each section adds its point count minus two, so a section of 6 points adds 4.
        for (i = 0; i < segments.length; i++) {
            sec = segments[i];
            count += sec.points.length;
            count -= 2;
            // Scales in place, so calling this twice multiplies targetSpeed and both limits by 711
            // twice.
            sec.targetSpeed *= 711;
        }
        totalLength = count;
        speedLimitBase *= 711;
        speedLimitRange *= 711;
    }

    public abstract void render();

    public final static boolean isLeftOfEdge(Section section, int offset, int x, int y) {
        Point[] points = section.points;
        Point a, b;
        a = points[offset];
        b = points[offset + 1];
        // This is the cross product of b - a and p - a. For a = (0, 0), b = (10, 0) and p = (5,
        // -3) it is -30, so the point counts as left. Points on the line give 0 and are neither
        // left nor right.
        if (((a.posY - b.posY) * (x - a.posX)) + ((b.posX - a.posX) * (y - a.posY)) < 0) {
            return true;
        }
        return false;
    }

    public final static boolean isRightOfEdge(Section section, int offset, int x, int y) {
        Point[] points = section.points;
        Point a, b;
        a = points[offset];
        b = points[offset + 1];
        if (((a.posY - b.posY) * (x - a.posX)) + ((b.posX - a.posX) * (y - a.posY)) > 0) {
            return true;
        }
        return false;
    }

    /**
     * Needs points up to offset + 3. Points lying on either edge count as inside.
     */
    public final static boolean isInsideSpan(Section section, int offset, int x, int y) {
        Point a, b, c, d;
        Point[] points = section.points;
        a = points[offset];
        b = points[offset + 1];
        c = points[offset + 2];
        d = points[offset + 3];
        // The first test is the cross product of c - a with the point's offset from a; the second
        // is the cross product of d - b with its offset from b.
        if (((c.posX - a.posX) * (y - a.posY) - (c.posY - a.posY) * (x - a.posX)) <= 0
                && ((d.posX - b.posX) * (y - b.posY) - (d.posY - b.posY) * (x - b.posX)) >= 0) {
            return true;
        }
        return false;
    }

    public static int edgeHeading(Section section, int offset) {
        Point p0, p1, p2, p3;
        Point[] points = section.points;
        p0 = points[offset++];
        p1 = points[offset++];
        p2 = points[offset++];
        p3 = points[offset];

        int dx, dy, angle;

        // dx and dy average the offsets from points 0 and 1 to points 2 and 3.
        dx = ((p2.posX - p0.posX) + (p3.posX - p1.posX)) >> 1;
        dy = ((p2.posY - p0.posY) + (p3.posY - p1.posY)) >> 1;
        // The table index is 256 dy² / (dx² + dy²), which ranges from 0 to 256; dx and dy must not
        // both be 0, or the integer division throws. For dx = dy = 10 the index is 128 and the
        // angle is 8192.
        angle = (acosTable[Math.abs((dy * dy<<8) / (dx*dx + dy*dy))]);
        // Angle 0 points along +y and 16384 along +x. A negative dy folds the angle into the far
        // half, so dx = 0, dy = -5 gives 32768, and a negative dx flips the sign.
        if (dy < 0) angle = 32768-angle;
        if (dx < 0) angle = -angle;

        return angle;
    }
}
