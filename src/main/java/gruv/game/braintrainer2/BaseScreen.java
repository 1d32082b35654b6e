/*
 * Base for the game's screens. It holds a camera spanning 720 by 1280 world units, a
 * NumberSpriteBatch and the touch state. The touch callbacks unproject each screen point into
 * world units, store it in downPos, dragPos or upPos, and set touchState. Subclasses poll these in
 * their own update, test them against button rectangles with isHeldIn, isDownIn or isDraggedIn,
 * and call resetTouch once they have acted. A coordinate of -1 marks a point that is not set.
 */
package gruv.game.braintrainer2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class BaseScreen implements Screen {
	public BrainTrainerGame game = null;

	public Camera camera = null;
	public NumberSpriteBatch batch = null;

	/**
	 * World-space touch points, reused across touches; -1 in a component means the point has not
	 * been set since the last reset.
	 */
	public Vector3 downPos = null, dragPos = null, upPos = null;
	public int touchState = 0;

	protected static final int STATE_DRAW = 0;
	protected static final int STATE_DOWN = 1;
	protected static final int STATE_UP = 2;
	protected static final int STATE_DRAG = 3;
	
	public BaseScreen() {
		camera = new OrthographicCamera(720f, 1280f);
		// Centring the camera on half its size puts world (0,0) at the bottom-left corner, so
		// layouts use x 0..720 and y 0..1280.
		camera.position.set(360f, 640f, 0);

		downPos = new Vector3(-1, -1, 0);
		dragPos = new Vector3(-1, -1, 0);
		upPos = new Vector3(-1, -1, 0);

		batch = new NumberSpriteBatch();

		touchState = STATE_DRAW;
	}

	public boolean onKeyDown(int keycode) {
		return false;
	}

	public boolean touchUp(int x, int y, int pointer, int button) {
		upPos.x = x;
		upPos.y = y;
		camera.unproject(upPos);

		touchState = STATE_UP;

		return false;
	}

	public boolean touchDown(int x, int y, int pointer, int button) {
		// Reset the drag position.
		dragPos.x = -1;
		dragPos.y = -1;
		downPos.x = x;
		downPos.y = y;
		// unproject converts the pixel position into world units in place, flipping y so that it
		// grows upward.
		camera.unproject(downPos);
		
		touchState = STATE_DOWN;

		return false;
	}

	/**
	 * A plain tap leaves dragPos at -1, so for bounds on screen this is true only once the pointer
	 * has been dragged and both the press and the current drag point fall inside.
	 */
	public boolean isHeldIn(Rectangle bounds) {
		return bounds.contains(downPos.x, downPos.y)
				&& bounds.contains(dragPos.x, dragPos.y);
	}

	public boolean touchDragged(int x, int y, int pointer) {
		dragPos.x = x;
		dragPos.y = y;
		camera.unproject(dragPos);

		touchState = STATE_DRAG;

		return false;
	}

	public boolean isDownIn(Rectangle bounds) {
		return bounds.contains(downPos.x, downPos.y);
	}

	/**
	 * Only the press point and the state are cleared; dragPos keeps its value until the next
	 * touchDown, but isHeldIn still fails because downPos is now off screen.
	 */
	public void resetTouch() {
		downPos.x = -1;
		downPos.y = -1;
		touchState = STATE_DRAW;
	}

	public boolean isDraggedIn(Rectangle bounds) {
		return bounds.contains(dragPos.x, dragPos.y);
	}

	/**
	 * Clears the screen and begins the batch in world coordinates; the caller ends it.
	 */
	protected void beginDraw() {
		Gdx.gl.glClearColor(0.1f, 0.1f, 0.1f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		camera.update();
		batch.setProjectionMatrix(camera.combined);

		batch.begin();
		batch.enableBlending();
	}

	/**
	 * Draws a panel into bounds with label centred on it.
	 */
	protected void drawPanel(Rectangle bounds, TextLabel label) {
		Assets.panelPatch.draw(batch, bounds.x, bounds.y, bounds.width, bounds.height);
		label.drawScaled(batch, 1.0f, bounds.x + bounds.width * 0.5f, bounds.y + bounds.height * 0.5f, false);
	}

	@Override
	public void dispose() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void render(float delta) {
	}

	@Override
	public void resize(int width, int height) {
		// Layout follows the window size through Assets; the camera keeps its fixed 720 by 1280
		// view.
		Assets.computeLayout(width, height);
	}

	@Override
	public void resume() {
	}

	@Override
	public void show() {
	}
}
