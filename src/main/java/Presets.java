/*
 * Builds fixed tables of coloured polygon shapes as static data and groups them into public arrays
 * that other code picks shapes from. Each StateSet pairs a point table with a Face array, and a
 * Face gives a colour and a list of indices into that table. Because of this, every index in a
 * shared Face array must exist in every point table it is paired with. Fields are initialised top
 * to bottom: the colours come first, each face array comes before the shapes built on it, and the
 * five public sequences come last, holding references to shapes already built. Each sequence has
 * 32 entries, and only mixedSequence includes the lake shape.
 */
import java.awt.Color;

/**
 * Has no methods; all its content is static field initialisers, which run once when the class is
 * first used.
 */
public final class Presets {
    /**
     * Used only by hillFaces, so a change here recolours every hill shape and nothing else.
     */
    private static final Color tealColor = new Color(0x557777);
    /**
     * Used only for the first peak face, the triangle of points 2, 0 and 3.
     */
    private static final Color limeColor = new Color(0x99BB33);
    /**
     * Same value as tealColor, but a separate constant, so changing it recolors only peakFaces.
     */
    private static final Color darkTealColor = new Color(0x557777);
    /**
     * whiteColor and greyColor are used only by the two tower faces, white for the strip with the
     * smaller x values and grey for the strip beside it.
     */
    private static final Color whiteColor = Color.WHITE;
    private static final Color greyColor = new Color(0xBBBBBB);
    /**
     * Used only by the lake face.
     */
    private static final Color skyBlueColor = new Color(0x55BBFF);
    /**
     * Used only by the top ridge face, the triangle of points 4, 5 and 6; it is kept apart from
     * whiteColor, so towers and ridges can be recoloured separately.
     */
    private static final Color paleWhiteColor = Color.WHITE;
    /**
     * Same value as limeColor, but a separate constant, so changing it affects only ridgeFaces.
     */
    private static final Color limeColorAlt = new Color(0x99BB33);
    /**
     * Same value as tealColor, but a separate constant, so changing it affects only ridgeFaces.
     */
    private static final Color tealColorAlt = new Color(0x557777);

    /**
     * One quadrilateral shared by all fourteen hill shapes, so each of them must supply at least
     * four points, and editing this face changes every hill at once. Its order 1, 0, 2, 3 runs
     * from the right base corner to the left one, then up to the left raised point and across to
     * the right raised point.
     */
    private static final Face[] hillFaces = new Face[]{
        new Face(tealColor, new int[]{1, 0, 2, 3})
    };

    /**
     * Every point in these tables has y = 32768. Only x and z differ between shapes.
     */
    private static StateSet hillShapeA = new StateSet(new Point[]{new Point(0, 32768, 0), new Point(384, 32768, 0), new Point(75, 32768, 28), new Point(260, 32768, 16)}, hillFaces);

    /**
     * In every hill shape, points 0 and 1 form the base at z = 0, from x = 0 to the shape's width,
     * and points 2 and 3 are raised, with point 2 at the smaller x. Here the width is 256 and the
     * raised points sit at (125, 18) and (192, 30) in x and z.
     */
    private static StateSet hillShapeB = new StateSet(new Point[]{new Point(0, 32768, 0), new Point(256, 32768, 0), new Point(125, 32768, 18), new Point(192, 32768, 30)}, hillFaces);

    private static StateSet hillShapeC = new StateSet(new Point[]{new Point(0, 32768, 0), new Point(384, 32768, 0), new Point(100, 32768, 20), new Point(310, 32768, 37)}, hillFaces);

    private static StateSet hillShapeD = new StateSet(new Point[]{new Point(0, 32768, 0), new Point(256, 32768, 0), new Point(70, 32768, 24), new Point(216, 32768, 36)}, hillFaces);

    private static StateSet hillShapeE = new StateSet(new Point[]{new Point(0, 32768, 0), new Point(384, 32768, 0), new Point(200, 32768, 39), new Point(240, 32768, 31)}, hillFaces);

    private static StateSet hillShapeF = new StateSet(new Point[]{new Point(0, 32768, 0), new Point(256, 32768, 0), new Point(50, 32768, 12), new Point(168, 32768, 26)}, hillFaces);

    private static StateSet hillShapeG = new StateSet(new Point[]{new Point(0, 32768, 0), new Point(370, 32768, 0), new Point(112, 32768, 25), new Point(230, 32768, 20)}, hillFaces);

    private static StateSet hillShapeH = new StateSet(new Point[]{new Point(0, 32768, 0), new Point(250, 32768, 0), new Point(100, 32768, 12), new Point(187, 32768, 18)}, hillFaces);

    private static StateSet hillShapeI = new StateSet(new Point[]{new Point(0, 32768, 0), new Point(384, 32768, 0), new Point(198, 32768, 28), new Point(315, 32768, 24)}, hillFaces);

    private static StateSet hillShapeJ = new StateSet(new Point[]{new Point(0, 32768, 0), new Point(256, 32768, 0), new Point(35, 32768, 40), new Point(110, 32768, 55)}, hillFaces);

    private static StateSet hillShapeK = new StateSet(new Point[]{new Point(0, 32768, 0), new Point(345, 32768, 0), new Point(92, 32768, 42), new Point(240, 32768, 30)}, hillFaces);

    private static StateSet hillShapeL = new StateSet(new Point[]{new Point(0, 32768, 0), new Point(250, 32768, 0), new Point(45, 32768, 15), new Point(128, 32768, 11)}, hillFaces);

    /**
     * Its numbers 380, 136, 43 and 210 are reused, rearranged, by peakShapeA.
     */
    private static StateSet hillShapeM = new StateSet(new Point[]{new Point(0, 32768, 0), new Point(380, 32768, 0), new Point(136, 32768, 43), new Point(210, 32768, 35)}, hillFaces);

    /**
     * Its numbers 256, 75, 41 and 155 are reused, rearranged, by peakShapeB.
     */
    private static StateSet hillShapeN = new StateSet(new Point[]{new Point(0, 32768, 0), new Point(256, 32768, 0), new Point(75, 32768, 41), new Point(155, 32768, 55)}, hillFaces);

    /**
     * Two triangles that share the edge from point 2 to point 3, so a peak shape needs four
     * points. In peakShapeA that edge runs from (136, 0) up to (43, 210) in x and z, splitting the
     * base from 0 to 380 into a limeColor part on the left and a darkTealColor part on the right.
     */
    private static final Face[] peakFaces = new Face[]{
        new Face(limeColor, new int[]{2, 0, 3}),
        new Face(darkTealColor, new int[]{1, 2, 3})
    };

    /**
     * Uses the same four numbers as hillShapeM but places them differently: 136 becomes a base x
     * and 210 becomes the apex height.
     */
    private static StateSet peakShapeA = new StateSet(new Point[]{new Point(0, 32768, 0), new Point(380, 32768, 0), new Point(136, 32768, 0), new Point(43, 32768, 210)}, peakFaces);

    /**
     * Built from hillShapeN's numbers in the same way that peakShapeA is built from hillShapeM's.
     */
    private static StateSet peakShapeB = new StateSet(new Point[]{new Point(0, 32768, 0), new Point(256, 32768, 0), new Point(75, 32768, 0), new Point(41, 32768, 155)}, peakFaces);

    /**
     * Faces index up to point 5, so shapes using this array need 6 points. Each tower shape has
     * three points at z = 0 and the same three x values repeated at a single height.
     */
    private static final Face[] towerFaces = new Face[]{
        new Face(whiteColor, new int[]{1, 0, 3, 4}),
        new Face(greyColor, new int[]{2, 1, 4, 5})
    };

    /**
     * The base row and the top row share the x values 0, 16 and 24, so the white face 1, 0, 3, 4
     * is 16 wide and the grey face 2, 1, 4, 5 is 8 wide. Both faces are 80 tall and share the edge
     * from point 1 to point 4.
     */
    private static StateSet towerShapeA = new StateSet(new Point[]{new Point(0, 32768, 0), new Point(16, 32768, 0), new Point(24, 32768, 0), new Point(0, 32768, 80), new Point(16, 32768, 80), new Point(24, 32768, 80)}, towerFaces);

    /**
     * Same widths as towerShapeA, but 60 tall.
     */
    private static StateSet towerShapeB = new StateSet(new Point[]{new Point(0, 32768, 0), new Point(16, 32768, 0), new Point(24, 32768, 0), new Point(0, 32768, 60), new Point(16, 32768, 60), new Point(24, 32768, 60)}, towerFaces);

    /**
     * A 40-wide white face beside a 20-wide grey face, both 57 tall.
     */
    private static StateSet towerShapeC = new StateSet(new Point[]{new Point(0, 32768, 0), new Point(40, 32768, 0), new Point(60, 32768, 0), new Point(0, 32768, 57), new Point(40, 32768, 57), new Point(60, 32768, 57)}, towerFaces);

    /**
     * A 105-wide white face beside a 20-wide grey face, both 42 tall.
     */
    private static StateSet towerShapeD = new StateSet(new Point[]{new Point(0, 32768, 0), new Point(105, 32768, 0), new Point(125, 32768, 0), new Point(0, 32768, 42), new Point(105, 32768, 42), new Point(125, 32768, 42)}, towerFaces);

    /**
     * This shape has its own single-face array over all four points, so it shares no faces with
     * the hill shapes.
     */
    private static StateSet lakeShape = new StateSet(new Point[]{new Point(0, 32768, 8), new Point(50, 32768, 0), new Point(650, 32768, 0), new Point(700, 32768, 8)}, new Face[]{
        new Face(skyBlueColor, new int[]{2, 1, 0, 3})
    });

    /**
     * Faces index up to point 6, so every ridge shape must supply 7 points.
     */
    private static final Face[] ridgeFaces = new Face[]{
        new Face(limeColorAlt, new int[]{1, 0, 5, 4}),
        new Face(tealColorAlt, new int[]{2, 1, 4}),
        new Face(tealColorAlt, new int[]{3, 2, 4, 6}),
        new Face(paleWhiteColor, new int[]{4, 5, 6})
    };

    /**
     * In every ridge shape, points 0 to 3 lie on z = 0 and points 4 to 6 are raised, and point 4
     * belongs to all four ridge faces. Here the top triangle 4, 5, 6 runs through (385, 46), (280,
     * 52) and (415, 115) in x and z, and the lime quadrilateral 1, 0, 5, 4 spans the base from 0
     * to 250.
     */
    private static StateSet ridgeShapeA = new StateSet(new Point[]{new Point(0, 32768, 0), new Point(250, 32768, 0), new Point(420, 32768, 0), new Point(595, 32768, 0), new Point(385, 32768, 46), new Point(280, 32768, 52), new Point(415, 32768, 115)}, ridgeFaces);

    private static StateSet ridgeShapeB = new StateSet(new Point[]{new Point(0, 32768, 0), new Point(75, 32768, 0), new Point(295, 32768, 0), new Point(500, 32768, 0), new Point(175, 32768, 50), new Point(135, 32768, 60), new Point(255, 32768, 79)}, ridgeFaces);

    private static StateSet ridgeShapeC = new StateSet(new Point[]{new Point(0, 32768, 0), new Point(135, 32768, 0), new Point(197, 32768, 0), new Point(250, 32768, 0), new Point(150, 32768, 70), new Point(105, 32768, 80), new Point(170, 32768, 95)}, ridgeFaces);

    /**
     * Point 5, at x 60, lies left of point 4 at x 145, the same ordering that every ridge shape
     * keeps for the lime face 1, 0, 5, 4.
     */
    private static StateSet ridgeShapeD = new StateSet(new Point[]{new Point(0, 32768, 0), new Point(135, 32768, 0), new Point(275, 32768, 0), new Point(425, 32768, 0), new Point(145, 32768, 42), new Point(60, 32768, 50), new Point(140, 32768, 77)}, ridgeFaces);

    /**
     * Entries are references, so a repeated name is one shared object; hillShapeA at positions 0,
     * 8, 14, 20 and 26 is the same StateSet each time.
     */
    public static final StateSet[] hillSequence = new StateSet[]{hillShapeA, hillShapeN, hillShapeK, hillShapeL, hillShapeM, hillShapeF, hillShapeC, hillShapeD, hillShapeA, hillShapeB, hillShapeE, hillShapeF, hillShapeC, hillShapeB, hillShapeA, hillShapeF, hillShapeC, hillShapeD, hillShapeE, hillShapeF, hillShapeA, hillShapeJ, hillShapeG, hillShapeH, hillShapeI, hillShapeF, hillShapeA, hillShapeD, hillShapeE, hillShapeB, hillShapeC, hillShapeF};

    /**
     * Uses only the two peak shapes, in an irregular order.
     */
    public static final StateSet[] peakSequence = new StateSet[]{peakShapeA, peakShapeB, peakShapeB, peakShapeA, peakShapeB, peakShapeA, peakShapeA, peakShapeB, peakShapeA, peakShapeB, peakShapeA, peakShapeB, peakShapeB, peakShapeA, peakShapeB, peakShapeA, peakShapeA, peakShapeB, peakShapeB, peakShapeA, peakShapeB, peakShapeB, peakShapeA, peakShapeA, peakShapeB, peakShapeA, peakShapeB, peakShapeB, peakShapeA, peakShapeA, peakShapeA, peakShapeB};

    /**
     * Uses each of the four ridge shapes exactly eight times.
     */
    public static final StateSet[] ridgeSequence = new StateSet[]{ridgeShapeA, ridgeShapeB, ridgeShapeC, ridgeShapeD, ridgeShapeB, ridgeShapeA, ridgeShapeB, ridgeShapeC, ridgeShapeC, ridgeShapeA, ridgeShapeD, ridgeShapeB, ridgeShapeD, ridgeShapeC, ridgeShapeC, ridgeShapeA, ridgeShapeD, ridgeShapeB, ridgeShapeB, ridgeShapeC, ridgeShapeA, ridgeShapeA, ridgeShapeD, ridgeShapeC, ridgeShapeB, ridgeShapeA, ridgeShapeD, ridgeShapeD, ridgeShapeB, ridgeShapeC, ridgeShapeA, ridgeShapeD};

    /**
     * Like the hill, peak and ridge sequences, this holds a single shape family; none of them
     * contains the lake shape.
     */
    public static final StateSet[] towerSequence = new StateSet[]{towerShapeA, towerShapeB, towerShapeC, towerShapeD, towerShapeD, towerShapeB, towerShapeA, towerShapeA, towerShapeB, towerShapeC, towerShapeC, towerShapeA, towerShapeA, towerShapeB, towerShapeD, towerShapeC, towerShapeB, towerShapeA, towerShapeB, towerShapeB, towerShapeD, towerShapeC, towerShapeA, towerShapeB, towerShapeD, towerShapeD, towerShapeC, towerShapeA, towerShapeB, towerShapeA, towerShapeB, towerShapeD};

    /**
     * Mixes ridge, hill, tower and lake shapes. Renderer takes this array as its default shapes.
     */
    public static final StateSet[] mixedSequence = new StateSet[]{ridgeShapeA, hillShapeA, ridgeShapeC, hillShapeB, ridgeShapeB, hillShapeC, ridgeShapeB, hillShapeD, ridgeShapeC, hillShapeE, ridgeShapeD, hillShapeF, towerShapeA, lakeShape, towerShapeB, lakeShape, towerShapeD, towerShapeC, hillShapeM, ridgeShapeD, hillShapeG, ridgeShapeA, hillShapeH, ridgeShapeC, hillShapeI, ridgeShapeA, hillShapeJ, ridgeShapeD, hillShapeK, ridgeShapeC, hillShapeL, ridgeShapeD};
}
