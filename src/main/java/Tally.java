public final class Tally
{
	public char[] text;
	public final String key;
	public final int capacity;
	public int index, streak, combo;
    public Tally(char[] text, String key, int capacity)
	{
		this.text = text;
		this.key = key;
		this.capacity = capacity;
		reset();
    }
	
	public final void reset()
	{
		index = 0; streak = combo = 0;
	}
	
	/**
	 * Example: combo 3 with streak 2 gives 7. reset leaves text untouched.
	 */
	public final int score() {  return combo + (streak << 1); }
}
