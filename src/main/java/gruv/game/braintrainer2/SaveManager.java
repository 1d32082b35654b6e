/*
 * Static store for settings, level scores, each mode's page checkpoint and each level's game in
 * progress, all kept in one libGDX Preferences file. The Preferences object is opened lazily by
 * most methods. highScores, 4 modes by 40 levels, is allocated only in loadSettings, so that must
 * run before scores are read or set. Scores persist as bits, so any positive score comes back as
 * 1. loadSettings, saveSettings and the two clear methods swallow every Throwable.
 */
package gruv.game.braintrainer2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class SaveManager {
	public static boolean soundEnabled = true;
	public static int ballShowValue = 50;
	public static boolean shuffleEnabled = false;
	public static boolean helpEnabled = true;
	
	private static Preferences prefs = null;

	public static int[][] highScores = null;
	public static int currentScreenId = 0;
	public static int previousScreenId = 0;
	/**
	 * Saved page per mode, -1 when none is stored; LevelSelectScreen2 reads and writes it.
	 */
	public static int checkpoints[] = {-1, -1, -1, -1};
	
	static public void loadSettings() {
		try {
			if (prefs == null) {
				prefs = Gdx.app.getPreferences("MyPreferencesBrainTrainer2");
			}
			soundEnabled = prefs.getBoolean("soundEnabled", true);
			ballShowValue = prefs.getInteger("ballShowValueX", 50);
			shuffleEnabled = prefs.getBoolean("rs", false);
			
			// Allocated once; later loads overwrite the same array in place.
			if (highScores == null) {
				highScores = new int[4][40];
			}
			currentScreenId = prefs.getInteger("currentScreenID",0);
			previousScreenId = prefs.getInteger("previousScreenID",0);
			
			for (int i=0;i<4;i++) {
				checkpoints[i] = prefs.getInteger("cpfu" + i,-1);
			}			
			
			loadHighScores();
			
		} catch (Throwable ex) {
		}
	}

	// Each block of 20 levels is stored as one bit mask.
	static private void loadHighScores() {
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 2; j++) {
				int score = prefs.getInteger("hs" + i + "_" + j, 0);
				for (int z = 0; z < 20; z++) {
					// Bit z of key hs{mode}_{block} is level block*20+z, e.g. hs0_1 = 5 (binary
					// 101) marks levels 20 and 22 of mode 0 as solved.
					if ((score & (1 << z)) > 0) {
						highScores[i][j*20 + z] = 1;
					} else {
						highScores[i][j*20 + z] = 0;
					}
				}
			}
		}
	}

	static private void saveHighScores() {
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 2; j++) {
				int score = 0;
				for (int z = 0; z < 20; z++) {
					// Any positive score sets its bit, so a value above 1 is stored, and reloaded,
					// as 1.
					if (highScores[i][j*20 + z] > 0) {
						score += (1 << z);
					}
				}
				prefs.putInteger("hs" + i + "_" + j, score);
			}
		}
	}


	static public void saveSettings() {
		try {
			if (prefs == null) {
				prefs = Gdx.app.getPreferences("MyPreferencesBrainTrainer2");
			}
			prefs.putBoolean("soundEnabled", soundEnabled);
			prefs.putInteger("ballShowValueX", ballShowValue);
			prefs.putBoolean("rs", shuffleEnabled);
			saveHighScores();
			
			// Screen ids are copied from BrainTrainerGame before being written, so the static
			// fields here follow the game's current values.
			SaveManager.currentScreenId = BrainTrainerGame.currentScreenId;
			SaveManager.previousScreenId =  BrainTrainerGame.previousScreenId;
			prefs.putInteger("currentScreenID",SaveManager.currentScreenId);
			prefs.putInteger("previousScreenID",SaveManager.previousScreenId);
			
			for (int i=0;i<4;i++) {
				prefs.putInteger("cpfu" + i,checkpoints[i]);
			}			
			
			
			saveHighScores();
			prefs.flush();
		} catch (Throwable ex) {
		}
	}

	static public void clearHighScores(int mode) {
		try {
			if (prefs == null) {
				prefs = Gdx.app.getPreferences("MyPreferencesBrainTrainer2");
			}
			
			// Zeroes the mode's in-memory scores and drops its saved session states; the stored
			// score masks follow the zeroed array on the next saveHighScores call, made by
			// saveSettings and saveSession.
			clearSession(mode);
			for (int i = 0; i < 40; i++) {
				highScores[mode][i] = 0;
				prefs.remove("hs" + mode + "_" + i);				
			}
			prefs.flush();
		} catch (Throwable ex) {
		}
	}
	
	static public void clearAllHighScores() {
		try {
			if (prefs == null) {
				prefs = Gdx.app.getPreferences("MyPreferencesBrainTrainer2");
			}
			
			for (int i = 0; i < 4; i++) {
				clearSession(i);
				for (int j=0;j<40;j++) {
					highScores[i][j] = 0;
					prefs.remove("hs" + i + "_" + j);					
				}
				
			}
			prefs.flush();
		} catch (Throwable ex) {
		}
	}
	static public boolean loadSession(GridGame game) {
		if (prefs == null) {
			prefs = Gdx.app.getPreferences("MyPreferencesBrainTrainer2");
		}

		String uid = sessionKey();
		// Session keys end in mode_index, e.g. mode 1, level 23 gives st1_23; missing values
		// default to 0.
		GridGame.state = prefs.getInteger("st"+uid, 0);
		GridGame.matchCount = prefs.getInteger("pcl"+uid, 0);

		// Without a grid, only the state and match count are restored.
		if (GridGame.cellValues == null) {
			return true;
		}
		// The grid is read as sizes[index] by sizes[index] cells; a missing cell defaults to -1.
		for (int i = 0; i < LevelState.sizes[LevelState.index]; i++) {
			for (int j = 0; j < LevelState.sizes[LevelState.index]; j++) {
				String address = uid+uid+i+"_"+j;
				GridGame.cellValues[i][j] = prefs.getInteger(address
						+ "matrix", -1);
				GridGame.cellKinds[i][j] = prefs.getInteger(address
						+ "matrixCategorie", -1);
			}
		}

		for (int i=0;i<9;i++) {
			String k = uid+i+"randSeq";
			// An order entry without a stored key keeps its current value.
			if (prefs.contains(k)) {
				GridGame.order[i] = prefs.getInteger(k,i);
			}
		}
		return true;
	}

	static public void setScore(int score) {
		highScores[LevelState.mode][LevelState.index] = score;
	}

	static public void saveSession(GridGame game) {
		if (prefs == null) {
			prefs = Gdx.app.getPreferences("MyPreferencesBrainTrainer2");
		}
		String uid = sessionKey();		 

		
		// A negative match count skips writing the session, but scores are still written and
		// flushed.
		if (GridGame.matchCount >= 0) {
			prefs.putInteger("st"+uid, GridGame.state);
			prefs.putInteger("pcl"+uid, GridGame.matchCount);

			for (int i = 0; i < LevelState.sizes[LevelState.index]; i++) {
				for (int j = 0; j < LevelState.sizes[LevelState.index]; j++) {
					String address = uid+uid+i+"_"+j;
					prefs.putInteger(address + "matrix",
							GridGame.cellValues[i][j]);
					prefs.putInteger(address + "matrixCategorie",
							GridGame.cellKinds[i][j]);
				}
			}
			for (int i=0;i<9;i++) {
				String k = uid+i+"randSeq";
				prefs.putInteger(k, GridGame.order[i]);
			}					
			
		}
		saveHighScores();
		prefs.flush();
	}
	
	static public boolean hasSavedSession() {
		String uid = sessionKey();
		// 1000 serves as the default, so any stored state other than 1000 counts as a saved
		// session. prefs must already be open, since this method does not open it.
		int defaultVal = 1000;
		int retVal = prefs.getInteger("st"+uid,defaultVal);
		return (retVal != defaultVal);
		
	}	

	static private String sessionKey() {
		return LevelState.mode + "_" + LevelState.index;
	}

	/**
	 * Removes only the state and match-count keys for all 40 levels of the mode, which is enough
	 * for hasSavedSession to report no session; cell and order keys stay.
	 */
	static private void clearSession(int mode) {
		if (prefs == null) {
			prefs = Gdx.app.getPreferences("MyPreferencesBrainTrainer2");
		}
		for (int i=0;i<40;i++) {
			String uid = ""+mode + "_"+ i;
			prefs.remove("st"+uid);
			prefs.remove("pcl"+uid);
		}
	}
}
