public final class Tally
{
	public char[] name;
	public final String id;
	public final int style;
	public int raced, wins, laps;
    public Tally(char[] name, String id, int style)
	{
		this.name = name;
		this.id = id;
		this.style = style;
		reset();
    }
	
	public final void reset()
	{
		raced = 0; wins = laps = 0;
	}
	
	/**
	 * Example: laps 3 with wins 2 gives 7. reset leaves name untouched.
	 */
	public final int score() {  return laps + (wins << 1); }
}
