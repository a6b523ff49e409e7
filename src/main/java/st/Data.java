package st;

import com.wt.tool.Tools;

/**
 * Level data per mission (index missionIndex 0-19).
 */
public class Data {
	/**
	 * Top of the walkable band. Roles compare it with their y in screen pixels, so it is scaled
	 * here; the bottom of the band is SCREEN_HEIGHT.
	 */
	public static float[] MAP_MAXUP = {
			Tools.scaleSizeY(275), Tools.scaleSizeY(275), Tools.scaleSizeY(275), Tools.scaleSizeY(275), Tools.scaleSizeY(275),
			Tools.scaleSizeY(275), Tools.scaleSizeY(275), Tools.scaleSizeY(275), Tools.scaleSizeY(275), Tools.scaleSizeY(275),
			Tools.scaleSizeY(275), Tools.scaleSizeY(275), Tools.scaleSizeY(275), Tools.scaleSizeY(275), Tools.scaleSizeY(275),
			Tools.scaleSizeY(275), Tools.scaleSizeY(275), Tools.scaleSizeY(275), Tools.scaleSizeY(275), Tools.scaleSizeY(275)
	};

	/**
	 * Obstacles and coins per mission: [mission][group][row] = {x, y, type}, as in
	 * Data_mapbg.MAP_DATA_BG. STPlay picks one group index for both tables, so MAP_DATA_ITEM has as
	 * many groups as MAP_DATA_ADO. Only missions other than 0, 4, 9, 14 and 19 read them; the other
	 * rows only keep every index in range.
	 */
	public static float[][][][] MAP_DATA_ADO;
	public static float[][][][] MAP_DATA_ITEM;

	static {
		// Missions 0-4: stone table, incense burner, wooden box.
		float[][][] ado0 = {
				{{300, 470, 68}, {1000, 340, 69}, {1700, 410, 68}},
				{{300, 340, 68}, {1000, 470, 4}, {1700, 410, 69}},
				{{300, 410, 69}, {1000, 340, 68}, {1700, 470, 4}}
		};
		// Missions 5-9: wooden stake and stones.
		float[][][] ado1 = {
				{{300, 470, 78}, {1000, 340, 79}, {1700, 410, 80}},
				{{300, 340, 81}, {1000, 470, 78}, {1700, 410, 79}},
				{{300, 410, 80}, {1000, 340, 81}, {1700, 470, 78}}
		};
		// Missions 10-14: cart and wooden boxes.
		float[][][] ado2 = {
				{{300, 470, 3}, {1000, 340, 4}, {1700, 410, 7}},
				{{300, 340, 7}, {1000, 470, 3}, {1700, 410, 4}},
				{{300, 410, 4}, {1000, 340, 7}, {1700, 470, 3}}
		};
		// Missions 15-19: cart and wooden boxes.
		float[][][] ado3 = {
				{{300, 470, 3}, {1000, 340, 8}, {1700, 410, 4}},
				{{300, 340, 4}, {1000, 470, 3}, {1700, 410, 8}},
				{{300, 410, 8}, {1000, 340, 4}, {1700, 470, 3}}
		};
		// Small coins (9) in rows of four between the obstacles, and one big coin (10).
		float[][][] item = {
				{{550, 330, 9}, {620, 330, 9}, {690, 330, 9}, {760, 330, 9},
						{1250, 460, 9}, {1320, 460, 9}, {1390, 460, 9}, {1460, 460, 9},
						{2100, 410, 10}},
				{{550, 460, 9}, {620, 460, 9}, {690, 460, 9}, {760, 460, 9},
						{1250, 400, 9}, {1320, 400, 9}, {1390, 400, 9}, {1460, 400, 9},
						{2100, 340, 10}},
				{{550, 400, 9}, {620, 400, 9}, {690, 400, 9}, {760, 400, 9},
						{1250, 330, 9}, {1320, 330, 9}, {1390, 330, 9}, {1460, 330, 9},
						{2100, 470, 10}}
		};
		MAP_DATA_ADO = new float[][][][] {
				ado0, ado0, ado0, ado0, ado0,
				ado1, ado1, ado1, ado1, ado1,
				ado2, ado2, ado2, ado2, ado2,
				ado3, ado3, ado3, ado3, ado3
		};
		MAP_DATA_ITEM = new float[][][][] {
				item, item, item, item, item,
				item, item, item, item, item,
				item, item, item, item, item,
				item, item, item, item, item
		};
	}
}
