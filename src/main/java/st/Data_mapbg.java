package st;

/**
 * Background scenery per mission: [mission][group][row] = {x, y, type}. x is added to SCREEN_WIDTH,
 * y is the bottom of the object, both in 854x480 base units; type is a MyAdornment type. STPlay
 * picks one of the three groups with nextInt(3) every three screens. The boss missions 4, 9, 14
 * and 19 never read this table; their rows only keep every index in range.
 */
public class Data_mapbg {
	public static float[][][][] MAP_DATA_BG;

	static {
		// Missions 0-4: sky palace (TYPE_BG0_TIANGONG3, scrolls at half speed).
		float[][][] bg0 = {
				{{0, 275, 67}},
				{{400, 275, 67}},
				{{800, 275, 67}}
		};
		// Missions 5-9, 10-14 and 15-19: buildings (TYPE_JIANZHU1-3).
		float[][][] bg1 = {
				{{0, 275, 0}, {1200, 275, 1}},
				{{300, 275, 1}, {1500, 275, 2}},
				{{600, 275, 2}, {1800, 275, 0}}
		};
		float[][][] bg2 = {
				{{100, 275, 2}, {1300, 275, 0}},
				{{400, 275, 0}, {1600, 275, 1}},
				{{700, 275, 1}, {1900, 275, 2}}
		};
		float[][][] bg3 = {
				{{200, 275, 1}, {1400, 275, 2}},
				{{500, 275, 2}, {1700, 275, 0}},
				{{800, 275, 0}, {2000, 275, 1}}
		};
		MAP_DATA_BG = new float[][][][] {
				bg0, bg0, bg0, bg0, bg0,
				bg1, bg1, bg1, bg1, bg1,
				bg2, bg2, bg2, bg2, bg2,
				bg3, bg3, bg3, bg3, bg3
		};
	}
}
