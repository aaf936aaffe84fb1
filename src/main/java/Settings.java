/**
 * A track's own per-frame behaviour, called with the section indexes of both cars.
 */
public interface Settings
{
	void update(int playerSection, int opponentSection);
}
