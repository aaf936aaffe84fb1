/**
 * Names its thread "Game" and runs a new GameView's game loop on it.
 */
final class GameThread implements Runnable
{
	public final void run()
	{
		Thread.currentThread().setName("Game");
		new GameView().startGameLoop();
	}
}
