import java.awt.Color;

/**
 * One stretch of track: side-by-side pairs of points, the road's colour, the side walls' colour
 * and the speed the computer driver aims for on it.
 */
public final class Section {
    public final Point[] points;
    public final Color borderColor;
    public final Color backColor;
    public int targetSpeed;

    public Section(Point[] points, Color borderColor, Color backColor, int targetSpeed) {
        this.points = points;
        this.borderColor = borderColor;
        this.backColor = backColor;
        this.targetSpeed = targetSpeed;
    }
}
