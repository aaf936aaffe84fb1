/*
 * Draws one frame of a 3D driving scene onto a 960 by 600 AWT Graphics surface. The drawing
 * methods here share one fixed-point perspective divide centred on (480, 231). loadScene must run
 * first: it builds the ring of track polygons that render transforms, depth-sorts and paints back
 * to front, pairing each polygon with its parent to fill road quads and side walls. drawHorizon
 * fills sky and ground, and drawPolygons paints scenery meshes. render calls drawVehicle when it
 * reaches the car's track position, and drawVehicle calls drawWheel. The methods share static work
 * buffers and the scene reference, so calls must not overlap.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.util.Arrays;

// Scene Renderer
public final class SceneRenderer {

    // Projected polygon faces for sorting
    private static ProjectedPolygon[] faces = null;
    /**
     * Set by loadScene and cleared by reset; render reads its colors, and drawVehicle passes it to
     * the car's surface-height lookup.
     */
    private static Renderer scene = null; // current scene being rendered

    // Detail level: when false (default), distant polygons borders will not be rendered
    public static boolean alwaysDetailed = false;

    // Polygon drawing work buffers (shared)
    private static final int[] polyX = new int[24];
    /**
     * polyX and polyY hold up to 24 screen vertices: the horizon ground polygon, scenery and body
     * faces, road and wall quads, and drawWheel's 12 front plus 12 back rim points.
     */
    private static final int[] polyY = new int[24];
    /**
     * Four-corner scratch for each wheel tread quad, kept apart from polyX so the rim points stay
     * intact while the quads are drawn.
     */
    private static final int[] quadX = new int[4];
    private static final int[] quadY = new int[4];

    // Point projection work buffers (shared)
    private static final int[] projX = new int[22];
    /**
     * drawVehicle stores a model's points first and its four ground points after them, so a car
     * model fits only if it has at most 18 points.
     */
    private static final int[] projY = new int[22];

    // Transform rotation matrix (shared)
    private static final int[] transform = new int[12];

    // Scene background constants
    private static final Color groundColor = new Color(0x60, 0x60, 0x40);
    private static final Color skyColor = new Color(0x40, 0x80, 0xe0);

    // Draw the background (static)
    public static void drawHorizon(Graphics graphics, Transform cam) {
        // Project horizon endpoints
        int vx = (cam.sinX << 16) >> 14;
        int vy = (cam.posZ * cam.cosX) >> 14;
        // x1/y1 and x2/y2 are the two ends of the horizon line, placed on either side of the view
        // direction by the plus and minus cosY and sinY terms.
        int x1 = (vx - vy) * cam.sinY - (cam.cosY << 16);
        int x2 = (vx - vy) * cam.sinY + (cam.cosY << 16);
        int y1 = (vx - vy) * cam.cosY + (cam.sinY << 16);
        int y2 = (vx - vy) * cam.cosY - (cam.sinY << 16);

        // Perspective division for the far horizon
        vx = (cam.cosX << 16) + cam.posZ * cam.sinX;
        // Same perspective divide as every projected point here: a depth of 0 gives 524288 / 987 =
        // 531, and larger depths pull the ends toward the screen centre (480, 231).
        vy = ((0x80000) + vx) / 987;  // 0x80000 = 1<<19 = 524288
        x1 = 480 + x1 / vy;
        y1 = 231 - y1 / vy;
        x2 = 480 + x2 / vy;
        y2 = 231 - y2 / vy;

        // The whole screen is painted sky first; every later fill in this method is ground drawn
        // over it.
        graphics.setColor(skyColor);
        graphics.fillRect(0, 0, 960, 600);
        graphics.setColor(groundColor);

        // Determine draw order
        boolean swapped = false;
        // Swapping makes x1 <= x2 for the clipping below; swapped records the reversal, which
        // flips which side of the line is ground.
        if (x1 > x2) {
            int tx = x2;
            x2 = x1;
            x1 = tx;
            int ty = y2;
            y2 = y1;
            y1 = ty;
            swapped = true;
            // Early rejections
            if (x1 >= 960 && x2 >= 960) return;
            // With the ends reversed, a line wholly right of or above the screen leaves only sky,
            // while one wholly left of or below it puts the whole view on the ground side.
            if (y1 < 0 && y2 < 0) return;
            if ((x1 < 0 && x2 < 0) || (y1 >= 600 && y2 >= 600)) {
                graphics.fillRect(0, 0, 960, 600);
                return;
            }
        } else {
            // Unreversed, a line below the bottom edge means all sky, and one above the top edge
            // means all ground.
            if (y1 >= 600 && y2 >= 600) return;
            if (y1 < 0 && y2 < 0) {
                graphics.fillRect(0, 0, 960, 600);
                return;
            }
        }

        // Clip left edge (x=0)
        if (x1 < 0) {
            // Interpolates y at x = 0; for example (-100, 200) to (100, 300) gives y1 = 200 + 100
            // * 100 / 200 = 250.
            y1 = y1 - x1 * (y2 - y1) / (x2 - x1);
            x1 = 0;
        }
        // Clip right edge (x=960)
        if (x2 >= 960) {
            y2 = y2 - (x2 - 960) * (y1 - y2) / (x1 - x2);
            x2 = 960;
        }
        // A line clipped down to a single point has no side to fill.
        if (y1 == y2 && x1 == x2) return;
        // Clip top edge (y=0)
        if (y1 < 0) {
            // Same interpolation for x at y = 0, moving the upper end onto the top edge.
            x1 = x1 - y1 * (x2 - x1) / (y2 - y1);
            y1 = 0;
        }
        // Clip bottom edge (y=600)
        if (y2 > 600) {
            x2 = x2 - (y2 - 600) * (x1 - x2) / (y1 - y2);
            y2 = 600;
        }

        // Fill above or below the horizon line
        if (swapped) {
            // The band above the higher end (swapped) or below the lower end (otherwise) is all
            // ground; the wedge between the slanted line and that band is added below.
            graphics.fillRect(0, 0, 960, Math.min(y1, y2));
        } else {
            int yMax = Math.max(y1, y2);
            graphics.fillRect(0, yMax, 960, 600 - yMax);
        }

        // A level line leaves no wedge, because the rectangle already covered the ground.
        if (y1 == y2) return;

        // Build clipped polygon
        int[] px = polyX;
        int[] py = polyY;
        int np = 0;

        // The line's slope combined with the reversal decides whether the ground wedge closes on
        // the left or the right screen edge.
        if ((y1 < y2) ^ swapped) {
            // Ground polygon anchored on the left screen edge
            if (x1 > 0) {
                // An edge corner is added only when the line does not already touch that edge, so
                // np ends between 2 and 4.
                px[0] = 0;
                py[0] = y1;
                np = 1;
            }
            px[np] = x1;
            py[np++] = y1;
            px[np] = x2;
            py[np++] = y2;
            if (x2 > 0) {
                px[np] = 0;
                py[np++] = y2;
            }
        } else {
            // Ground polygon anchored on the right screen edge
            if (x1 < 960) {
                px[0] = 960;
                py[0] = y1;
                np = 1;
            }
            px[np] = x1;
            py[np++] = y1;
            px[np] = x2;
            py[np++] = y2;
            if (x2 < 960) {
                px[np] = 960;
                py[np++] = y2;
            }
        }

        graphics.fillPolygon(px, py, np);
    }

    // ═══════════════════════════════════════════════════════════════════════
    //  Draw Static Scenery Polygons
    // ═══════════════════════════════════════════════════════════════════════

    public static void drawPolygons(Graphics graphics, Transform cam, StateSet[] meshes) {
        // Each mesh's points go into projX/projY through the camera rotation, with only the
        // camera's posZ subtracted. Faces are then filled in array order with no depth sort or
        // culling, so later faces paint over earlier ones. A mesh may have up to 22 points and a
        // face up to 24 vertices.
        int[] pX = projX;
        int[] pY = projY;
        int cz = cam.posZ;
        int[] rot = cam.rotationMatrix;

        for (int mi = 0; mi < meshes.length; mi++) {
            StateSet mesh = meshes[mi];
            boolean visible = true;

            for (int pi = 0; pi < mesh.points.length; pi++) {
                Point pt = mesh.points[pi];
                int rx = pt.posX;
                int ry = pt.posY;
                int rz = pt.posZ - cz;
                int vy = rx * rot[3] + ry * rot[4] + rz * rot[5];
                // One point with negative depth drops the whole mesh rather than clipping it.
                if (vy < 0) {
                    visible = false;
                    break;
                }
                int vx = rx * rot[0] + ry * rot[1] + rz * rot[2];
                int vz = rx * rot[6] + ry * rot[7] + rz * rot[8];
                // For vy >= 0 the divisor is at least 531, so this division never divides by zero.
                int divisor = (vy + 0x80000) / 987;
                pX[pi] = 480 + vx / divisor;
                pY[pi] = 231 - vz / divisor;
            }
            if (!visible) continue;

            int[] polyXArr = polyX;
            int[] polyYArr = polyY;
            for (int fi = 0; fi < mesh.faces.length; fi++) {
                Face face = mesh.faces[fi];
                for (int vi = 0; vi < face.vertices.length; vi++) {
                    // Face vertex entries are indices into this mesh's points and select their
                    // projections.
                    polyXArr[vi] = pX[face.vertices[vi]];
                    polyYArr[vi] = pY[face.vertices[vi]];
                }
                graphics.setColor(face.color);
                graphics.fillPolygon(polyXArr, polyYArr, face.vertices.length);
            }
        }
    }

    /**
     * Draws one wheel as a 12-sided drum from the shared transform, which drawVehicle must fill
     * first. The rim offsets in car.xOffsets/yOffsets, shifted by baseSideOff and baseHeight, are
     * placed on two planes 16 units apart along the first axis (halfLen - 8 and halfLen + 8). If
     * any rim point has negative depth, nothing is drawn. The tread is 12 quads in bodyColor, each
     * facing disc is filled in outlineColor, and a wheelColor hub goes over the last disc left in
     * slots 0-11.
     */
    private static void drawWheel(Graphics graphics, Car2 car, int halfLen, int baseSideOff, int baseHeight) {
        int[] pX = polyX;
        int[] pY = polyY;

        int fh = halfLen - 8;  // front half
        int bh = halfLen + 8;  // back half

        // Compute front and back hub positions using transform matrix t
        int[] t = transform;
        // Row entry 0 times the plane offset plus the translation entry gives the part shared by
        // all points on the front plane; the back plane does the same with bh.
        int fhz3 = fh * t[0] + t[3];
        int fhz7 = fh * t[4] + t[7];
        int fhz11 = fh * t[8] + t[11];
        int bhz3 = bh * t[0] + t[3];
        int bhz7 = bh * t[4] + t[7];
        int bhz11 = bh * t[8] + t[11];

        // Project 12 wheel-rim vertices (12 front + 12 back)
        for (int vi = 0; vi < 12; vi++) {
            int sideZ = baseSideOff + car.xOffsets[vi];
            int upZ = car.yOffsets[vi] + baseHeight;
            // Entries 1 and 2 of each row carry the per-point side and height offsets; adding the
            // plane parts gives camera-space front points for slots 0-11 and back points for slots
            // 12-23.
            int wx1 = sideZ * t[1] + upZ * t[2];
            int wy1 = sideZ * t[5] + upZ * t[6];
            int wz1 = sideZ * t[9] + upZ * t[10];

            int wx2 = fhz3 + wx1, wy2 = fhz7 + wy1, wz2 = fhz11 + wz1;  // front
            int wx3 = bhz3 + wx1, wy3 = bhz7 + wy1, wz3 = bhz11 + wz1;  // back

            if (wy2 < 0 || wy3 < 0) return;
            pX[vi] = 480 + wx2 / ((wy2 + 0x80000) / 987);
            pY[vi] = 231 - wz2 / ((wy2 + 0x80000) / 987);
            pX[vi + 12] = 480 + wx3 / ((wy3 + 0x80000) / 987);
            pY[vi + 12] = 231 - wz3 / ((wy3 + 0x80000) / 987);
        }

        graphics.setColor(car.bodyColor);
        int[] qx = quadX;
        int[] qy = quadY;

        // Draw 11 perimeter quads connecting front and back rim
        for (int i = 0; i < 11; i++) {
            qx[0] = pX[i];
            qy[0] = pY[i];
            qx[1] = pX[i + 1];
            qy[1] = pY[i + 1];
            qx[2] = pX[i + 1 + 12];
            qy[2] = pY[i + 1 + 12];
            qx[3] = pX[i + 12];
            qy[3] = pY[i + 12];
            graphics.fillPolygon(qx, qy, 4);
        }
        // Last quad (wraps 11→0)
        qx[0] = pX[11];
        qy[0] = pY[11];
        qx[1] = pX[0];
        qy[1] = pY[0];
        qx[2] = pX[12];
        qy[2] = pY[12];
        qx[3] = pX[23];
        qy[3] = pY[23];
        graphics.fillPolygon(qx, qy, 4);

        // Fill front and back faces with outline color (only if facing camera)
        graphics.setColor(car.outlineColor);
        // Signed area of rim points 0, 9 and 3; it is positive only for the winding treated as
        // facing the camera.
        if ((pX[0] - pX[9]) * (pY[3] - pY[9]) - (pY[0] - pY[9]) * (pX[3] - pX[9]) > 0) {
            graphics.fillPolygon(pX, pY, 12);  // front face
        }
        if ((pX[12] - pX[15]) * (pY[21] - pY[15]) - (pY[12] - pY[15]) * (pX[21] - pX[15]) > 0) {
            // Copying the back rim into slots 0-11 makes the hub below shrink the back disc
            // instead of the front one.
            for (int i = 0; i < 12; i++) {
                pX[i] = pX[i + 12];
                pY[i] = pY[i + 12];
            }
            graphics.fillPolygon(pX, pY, 12);
        }

        // Shrink the rim polygon toward its centre for the hub
        for (int i = 0; i < 6; i++) {
            // Each point i and its opposite i + 6 move a quarter of their gap toward each other,
            // halving the rim about its centre: x values 0 and 40 become 10 and 30. The shift
            // applies to the difference.
            int j = i + 6;
            if (j >= 12) j -= 12;
            int dx = pX[j] - pX[i] >> 2;
            pX[i] += dx;
            pX[j] -= dx;
            int dy = pY[j] - pY[i] >> 2;
            pY[i] += dy;
            pY[j] -= dy;
        }
        graphics.setColor(car.wheelColor);
        graphics.fillPolygon(pX, pY, 12);
    }

    /**
     * Draws the car in painter's order: an optional ground shadow, then the wheels on the far
     * side, then the backface-culled body, then the near-side wheels. It fills the shared 3x4
     * transform, with three rotation entries and a translation entry per row, that drawWheel
     * reads. Any body or ground point with negative depth stops the whole car from being drawn at
     * that point.
     */
    private static void drawVehicle(Graphics graphics, Transform cam, Car2 car, boolean showWheels) {
        int[] camMatrix = cam.rotationMatrix;
        int[] vehRot = car.rotationMatrix;
        // Combine the vehicle rotation with the camera rotation and translation
        int tx = car.carX - cam.posX;
        int ty = car.carY - cam.posY;
        int tz = car.carZ - cam.posZ;
        int[] t = transform;
        // Each rotation entry is a camera row dotted with a vehicle row, divided by 16384 to keep
        // 14 fractional bits. Translation entries stay unscaled, matching the scaled products of
        // raw point coordinates with the rotation entries.
        t[0] = (vehRot[0] * camMatrix[0] + vehRot[1] * camMatrix[1] + vehRot[2] * camMatrix[2]) / 16384;
        t[1] = (vehRot[3] * camMatrix[0] + vehRot[4] * camMatrix[1] + vehRot[5] * camMatrix[2]) / 16384;
        t[2] = (vehRot[6] * camMatrix[0] + vehRot[7] * camMatrix[1] + vehRot[8] * camMatrix[2]) / 16384;
        t[3] = tx * camMatrix[0] + ty * camMatrix[1] + tz * camMatrix[2];
        t[4] = (vehRot[0] * camMatrix[3] + vehRot[1] * camMatrix[4] + vehRot[2] * camMatrix[5]) / 16384;
        t[5] = (vehRot[3] * camMatrix[3] + vehRot[4] * camMatrix[4] + vehRot[5] * camMatrix[5]) / 16384;
        t[6] = (vehRot[6] * camMatrix[3] + vehRot[7] * camMatrix[4] + vehRot[8] * camMatrix[5]) / 16384;
        t[7] = tx * camMatrix[3] + ty * camMatrix[4] + tz * camMatrix[5];
        t[8] = (vehRot[0] * camMatrix[6] + vehRot[1] * camMatrix[7] + vehRot[2] * camMatrix[8]) / 16384;
        t[9] = (vehRot[3] * camMatrix[6] + vehRot[4] * camMatrix[7] + vehRot[5] * camMatrix[8]) / 16384;
        t[10] = (vehRot[6] * camMatrix[6] + vehRot[7] * camMatrix[7] + vehRot[8] * camMatrix[8]) / 16384;
        t[11] = tx * camMatrix[6] + ty * camMatrix[7] + tz * camMatrix[8];

        Point[] cp = car.model.points;
        int[] pX = projX;
        int[] pY = projY;

        // Project the first four body vertices and their points on the ground
        for (int pi = 0; pi < 4; pi++) {
            Point cpt = cp[pi];
            int vy = cpt.posX * t[4] + cpt.posY * t[5] + cpt.posZ * t[6] + t[7];
            if (vy < 0) return;
            int vx = cpt.posX * t[0] + cpt.posY * t[1] + cpt.posZ * t[2] + t[3];
            int vz = cpt.posX * t[8] + cpt.posY * t[9] + cpt.posZ * t[10] + t[11];
            int dvy = (vy + 0x80000) / 987;
            pX[pi] = 480 + vx / dvy;
            pY[pi] = 231 - vz / dvy;

            // Rotates the model point by the vehicle matrix, reading its columns, to get a world
            // x/y offset, then takes the surface height under that spot, shifted down by 14 bits,
            // as the ground point's z.
            int mlx = vehRot[0] * cpt.posX + vehRot[3] * cpt.posY + vehRot[6] * cpt.posZ >> 14;
            int mly = vehRot[1] * cpt.posX + vehRot[4] * cpt.posY + vehRot[7] * cpt.posZ >> 14;
            int gx = car.carX + mlx;
            int gy = car.carY + mly;
            int gz = car.surfaceHeight(scene, gx, gy, false) >> 14;
            int rx = gx - cam.posX;
            int ry = gy - cam.posY;
            int rz = gz - cam.posZ;
            vy = rx * camMatrix[3] + ry * camMatrix[4] + rz * camMatrix[5];
            if (vy < 0) return;
            vx = rx * camMatrix[0] + ry * camMatrix[1] + rz * camMatrix[2];
            vz = rx * camMatrix[6] + ry * camMatrix[7] + rz * camMatrix[8];
            dvy = (vy + 0x80000) / 987;
            // Ground points sit after the model's own points, at cp.length to cp.length + 3.
            pX[cp.length + pi] = 480 + vx / dvy;
            pY[cp.length + pi] = 231 - vz / dvy;
        }
        for (int pi = 4; pi < cp.length; pi++) {
            Point cpt = cp[pi];
            int vy = cpt.posX * t[4] + cpt.posY * t[5] + cpt.posZ * t[6] + t[7];
            if (vy < 0) return;
            int vx = cpt.posX * t[0] + cpt.posY * t[1] + cpt.posZ * t[2] + t[3];
            int vz = cpt.posX * t[8] + cpt.posY * t[9] + cpt.posZ * t[10] + t[11];
            int dvy = (vy + 0x80000) / 987;
            pX[pi] = 480 + vx / dvy;
            pY[pi] = 231 - vz / dvy;
        }

        // Build the shadow quad from the ground points
        int[] polyXTmp = polyX;
        int[] polyYTmp = polyY;
        // The shadow quad uses the four ground points in the order 0, 3, 2, 1.
        polyXTmp[0] = pX[cp.length];
        polyYTmp[0] = pY[cp.length];
        polyXTmp[1] = pX[cp.length + 3];
        polyYTmp[1] = pY[cp.length + 3];
        polyXTmp[2] = pX[cp.length + 2];
        polyYTmp[2] = pY[cp.length + 2];
        polyXTmp[3] = pX[cp.length + 1];
        polyYTmp[3] = pY[cp.length + 1];

        // Backface cull and draw the shadow
        if (showWheels && (polyXTmp[0] - polyXTmp[1]) * (polyYTmp[2] - polyYTmp[1]) - (polyYTmp[0] - polyYTmp[1]) * (polyXTmp[2] - polyXTmp[1]) > 0) {
            // showWheels, which render sets from the distance between paired polygons, gates only
            // this shadow.
            graphics.setColor(Color.DARK_GRAY);
            graphics.fillPolygon(polyXTmp, polyYTmp, 4);
        }

        // Determine visible wheels via cross-product test
        boolean wheelSide0 = (pX[0] - pX[3]) * (pY[10] - pY[3]) - (pY[0] - pY[3]) * (pX[10] - pX[3]) > 0;
        // The windings of body points 0, 3, 10 and of 2, 1, 5 tell which side of the car faces the
        // camera.
        boolean wheelSide1 = (pX[2] - pX[1]) * (pY[5] - pY[1]) - (pY[2] - pY[1]) * (pX[5] - pX[1]) > 0;

        // The pair on the side facing away is drawn before the body so the body covers it, and the
        // facing pair is drawn after. If neither test passes, all four wheels go before the body
        // and none after.
        if (wheelSide0) {
            drawWheel(graphics, car, 56, 96, car.wheelHeightFR);   // FR
            drawWheel(graphics, car, 56, -96, car.wheelHeightRR);  // RR
        } else if (wheelSide1) {
            drawWheel(graphics, car, -56, 96, car.wheelHeightFL);  // FL
            drawWheel(graphics, car, -56, -96, car.wheelHeightRL); // RL
        } else {
            drawWheel(graphics, car, 56, 96, car.wheelHeightFR);
            drawWheel(graphics, car, 56, -96, car.wheelHeightRR);
            drawWheel(graphics, car, -56, 96, car.wheelHeightFL);
            drawWheel(graphics, car, -56, -96, car.wheelHeightRL);
        }

        // Draw body faces
        Face[] bodyFaces = car.model.faces;
        for (int fi = 0; fi < bodyFaces.length; fi++) {
            Face bf = bodyFaces[fi];
            // Only the first three vertices are copied before culling; the rest are copied only
            // for faces that pass.
            polyXTmp[0] = pX[bf.vertices[0]];
            polyYTmp[0] = pY[bf.vertices[0]];
            polyXTmp[1] = pX[bf.vertices[1]];
            polyYTmp[1] = pY[bf.vertices[1]];
            polyXTmp[2] = pX[bf.vertices[2]];
            polyYTmp[2] = pY[bf.vertices[2]];

            // Backface cull
            if ((polyXTmp[0] - polyXTmp[1]) * (polyYTmp[2] - polyYTmp[1]) - (polyYTmp[0] - polyYTmp[1]) * (polyXTmp[2] - polyXTmp[1]) > 0) {
                for (int vi = 3; vi < bf.vertices.length; vi++) {
                    polyXTmp[vi] = pX[bf.vertices[vi]];
                    polyYTmp[vi] = pY[bf.vertices[vi]];
                }
                graphics.setColor(bf.color);
                graphics.fillPolygon(polyXTmp, polyYTmp, bf.vertices.length);
                // Each visible face gets a dark grey outline over its fill.
                graphics.setColor(Color.DARK_GRAY);
                graphics.drawPolygon(polyXTmp, polyYTmp, bf.vertices.length);
            }
        }

        // Draw remaining wheels
        if (wheelSide0) {
            drawWheel(graphics, car, -56, 96, car.wheelHeightFL);  // FL
            drawWheel(graphics, car, -56, -96, car.wheelHeightRL); // RL
        } else if (wheelSide1) {
            drawWheel(graphics, car, 56, 96, car.wheelHeightFR);   // FR
            drawWheel(graphics, car, 56, -96, car.wheelHeightRR);  // RR
        }
    }


    // Load Scene
    public static void loadScene(Renderer sceneData) {
        // Builds one polygon per point pair, walking sections and their points from last to first.
        // Each polygon's index is pos, counting down by 2 from totalLength, and it is given the
        // previously built polygon. The array holds totalLength / 2 polygons, so the sections'
        // pair counts must add up to exactly that. A section of 6 points yields pairs (2, 3) and
        // (0, 1); its last pair starts no polygon.
        scene = sceneData;
        faces = new ProjectedPolygon[scene.totalLength >> 1];
        Section[] sections = scene.segments;
        ProjectedPolygon tail = null;
        int idx = 0;
        int pos = scene.totalLength;

        int s = sections.length;
        do {
            s--;
            Section seg = sections[s];
            Point[] pts = seg.points;
            int i = pts.length - 2;
            do {
                i -= 2;
                pos -= 2;
                tail = new ProjectedPolygon(pos, pts[i], pts[i + 1], seg, tail);
                faces[idx++] = tail;
            } while (i > 0);
        } while (s > 0);
        // The first polygon built (index totalLength - 2) gets the last one built (index 0) as its
        // parent, closing the ring that render walks in pairs.
        faces[0].parent = faces[faces.length - 1];
    }

    // Reset
    public static void reset() {
        // render cannot run again until loadScene is called.
        scene = null;
        faces = null;
    }

    // Clip helper: moves dst onto the camera plane along the edge towards src
    private static void clipEdge(Point src, Point dst) {
        // dst must lie behind the camera plane (negative posY) and src in front of it. Coordinates
        // are cut by 14 bits, moved by the fraction ay / fy of the edge, and shifted back. With
        // dst.posY = -1 << 14 and src.posY = 3 << 14, fy = -4 and ay = -1, so dst moves a quarter
        // of the way to src. dst is changed in place.
        int fy = dst.posY - src.posY >> 14;
        int ay = dst.posY >> 14;
        dst.posX += (src.posX - dst.posX >> 14) * ay / fy << 14;
        dst.posZ += (src.posZ - dst.posZ >> 14) * ay / fy << 14;
        dst.posY = 0;
    }

    // Scene Renderer (Painter's Algorithm)
    public static void render(Graphics graphics, Transform cam, Car2 car) {
        // Paints the track back to front. Every polygon is transformed for cam and sorted, then
        // visited from the last array slot to the first and paired with its parent. Corners behind
        // the camera are clipped, then the road quad, stripes, start line and the two side walls
        // are drawn. The car is drawn when the walk reaches its track position. loadScene must
        // have run first.
        ProjectedPolygon near, far;
        Color fillColor, edgeColor;
        boolean swapped;

        // Transform all faces into camera space
        ProjectedPolygon.initShift(cam);
        int i = faces.length;
        do {
            faces[--i].transform(cam);
        } while (i > 0);

        // Sort faces by depth
        Arrays.sort(faces);

        i = faces.length;
        do {
            i--;
            far = faces[i].parent;
            // swapped means faces[i] is deeper than its parent, so the roles are exchanged and
            // near always has the smaller depth.
            swapped = faces[i].depth > far.depth;

            if (swapped) {
                near = far;
                far = faces[i];
            } else {
                near = faces[i];
            }

            // Close pairs, or every pair when alwaysDetailed is set, get near-corner clipping,
            // border lines and wall edges; distant ones skip them.
            boolean detailed = near.depth < 140625 | SceneRenderer.alwaysDetailed;

            // Clip near edges against the camera plane
            if (detailed) {
                // A near corner behind the camera whose far counterpart is in front is slid along
                // that edge onto the camera plane.
                if (near.projA.posY < 0 && far.projA.posY >= 0) {
                    clipEdge(far.projA, near.projA);
                }
                if (near.projC.posY < 0 && far.projC.posY >= 0) {
                    clipEdge(far.projC, near.projC);
                }
                if (near.projB.posY < 0 && far.projB.posY >= 0) {
                    clipEdge(far.projB, near.projB);
                }
                if (near.projD.posY < 0 && far.projD.posY >= 0) {
                    clipEdge(far.projD, near.projD);
                }
            }

            // The pair is drawn only if the A and C corners of both polygons are in front; B and D
            // corners still behind are then clipped toward A or C of the same polygon.
            if (near.projA.posY >= 0 && near.projC.posY >= 0 && far.projA.posY >= 0 && far.projC.posY >= 0) {
                if (far.projB.posY < 0) {
                    clipEdge(far.projA, far.projB);
                }
                if (far.projD.posY < 0) {
                    clipEdge(far.projC, far.projD);
                }

                if (near.projB.posY < 0) {
                    clipEdge(near.projA, near.projB);
                }
                if (near.projD.posY < 0) {
                    clipEdge(near.projC, near.projD);
                }

                near.projectToScreen();
                far.projectToScreen();

                // Draw polygon with the section color
                fillColor = swapped ? far.boundary.borderColor : near.boundary.borderColor;
                // Both branches of the color choice take faces[i]'s boundary, whatever its role.
                // Pairs 160 or more apart in posZ are filled black and get neither a centre line
                // nor a car shadow.
                int distance = Math.abs(near.position.posZ - far.position.posZ);

                if (distance >= 160) {
                    fillColor = Color.BLACK;
                }
                // The road quad runs near corner 0, far corner 0, far corner 2, near corner 2.
                polyX[0] = near.screenX0;
                polyY[0] = near.screenY0;
                polyX[1] = far.screenX0;
                polyY[1] = far.screenY0;
                polyX[2] = far.screenX2;
                polyY[2] = far.screenY2;
                polyX[3] = near.screenX2;
                polyY[3] = near.screenY2;

                graphics.setColor(fillColor);
                graphics.fillPolygon(polyX, polyY, 4);

                // Draw section borders
                if (detailed) {
                    edgeColor = scene.borderColor;
                    // Indices step by 2, so bit 1 alternates between consecutively built polygons,
                    // alternating the edge color and the centre line.
                    if (((near.index & 2) != 0) ^ swapped) {
                        // Centre line on alternating sections
                        if (distance < 160) {
                            graphics.setColor(Color.LIGHT_GRAY);
                            graphics.drawLine(near.screenX2 + near.screenX0 >> 1, near.screenY2 + near.screenY0 >> 1, far.screenX2 + far.screenX0 >> 1, far.screenY2 + far.screenY0 >> 1);
                        }
                        edgeColor = scene.highlightColor;
                    }
                    graphics.setColor(edgeColor);
                    graphics.drawLine(near.screenX0, near.screenY0, far.screenX0, far.screenY0);
                    graphics.drawLine(near.screenX2, near.screenY2, far.screenX2, far.screenY2);
                }

                // The polygon with index 0, built from the first pair of the first section, gets a
                // cross line in the scene's backColor.
                if (far.index == 0) {
                    graphics.setColor(scene.backColor);
                    graphics.drawLine(far.screenX0, far.screenY0, far.screenX2, far.screenY2);
                }

                // Draw Vehicle -------------------------------------------------------------------
                if (!car.airborne) {
                    // car.airborne acts as a drawn flag here: setting it keeps the car to one draw
                    // per call, and this method never clears it.
                    if (far.index == car.trackPos) {
                        drawVehicle(graphics, cam, car, distance < 160);
                        car.airborne = true;
                    }
                }
                // Draw Vehicle -------------------------------------------------------------------

                // Left side wall
                int value = (far.screenX0 - near.screenX1) * (near.screenY0 - near.screenY1) - (far.screenY0 - near.screenY1) * (near.screenX0 - near.screenX1);
                // value is the signed area of near point 1, far point 0 and near point 0; if they
                // are collinear, the far polygon's triangle decides instead. Negating for swapped
                // accounts for the exchanged roles, and a positive result draws the left wall.
                if (value == 0) {
                    value = (near.screenX1 - far.screenX0) * (far.screenY1 - far.screenY0) - (near.screenY1 - far.screenY0) * (far.screenX1 - far.screenX0);
                }
                if (swapped) {
                    value = -value;
                }

                if (value > 0) {
                    polyX[0] = near.screenX1;
                    polyY[0] = near.screenY1;
                    polyX[1] = far.screenX1;
                    polyY[1] = far.screenY1;
                    polyX[2] = far.screenX0;
                    polyY[2] = far.screenY0;
                    polyX[3] = near.screenX0;
                    polyY[3] = near.screenY0;
                    // The wall color comes from faces[i]'s boundary, as for the road.
                    graphics.setColor(swapped ? far.boundary.backColor : near.boundary.backColor);
                    graphics.fillPolygon(polyX, polyY, 4);
                    if (detailed) {
                        graphics.setColor(scene.borderColor);
                        graphics.drawLine(far.screenX1, far.screenY1, far.screenX0, far.screenY0);
                    }
                }

                // Right side wall
                value = (far.screenX2 - near.screenX3) * (near.screenY2 - near.screenY3) - (far.screenY2 - near.screenY3) * (near.screenX2 - near.screenX3);
                // Same test for the right wall with points 2 and 3; it draws on a negative result,
                // the opposite winding to the left wall.
                if (value == 0) {
                    value = (near.screenX3 - far.screenX2) * (far.screenY3 - far.screenY2) - (near.screenY3 - far.screenY2) * (far.screenX3 - far.screenX2);
                }
                if (swapped) {
                    value = -value;
                }

                if (value < 0) {
                    polyX[0] = near.screenX2;
                    polyY[0] = near.screenY2;
                    polyX[1] = far.screenX2;
                    polyY[1] = far.screenY2;
                    polyX[2] = far.screenX3;
                    polyY[2] = far.screenY3;
                    polyX[3] = near.screenX3;
                    polyY[3] = near.screenY3;
                    graphics.setColor(swapped ? far.boundary.backColor : near.boundary.backColor);
                    graphics.fillPolygon(polyX, polyY, 4);

                    if (detailed) {
                        graphics.setColor(scene.borderColor);
                        graphics.drawLine(far.screenX2, far.screenY2, far.screenX3, far.screenY3);
                    }
                }

            }

            // Stop at the first pair whose farther face has a negative depth
        } while (far.depth >= 0 && i > 0);
        // If the walk ended before reaching the car's track position, the car is drawn now, over
        // everything, without a shadow.
        if (!car.airborne) {
            // If the player vehicle has yet to be drawn, draw it now
            drawVehicle(graphics, cam, car, false);
        }
    }
}
