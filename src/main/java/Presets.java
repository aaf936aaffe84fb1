import java.awt.Color;

public final class Presets {
    /**
     * The shape tables below are built from these constants when the class loads. Static
     * initializers run in textual order, so colors, then face arrays, then shapes, must each stay
     * above whatever uses them.
     */
    private static final Color tealColor = new Color(0x557777);
    private static final Color limeColor = new Color(0x99BB33);
    /**
     * Same value as tealColor, but a separate constant, so changing it recolors only altFaces.
     */
    private static final Color darkTealColor = new Color(0x557777);
    private static final Color whiteColor = Color.WHITE;
    private static final Color greyColor = new Color(0xBBBBBB);
    private static final Color skyBlueColor = new Color(0x55BBFF);
    private static final Color paleWhiteColor = Color.WHITE;
    /**
     * Same value as limeColor, but a separate constant, so changing it affects only multiFaces.
     */
    private static final Color limeColorAlt = new Color(0x99BB33);
    /**
     * Same value as tealColor, but a separate constant, so changing it affects only multiFaces.
     */
    private static final Color tealColorAlt = new Color(0x557777);

    /**
     * One face over points 1, 0, 2 and 3. Every shape sharing this array needs at least 4 points.
     */
    private static final Face[] defaultFaces = new Face[]{
        new Face(tealColor, new int[]{1, 0, 2, 3})
    };

    /**
     * Every point in these tables has y = 98304/3, which is 32768 in integer division. Only x and
     * z differ between shapes.
     */
    private static StateSet bodyShapeA = new StateSet(new Point[]{new Point(0, 98304/3, 0), new Point(384, 98304/3, 0), new Point(75, 98304/3, 28), new Point(260, 98304/3, 16)}, defaultFaces);

    private static StateSet bodyShapeB = new StateSet(new Point[]{new Point(0, 98304/3, 0), new Point(256, 98304/3, 0), new Point(125, 98304/3, 18), new Point(192, 98304/3, 30)}, defaultFaces);

    private static StateSet bodyShapeC = new StateSet(new Point[]{new Point(0, 98304/3, 0), new Point(384, 98304/3, 0), new Point(100, 98304/3, 20), new Point(310, 98304/3, 37)}, defaultFaces);

    private static StateSet bodyShapeD = new StateSet(new Point[]{new Point(0, 98304/3, 0), new Point(256, 98304/3, 0), new Point(70, 98304/3, 24), new Point(216, 98304/3, 36)}, defaultFaces);

    private static StateSet bodyShapeE = new StateSet(new Point[]{new Point(0, 98304/3, 0), new Point(384, 98304/3, 0), new Point(200, 98304/3, 39), new Point(240, 98304/3, 31)}, defaultFaces);

    private static StateSet bodyShapeF = new StateSet(new Point[]{new Point(0, 98304/3, 0), new Point(256, 98304/3, 0), new Point(50, 98304/3, 12), new Point(168, 98304/3, 26)}, defaultFaces);

    private static StateSet bodyShapeG = new StateSet(new Point[]{new Point(0, 98304/3, 0), new Point(370, 98304/3, 0), new Point(112, 98304/3, 25), new Point(230, 98304/3, 20)}, defaultFaces);

    private static StateSet bodyShapeH = new StateSet(new Point[]{new Point(0, 98304/3, 0), new Point(250, 98304/3, 0), new Point(100, 98304/3, 12), new Point(187, 98304/3, 18)}, defaultFaces);

    private static StateSet bodyShapeI = new StateSet(new Point[]{new Point(0, 98304/3, 0), new Point(384, 98304/3, 0), new Point(198, 98304/3, 28), new Point(315, 98304/3, 24)}, defaultFaces);

    private static StateSet bodyShapeJ = new StateSet(new Point[]{new Point(0, 98304/3, 0), new Point(256, 98304/3, 0), new Point(35, 98304/3, 40), new Point(110, 98304/3, 55)}, defaultFaces);

    private static StateSet bodyShapeK = new StateSet(new Point[]{new Point(0, 98304/3, 0), new Point(345, 98304/3, 0), new Point(92, 98304/3, 42), new Point(240, 98304/3, 30)}, defaultFaces);

    private static StateSet bodyShapeL = new StateSet(new Point[]{new Point(0, 98304/3, 0), new Point(250, 98304/3, 0), new Point(45, 98304/3, 15), new Point(128, 98304/3, 11)}, defaultFaces);

    private static StateSet bodyShapeM = new StateSet(new Point[]{new Point(0, 98304/3, 0), new Point(380, 98304/3, 0), new Point(136, 98304/3, 43), new Point(210, 98304/3, 35)}, defaultFaces);

    private static StateSet bodyShapeN = new StateSet(new Point[]{new Point(0, 98304/3, 0), new Point(256, 98304/3, 0), new Point(75, 98304/3, 41), new Point(155, 98304/3, 55)}, defaultFaces);

    /**
     * Faces index up to point 3, so shapes using this array need at least 4 points.
     */
    private static final Face[] altFaces = new Face[]{
        new Face(limeColor, new int[]{2, 0, 3}),
        new Face(darkTealColor, new int[]{1, 2, 3})
    };

    private static StateSet wheelShapeA = new StateSet(new Point[]{new Point(0, 98304/3, 0), new Point(380, 98304/3, 0), new Point(136, 98304/3, 0), new Point(43, 98304/3, 210)}, altFaces);

    private static StateSet wheelShapeB = new StateSet(new Point[]{new Point(0, 98304/3, 0), new Point(256, 98304/3, 0), new Point(75, 98304/3, 0), new Point(41, 98304/3, 155)}, altFaces);

    /**
     * Faces index up to point 5, so shapes using this array need 6 points. Each cockpit shape has
     * three points at z = 0 and the same three x values repeated at a single height.
     */
    private static final Face[] whiteFaces = new Face[]{
        new Face(whiteColor, new int[]{1, 0, 3, 4}),
        new Face(greyColor, new int[]{2, 1, 4, 5})
    };

    private static StateSet cockpitShapeA = new StateSet(new Point[]{new Point(0, 98304/3, 0), new Point(16, 98304/3, 0), new Point(24, 98304/3, 0), new Point(0, 98304/3, 80), new Point(16, 98304/3, 80), new Point(24, 98304/3, 80)}, whiteFaces);

    private static StateSet cockpitShapeB = new StateSet(new Point[]{new Point(0, 98304/3, 0), new Point(16, 98304/3, 0), new Point(24, 98304/3, 0), new Point(0, 98304/3, 60), new Point(16, 98304/3, 60), new Point(24, 98304/3, 60)}, whiteFaces);

    private static StateSet cockpitShapeC = new StateSet(new Point[]{new Point(0, 98304/3, 0), new Point(40, 98304/3, 0), new Point(60, 98304/3, 0), new Point(0, 98304/3, 57), new Point(40, 98304/3, 57), new Point(60, 98304/3, 57)}, whiteFaces);

    private static StateSet cockpitShapeD = new StateSet(new Point[]{new Point(0, 98304/3, 0), new Point(105, 98304/3, 0), new Point(125, 98304/3, 0), new Point(0, 98304/3, 42), new Point(105, 98304/3, 42), new Point(125, 98304/3, 42)}, whiteFaces);

    /**
     * This shape has its own single-face array over all four points, so it shares no faces with
     * the body shapes.
     */
    private static StateSet skyShape = new StateSet(new Point[]{new Point(0, 98304/3, 8), new Point(50, 98304/3, 0), new Point(650, 98304/3, 0), new Point(700, 98304/3, 8)}, new Face[]{
        new Face(skyBlueColor, new int[]{2, 1, 0, 3})
    });

    /**
     * Faces index up to point 6, so every frame shape must supply 7 points.
     */
    private static final Face[] multiFaces = new Face[]{
        new Face(limeColorAlt, new int[]{1, 0, 5, 4}),
        new Face(tealColorAlt, new int[]{2, 1, 4}),
        new Face(tealColorAlt, new int[]{3, 2, 4, 6}),
        new Face(paleWhiteColor, new int[]{4, 5, 6})
    };

    private static StateSet frameShapeA = new StateSet(new Point[]{new Point(0, 98304/3, 0), new Point(250, 98304/3, 0), new Point(420, 98304/3, 0), new Point(595, 98304/3, 0), new Point(385, 98304/3, 46), new Point(280, 98304/3, 52), new Point(415, 98304/3, 115)}, multiFaces);

    private static StateSet frameShapeB = new StateSet(new Point[]{new Point(0, 98304/3, 0), new Point(75, 98304/3, 0), new Point(295, 98304/3, 0), new Point(500, 98304/3, 0), new Point(175, 98304/3, 50), new Point(135, 98304/3, 60), new Point(255, 98304/3, 79)}, multiFaces);

    private static StateSet frameShapeC = new StateSet(new Point[]{new Point(0, 98304/3, 0), new Point(135, 98304/3, 0), new Point(197, 98304/3, 0), new Point(250, 98304/3, 0), new Point(150, 98304/3, 70), new Point(105, 98304/3, 80), new Point(170, 98304/3, 95)}, multiFaces);

    private static StateSet frameShapeD = new StateSet(new Point[]{new Point(0, 98304/3, 0), new Point(135, 98304/3, 0), new Point(275, 98304/3, 0), new Point(425, 98304/3, 0), new Point(145, 98304/3, 42), new Point(60, 98304/3, 50), new Point(140, 98304/3, 77)}, multiFaces);

    /**
     * This array and the four below each hold 32 entries. Many entries are the same StateSet
     * object, so a change made through one slot shows in every slot that refers to it.
     */
    public static final StateSet[] frameSequence = new StateSet[]{bodyShapeA, bodyShapeN, bodyShapeK, bodyShapeL, bodyShapeM, bodyShapeF, bodyShapeC, bodyShapeD, bodyShapeA, bodyShapeB, bodyShapeE, bodyShapeF, bodyShapeC, bodyShapeB, bodyShapeA, bodyShapeF, bodyShapeC, bodyShapeD, bodyShapeE, bodyShapeF, bodyShapeA, bodyShapeJ, bodyShapeG, bodyShapeH, bodyShapeI, bodyShapeF, bodyShapeA, bodyShapeD, bodyShapeE, bodyShapeB, bodyShapeC, bodyShapeF};

    public static final StateSet[] wheelSequence = new StateSet[]{wheelShapeA, wheelShapeB, wheelShapeB, wheelShapeA, wheelShapeB, wheelShapeA, wheelShapeA, wheelShapeB, wheelShapeA, wheelShapeB, wheelShapeA, wheelShapeB, wheelShapeB, wheelShapeA, wheelShapeB, wheelShapeA, wheelShapeA, wheelShapeB, wheelShapeB, wheelShapeA, wheelShapeB, wheelShapeB, wheelShapeA, wheelShapeA, wheelShapeB, wheelShapeA, wheelShapeB, wheelShapeB, wheelShapeA, wheelShapeA, wheelShapeA, wheelShapeB};

    public static final StateSet[] frameVariantSequence = new StateSet[]{frameShapeA, frameShapeB, frameShapeC, frameShapeD, frameShapeB, frameShapeA, frameShapeB, frameShapeC, frameShapeC, frameShapeA, frameShapeD, frameShapeB, frameShapeD, frameShapeC, frameShapeC, frameShapeA, frameShapeD, frameShapeB, frameShapeB, frameShapeC, frameShapeA, frameShapeA, frameShapeD, frameShapeC, frameShapeB, frameShapeA, frameShapeD, frameShapeD, frameShapeB, frameShapeC, frameShapeA, frameShapeD};

    public static final StateSet[] cockpitSequence = new StateSet[]{cockpitShapeA, cockpitShapeB, cockpitShapeC, cockpitShapeD, cockpitShapeD, cockpitShapeB, cockpitShapeA, cockpitShapeA, cockpitShapeB, cockpitShapeC, cockpitShapeC, cockpitShapeA, cockpitShapeA, cockpitShapeB, cockpitShapeD, cockpitShapeC, cockpitShapeB, cockpitShapeA, cockpitShapeB, cockpitShapeB, cockpitShapeD, cockpitShapeC, cockpitShapeA, cockpitShapeB, cockpitShapeD, cockpitShapeD, cockpitShapeC, cockpitShapeA, cockpitShapeB, cockpitShapeA, cockpitShapeB, cockpitShapeD};

    /**
     * Mixes frame, body, cockpit and sky shapes. Renderer takes this array as its default shapes.
     */
    public static final StateSet[] partSequence = new StateSet[]{frameShapeA, bodyShapeA, frameShapeC, bodyShapeB, frameShapeB, bodyShapeC, frameShapeB, bodyShapeD, frameShapeC, bodyShapeE, frameShapeD, bodyShapeF, cockpitShapeA, skyShape, cockpitShapeB, skyShape, cockpitShapeD, cockpitShapeC, bodyShapeM, frameShapeD, bodyShapeG, frameShapeA, bodyShapeH, frameShapeC, bodyShapeI, frameShapeA, bodyShapeJ, frameShapeD, bodyShapeK, frameShapeC, bodyShapeL, frameShapeD};
}
