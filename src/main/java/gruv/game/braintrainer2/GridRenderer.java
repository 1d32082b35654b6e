/*
 * Draws GridGame's static state each frame: grid lines, then tiles, then the sequence strip. While
 * blocked, every placed tile is shown; otherwise only tiles below matchCount, which are already
 * found. The strip shows each target in order, and only in state 0 when not blocked.
 */
package gruv.game.braintrainer2;

public class GridRenderer
{	
	private NumberSpriteBatch batch;
	
	public GridRenderer(NumberSpriteBatch batch, GridGame grid)
	{
		 this.batch = batch;
	}
	
	/**
	 * Linear scan that returns the kind of the cell holding value, or 0 if no cell holds it.
	 */
	private int lookupValue(int value)
	{
		int kind = 0;
		
		for (int i=0; i<LevelState.sizes[LevelState.index]; i++) {
			for (int j=0; j<LevelState.sizes[LevelState.index]; j++) {
				if (GridGame.cellValues[i][j] == value) {
					kind = GridGame.cellKinds[i][j];
					return kind;
				}
			}
		}
		
		return kind;
	}
	
	private void drawGridLines()
	{
		// draws grid cell dividers
		float width = GridGame.cellSize * LevelState.sizes[LevelState.index];
		// Height uses Assets.scale to match rowAt. size+1 lines are drawn each way, 2 units thick
		// and shifted by -1 to centre on each boundary.
		float height = GridGame.cellSize * Assets.scale * LevelState.sizes[LevelState.index];
		
		for (int i=0; i<=LevelState.sizes[LevelState.index]; i++) {
			batch.draw(Assets.dotRegion, Assets.borderOffset, Assets.bottomOffset + i * GridGame.cellSize * Assets.scale - 1, width, 2);
		}
		
		for (int i=0; i<=LevelState.sizes[LevelState.index]; i++) {
			batch.draw(Assets.dotRegion, Assets.borderOffset + i * GridGame.cellSize - 1,
					Assets.bottomOffset, 2, height);
		}
	}
	
	private void drawTiles()
	{
		int value;
		float x, y, cx, cy, scale;
		
		if (GridGame.blocked) {
			for (int i=0; i<LevelState.sizes[LevelState.index]; i++) {
				for (int j=0; j<LevelState.sizes[LevelState.index]; j++) {
					value = GridGame.cellValues[i][j];
					// Values are capped below 9, matching the nine entries of GridGame.order.
					if (value >= 0 && value < 9) {
						if (Assets.tileRegions[GridGame.cellKinds[i][j]][value] != null) {
							x = Assets.borderOffset + j * GridGame.cellSize;
							cx = x + 0.5f * GridGame.cellSize;
							y = Assets.bottomOffset;
							// Cell centre: with cellSize 100 and scale 1, row 1 is centred 150
							// units above bottomOffset.
							cy = y + (i + 0.5f) * GridGame.cellSize * Assets.scale;
							// The tile spans 80% of the cell width: cellSize 180 and a 90-wide
							// region give scale 1.6.
							scale = 0.8f * GridGame.cellSize / Assets.tileRegions[GridGame.cellKinds[i][j]][value].getRegionWidth();
							batch.drawScaled(Assets.tileRegions[GridGame.cellKinds[i][j]][GridGame.order[value]], cx,	cy, 0, scale);	
						}
					}
				}
			}
		} else {
			for (int i=0; i<LevelState.sizes[LevelState.index]; i++) {
				for (int j=0; j<LevelState.sizes[LevelState.index]; j++) {
					value = GridGame.cellValues[i][j];
					if (value >= 0 && value < 9) {
						if (value < GridGame.matchCount) {
							if (Assets.tileRegions[GridGame.cellKinds[i][j]][value] != null) {
								x = Assets.borderOffset + j * GridGame.cellSize;
								cx = x + 0.5f * GridGame.cellSize;
								y = Assets.bottomOffset;
								cy = y + (i + 0.5f) * GridGame.cellSize * Assets.scale;
								scale = 0.8f * GridGame.cellSize / Assets.tileRegions[GridGame.cellKinds[i][j]][value].getRegionWidth();
								batch.drawScaled(Assets.tileRegions[GridGame.cellKinds[i][j]][GridGame.order[value]], cx,	cy, 0, scale);	
							}
						}
					}
				}
			}
		}
	}
	
	private void drawSequence()
	{
		if (GridGame.state == 0) {
			if (!GridGame.blocked) {
				int kind;
				float x, y, scale;
				
				for (int i=0; i<LevelState.targets[LevelState.index]; i++) {
					kind = lookupValue(i);
					y = Assets.baseRowY;
					
					// The next expected target is drawn 64.8 wide and the others 43.2 wide, spaced
					// 64.8 apart from x 72. For example, i = 2 sits at 201.6.
					if (i == GridGame.matchCount) {
						scale = 64.8f / Assets.tileRegions[kind][0].getRegionWidth();
					} else {
						scale = 43.2f / Assets.tileRegions[kind][0].getRegionWidth();
					}
					
					x = 72 + i * 64.8f;
					batch.drawScaled(Assets.tileRegions[kind][GridGame.order[i]], x, y, 0, scale);
				}
			}
		}
	}
	
	public void draw()
	{
		drawGridLines();
		drawTiles();
		drawSequence();
	}
}
