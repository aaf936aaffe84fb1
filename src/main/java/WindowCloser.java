/*
 * On window close, stops the game loop, hides and disposes the view, releases its back buffer,
 * then ends the process; all other window events are ignored.
 */
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

final class WindowCloser implements WindowListener
{
	private GameView view;
	WindowCloser(GameView owner)
	{
		view = owner;
	}
	
	public final void windowActivated(WindowEvent evt) {}
	public final void windowOpened(WindowEvent evt) {}
	public final void windowClosing(WindowEvent evt)
	{
		// The loop stops before the view and buffer are disposed.
		view.stopGameLoop();
		view.setVisible(false); view.dispose();
		// The back buffer may never have been created.
		if (view.backBuffer != null)
		{
			view.backBuffer.flush(); view.backGraphics.dispose();
		}
		System.exit(0);
	}
	public final void windowClosed(WindowEvent evt) {}
	public final void windowDeactivated(WindowEvent evt) {}
	public final void windowDeiconified(WindowEvent evt) {}
	public final void windowIconified(WindowEvent evt) {}
	
}
