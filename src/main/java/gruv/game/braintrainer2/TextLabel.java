/*
 * Draws a fixed string through a BitmapFontCache, scaled and coloured at a point. It sets the
 * batch's transform matrix for the draw and then restores an identity matrix. drawScaled passes an
 * alpha of 1 to drawCached, which usually falls through to drawText. Width and height come from
 * the last layout, so they read 0 until the first draw.
 */
package gruv.game.braintrainer2;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class TextLabel extends Image
{
	private Matrix4 transform = new Matrix4();
	private Matrix4 identity = new Matrix4();
	private boolean dirty = false;
	private BitmapFontCache cache = null;
	private GlyphLayout layout = null;
	private String text = null;
	private float colorR = 0;
	private float colorG = 0;
	private float colorB = 0;
	private float alpha = 0;

	public TextLabel(BitmapFont font, String text)
	{
		cache = new BitmapFontCache(font);


		this.text = text;
		cache.setText(this.text, 0, 0);
		identity.idt();
		dirty = false;
	}


	public void drawText(Batch batch, float parentAlpha, float scale, float x, float y)
	{
		// The text is laid out again on every draw; the layout is kept for getWidth and getHeight.
		layout = cache.setText(text, 0, 0, 0, 1, false);
		cache.setColor(colorR, colorG, colorB, alpha * parentAlpha);
		transform.idt();
		// Translate comes before scale, so scaling happens about the target point. y rises by half
		// the scaled height: height 40 at scale 2 adds 40.
		transform.translate(x, y + layout.height * scale * 0.5f, 0);
		transform.scale(scale, scale, 1);
		batch.setTransformMatrix(transform);
		cache.draw(batch);
		// Resetting to identity keeps later draws in the same batch untransformed.
		batch.setTransformMatrix(identity);
	}

	public void drawCached(Batch batch, float parentAlpha, float scale, float x, float y, boolean blend)	{
		// Reuses the previous transform only when dirty is set and blend is false; otherwise it
		// lays the text out in full.
		if (dirty && !blend) {
			batch.setTransformMatrix(transform);
			cache.draw(batch);
			batch.setTransformMatrix(identity);
		} else {
			drawText(batch, parentAlpha, scale, x, y);
		}
	}

	public void drawScaled(Batch batch, float scale, float x, float y, boolean blend)	{
		drawCached(batch, 1, scale, x, y, blend);
	}

	@Override
	public float getHeight() {
		return layout != null ? layout.height : 0;
	}
	
	@Override
	public float getWidth() {
		return layout != null ? layout.width : 0;
	}
	
	@Override
	public void setColor(float r, float g, float b, float alpha)
	{
		colorR = r;
		colorG = g;
		colorB = b;
		this.alpha = alpha;
		// The raw alpha is applied here; drawText later reapplies it multiplied by parentAlpha.
		cache.setColor(colorR, colorG, colorB, alpha);
	}
}
