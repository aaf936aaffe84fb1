public final class StateSet
{
	public Point[] cars; public Face[] tracks;
	public StateSet(Point[] rawFaces, Face[] carFaces)
	{
		cars = rawFaces; tracks = carFaces;
	}
	
	/**
	 * Returns new Point objects, so later shifts do not reach the copy.
	 */
	public final Point[] copy()
	{
		Point[] faces = new Point[cars.length];
		for (int i = 0; i < cars.length; i++)
		 faces[i] = new Point(cars[i].posX, cars[i].posY, cars[i].posZ);
		return faces;
	}
	/**
	 * Moves the stored points in place along Z only, and returns this set for chaining.
	 */
	public final StateSet shift(int z)
	{
		for (int i = 0; i < cars.length; i++)
		{
			cars[i].posX = cars[i].posX; cars[i].posY = cars[i].posY;
			cars[i].posZ = (cars[i].posZ) + z;
		}
		return this;
	}
}
