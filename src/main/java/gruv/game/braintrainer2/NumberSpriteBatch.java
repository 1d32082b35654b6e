/*
 * SpriteBatch with helpers that draw regions centred on a point, and draw integers centred on x
 * from per-digit labels in Assets, using either the red digit set or the small one. The digit
 * buffer is static and shared by every instance.
 */
package gruv.game.braintrainer2;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class NumberSpriteBatch extends SpriteBatch {
	private static int[] temp = new int[10];
	private static float[] tempFloat = new float[20];
	
	public void drawNumber(float x, float y, float alpha, float scale, int number) {
		// Splits the number into ten decimal digits, least significant first, and counts as length
		// the digits taken before the value runs out; 0 yields length 0, which is raised to 1 so a
		// single 0 is drawn.
		int length = 0;
		for (int i = 0; i < 10; i++) {
			if (number > 0) {
				length++;
			}
			temp[i] = number % 10;
			number = number / 10;
		}

		if (length == 0) {
			length = 1;
		}
		
		int lastDigit = temp[0];
		// Every digit advances by the scaled width of the units digit's label, so spacing is even.
		// The start is shifted left by half the span, e.g. 25 with advance 40 draws 2 at x-20 and
		// 5 at x+20.
		float advance = scale * Assets.redDigitLabels[lastDigit].getWidth();
		
		float xx = x - (length-1) * advance / 2.0f;

		for (int i = 0; i < length; i++) {
			// Reads the buffer from the top so the most significant digit comes first.
			int digit = temp[length - i - 1];
			Assets.redDigitLabels[digit].drawText(this, alpha, scale, xx, y);
			xx += advance;
		}
	}

	public void drawNumberScaled(float x, float y, float scale, int number) {
		drawNumber(x, y, 1.0f, scale, number);
	}
	
	public void drawIcon(TextureRegion region, float x, float y) {
		// Only the height is multiplied by Assets.scale; the width stays the region's pixel width.
		drawCenteredSized(region, 
				x, 
				y, 
				region.getRegionWidth(), 
				region.getRegionHeight() * Assets.scale);
	}
	
	public void drawRotated(TextureRegion region, float x, float y, float rotation) {
		drawRotatedCentered(region, 
				x,
				y, 
				rotation,
				region.getRegionWidth(),
				region.getRegionHeight() * Assets.scale);
	}
	
	public void drawScaled(TextureRegion region, float x, float y, float rotation, float scale) {
		drawRotatedCentered(region, 
				x,
				y, 
				rotation,
				region.getRegionWidth() * scale, 
				region.getRegionHeight() * scale * Assets.scale);
	}
	
	public void drawRotatedCentered(TextureRegion region, float x, float y, float rotation, float width, float height) {
		// The origin is half the size, so rotation turns the region about its centre, which sits
		// at (x, y).
		this.draw(region, 
				x - width * 0.5f,
				y - height *0.5f,
				width * 0.5f,
				height * 0.5f,
				width,
				height,
				1, 
				1, 
				rotation);
	}		
	
	/**
	 * Same layout as drawNumber, but drawn with Assets.digitLabels.
	 */
	public void drawSmallNumber(float x, float y, float alpha, float scale, int number) {
		int length = 0;
		for (int i = 0; i < 10; i++) {
			if (number > 0) {
				length++;
			}
			temp[i] = number % 10;
			number = number / 10;
		}

		if (length == 0) {
			length = 1;
		}
		
		int lastDigit = temp[0];
		float advance = scale * Assets.digitLabels[lastDigit].getWidth();
		
		float xx = x - (length-1) * advance / 2.0f;

		for (int i = 0; i < length; i++) {
			int digit = temp[length - i - 1];
			Assets.digitLabels[digit].drawText(this, alpha, scale, xx, y);
			xx += advance;
		}
	}

	public void drawSmallNumberScaled(float x, float y, float scale, int number) {
		drawSmallNumber(x, y, 1.0f, scale, number);
	}
	
	public void drawCentered(TextureRegion region, float x, float y) {
		// Draws at the region's own pixel size, offset by half of it so that (x, y) is the centre.
		this.draw(region, 
				x - region.getRegionWidth() * 0.5f,
				y - region.getRegionHeight() * 0.5f);
	}

	public void drawCenteredSized(TextureRegion region, float x, float y,
	            float width, float height) {
		this.draw(region, x - width * 0.5f, y - height * 0.5f, width, height);
	}	
}
