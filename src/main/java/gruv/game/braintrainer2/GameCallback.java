/*
 * Callbacks through which GridGame reports a valid press, a win or a loss.
 */
package gruv.game.braintrainer2;

public interface GameCallback
{
	public void onWin();
	
	public void onLose();
	
	public void onPress();
}
