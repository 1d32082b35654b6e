package gruv.game.braintrainer2;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/**
 * A centre point with a touch rectangle of a fixed size centred on it.
 */
public class PositionBounds {
	public Vector2 position;
	public Rectangle bounds;

	public PositionBounds(float x, float y, float width, float height) {
		position = new Vector2(x, y);
		bounds = new Rectangle(x - width * 0.5f, y - height * 0.5f, width, height);
	}

	public void setPosition(float x, float y) {
		position.set(x, y);
		bounds.setPosition(x - bounds.width * 0.5f, y - bounds.height * 0.5f);
	}
}
