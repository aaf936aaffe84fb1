/**
 * Projects two world points, a position and a pivot, into camera space and then onto the screen.
 * Each point is projected as given and again dropped to world z = 0, giving four screen corners.
 * initShift caches per-camera terms in statics shared by every instance, so it must run with the
 * current camera before transform. transform fills projA to projD, computes a depth key and marks
 * the object dirty; projectToScreen then converts those values to screen coordinates once per
 * transform, and compareTo orders instances by the depth key.
 */
public final class ProjectedPolygon implements Comparable<ProjectedPolygon> {
    private static int shiftX = 0;
    private static int shiftY = 0;
    private static int shiftZ = 0;
    public final int index;
    public final Point position;
    private Point pivot;
    public final Section boundary;
    public ProjectedPolygon parent;
    public final Point projA = new Point();
    public final Point projB = new Point();
    public final Point projC = new Point();
    public final Point projD = new Point();
    public int screenX0 = 0;
    public int screenY0 = 0;
    public int screenX1 = 0;
    public int screenY1 = 0;
    public int screenX2 = 0;
    public int screenY2 = 0;
    public int screenX3 = 0;
    public int screenY3 = 0;
    public int depth = 0;
    private boolean dirty = true;

    public ProjectedPolygon(int index, Point position, Point pivot, Section geometry, ProjectedPolygon parent) {
        this.position = position;
        this.pivot = pivot;
        this.parent = parent;
        this.boundary = geometry;
        this.index = index;
    }

    public static void initShift(Transform camera) {
        int[] k = camera.rotationMatrix;
        // These are the rotated terms for an offset of -posZ in z, which is the offset of any
        // point at world z = 0 from the camera; transform subtracts them to get projB and projD.
        shiftX = camera.posZ * k[2];
        shiftY = camera.posZ * k[5];
        shiftZ = camera.posZ * k[8];
    }

    public final void transform(Transform camera) {
        int[] k = camera.rotationMatrix;
        int dx1, dy1, dz1, rx1, ry1, rz1;
        dirty = true;
        dx1 = position.posX - camera.posX;
        dy1 = position.posY - camera.posY;
        dz1 = position.posZ - camera.posZ;
        rx1 = dx1*k[0] + dy1*k[1];
        // projA rotates the full offset, while projB reuses the same x and y terms with the cached
        // shift, so projB is the same point moved to z = 0.
        projA.posX = rx1 + dz1*k[2];
        projB.posX = rx1 - shiftX;
        ry1 = dx1*k[3] + dy1*k[4];
        projA.posY = ry1 + dz1*k[5];
        projB.posY = ry1 - shiftY;
        rz1 = dx1*k[6] + dy1*k[7];
        projA.posZ = rz1 + dz1*k[8];
        projB.posZ = rz1 - shiftZ;
        dx1 = pivot.posX - camera.posX;
        dy1 = pivot.posY - camera.posY;
        dz1 = pivot.posZ - camera.posZ;
        rx1 = dx1*k[0] + dy1*k[1];
        projC.posX = rx1 + dz1*k[2];
        projD.posX = rx1 - shiftX;
        ry1 = dx1*k[3] + dy1*k[4];
        projC.posY = ry1 + dz1*k[5];
        projD.posY = ry1 - shiftY;
        rz1 = dx1*k[6] + dy1*k[7];
        projC.posZ = rz1 + dz1*k[8];
        projD.posZ = rz1 - shiftZ;
        // The depth key uses only the rotated x and y, each reduced by 17 bits, then squared and
        // summed. A negative rotated y makes the key negative, so such points sort before every
        // point with y at or above zero.
        dx1 = projA.posX >> 17;
        dy1 = projA.posY >> 17;
        rx1 = dx1*dx1 + dy1*dy1;
        if (dy1 < 0) rx1 = -rx1;
        depth = rx1;
    }

    public final void projectToScreen() {
        int scale;
        // dirty lets repeated calls between transforms reuse the stored screen values.
        if (dirty) {
            dirty = false;
            // A larger projected y gives a larger scale, which pulls the point toward column 480
            // and row 231.
            scale = (projA.posY + 0x80000) / 987;
            screenX0 = 480 + projA.posX / scale;
            screenY0 = 231 - projA.posZ / scale;
            scale = (projB.posY + 0x80000) / 987;
            screenX1 = 480 + projB.posX / scale;
            screenY1 = 231 - projB.posZ / scale;
            scale = (projC.posY + 0x80000) / 987;
            screenX2 = 480 + projC.posX / scale;
            screenY2 = 231 - projC.posZ / scale;
            scale = (projD.posY + 0x80000) / 987;
            screenX3 = 480 + projD.posX / scale;
            screenY3 = 231 - projD.posZ / scale;

            // With this flag set, the ground corners take the x columns of the points above them,
            // so each vertical pair shares one column.
            if (SceneRenderer.alwaysDetailed) {
                screenX1 = screenX0;
                screenX3 = screenX2;
            }
        }
    }

    @Override
    public final int compareTo(ProjectedPolygon other) {
        // Ascending order puts the smallest depth key first.
        return this.depth - other.depth;
    }
}
