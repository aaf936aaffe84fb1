/**
 * Pairs points with faces; copy builds fresh Points from each position, while shift moves the
 * shared points' Z in place and returns this for chaining.
 */
public final class StateSet
{
	public Point[] points; public Face[] faces;
	public StateSet(Point[] points, Face[] faces)
	{
		this.points = points; this.faces = faces;
	}
	
	public final Point[] copy()
	{
		Point[] copy = new Point[points.length];
		for (int i = 0; i < points.length; i++)
		 copy[i] = new Point(points[i].posX, points[i].posY, points[i].posZ);
		return copy;
	}
	public final StateSet shift(int z)
	{
		for (int i = 0; i < points.length; i++)
		 points[i].posZ += z;
		return this;
	}
}
