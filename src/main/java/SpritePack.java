/**
 * Holds the track Renderer and driver Tally arrays it is given, by reference.
 */
public final class SpritePack
{
	public final Tally[] drivers;
	public final Renderer[] tracks;
	
	public SpritePack(Renderer[] tracks, Tally[] drivers)
	{
		this.tracks = tracks;
		this.drivers = drivers;
	}
}
