public final class SpritePack
{
	/**
	 * The given arrays are stored as they are; the caller's later changes show through.
	 */
	public final Tally[] objects;
	public final Renderer[] sprites;
	
	public SpritePack(Renderer[] sprites, Tally[] objects)
	{
		this.sprites = sprites;
		this.objects = objects;
	}
}
