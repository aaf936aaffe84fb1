/**
 * One particle of the dust cloud, in fixed point with 8 fractional bits.
 */
public final class Particle
{
	public int x, y, vx, vy, frame;
}
