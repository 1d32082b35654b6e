/*
 * Fisher–Yates shuffle in place of only the first range entries; range of 1 or less changes
 * nothing.
 */
package gruv.game.braintrainer2;

import java.util.Random;

public class Shuffler	{
	private static Random random = new Random();
	
	public static void shuffle(int[] values, int range)	{
		for (int i = range; i > 1; i--)	{
			int last = i - 1;
			int k = random.nextInt(i);
			int tmp = values[k];
			values[k] = values[last];
			values[last] = tmp;
		}
	}
}
