/*
 * Holds one polygon: a fill colour and indices into a model's point array.
 */
import java.awt.Color;

public final class Face {
	public final Color color;
	public final int[] vertices;

	public Face(Color color, int[] vertices) {
		this.color = color;
		this.vertices = vertices;
	}
}
