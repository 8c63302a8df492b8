/*
 * Loads every table into static collections in one run of loadData, and static getters read those
 * collections from then on. Text tables go through rows, which splits the lines, and i, which
 * parses each field. Lock dot positions come from one JSON file per grid, and tasks and stories
 * come from XML. loadData must run before any getter. Until then the getters find empty
 * collections: the index lookups throw and the map lookups return null.
 */
package com.selrelio.gameLogic.data;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.XmlReader;
import com.selrelio.gameLogic.config.StoryConfig;
import com.selrelio.gameLogic.config.TaskConfig;
import com.selrelio.pak.PAK_ASSETS;
import com.sg.client.entity.AlienValue;
import com.sg.client.entity.LockExtra;
import com.sg.client.entity.LockWuling;
import com.sg.client.entity.SkillHurt;

/**
 * The game's tables, read once from database/ and dataUI/. The .data files are lines of
 * comma-separated values; '#' starts a comment line.
 */
public class EntityData {
    /**
     * Set before any table is read, so repeated calls return at once and never append the same
     * rows twice.
     */
    private static boolean loaded;

    private static final Array<AlienValue> alienValues = new Array<AlienValue>();
    private static final Array<SkillHurt> skillHurts = new Array<SkillHurt>();
    private static final Array<LockWuling> lockWulings = new Array<LockWuling>();
    private static final Array<LockExtra> lockExtras = new Array<LockExtra>();
    private static final Array<Array<Spot>> lockSpots = new Array<Array<Spot>>();
    private static final IntMap<TaskConfig> taskConfigs = new IntMap<TaskConfig>();
    private static final IntMap<StoryConfig> storyConfigs = new IntMap<StoryConfig>();

    public static void loadData() {
        if (loaded) {
            return;
        }
        loaded = true;
        // Columns 2, 4, 6 and 8 form the first array, and columns 3, 5, 7 and 9 form the second.
        // Columns 0 and 1 are not read, and a row with fewer than ten fields throws.
        for (String[] v : rows(PAK_ASSETS.DATABASE_ALIEN_VALUE)) {
            alienValues.add(new AlienValue(new int[] { i(v[2]), i(v[4]), i(v[6]), i(v[8]) },
                    new int[] { i(v[3]), i(v[5]), i(v[7]), i(v[9]) }));
        }
        for (String[] v : rows(PAK_ASSETS.DATABASE_SKILL_HURT)) {
            // Columns 2 and 9 are passed through as raw strings, and every other column is parsed
            // as an int.
            skillHurts.add(new SkillHurt(i(v[0]), i(v[1]), v[2], i(v[3]), i(v[4]), i(v[5]), i(v[6]),
                    i(v[7]), i(v[8]), v[9]));
        }
        for (String[] v : rows(PAK_ASSETS.DATABASE_LOCK_WULING)) {
            lockWulings.add(new LockWuling(i(v[0]), i(v[1]), i(v[2]), i(v[3]), i(v[4])));
        }
        for (String[] v : rows(PAK_ASSETS.DATABASE_LOCK_EXTRA)) {
            lockExtras.add(new LockExtra(i(v[0]), i(v[1]), i(v[2])));
        }
        // The grid number is added to DATAUI_LOCK0 to choose the file, so the five lock files must
        // be consecutive name entries. Position in lockSpots equals the grid.
        for (int grid = 0; grid < LockData.GRID_NUM; grid++) {
            Array<Spot> spots = new Array<Spot>(LockData.SPOT_NUM);
            JsonValue json = new JsonReader().parse(Gdx.files.internal(PAK_ASSETS.DATAUI_PATH
                    + PAK_ASSETS.DATAUI_NAME[PAK_ASSETS.DATAUI_LOCK0 + grid]));
            // Walks the children of the top-level JSON value. Each child needs id, x and y.
            for (JsonValue spot : json) {
                spots.add(new Spot(spot.getInt("id"), spot.getInt("x"), spot.getInt("y")));
            }
            lockSpots.add(spots);
        }
        // TaskConfig elements are keyed by their id attribute, and a repeated id replaces the
        // earlier one.
        for (XmlReader.Element config : xml(PAK_ASSETS.DATABASE_TASKCONFIG).getChildrenByName("TaskConfig")) {
            taskConfigs.put(config.getIntAttribute("id"), new TaskConfig(config));
        }
        // StoryConfig elements are keyed by the Rank id, and a rank with no Rank element yields
        // null later.
        for (XmlReader.Element rank : xml(PAK_ASSETS.DATABASE_STORYCONFIG).getChildrenByName("Rank")) {
            storyConfigs.put(rank.getIntAttribute("id"), new StoryConfig(rank));
        }
    }

    public static Array<String[]> rows(int database) {
        Array<String[]> rows = new Array<String[]>();
        String text = Gdx.files.internal(PAK_ASSETS.DATABASE_PATH + PAK_ASSETS.DATABASE_NAME[database])
                .readString("UTF-8");
        // Each line is trimmed, so a "\r" at the end is removed, and blank lines are skipped.
        // Fields are split on commas without trimming: " 1, 2 " becomes ["1", " 2"].
        for (String line : text.split("\n")) {
            line = line.trim();
            if (line.length() > 0 && !line.startsWith("#")) {
                rows.add(line.split(","));
            }
        }
        return rows;
    }

    public static XmlReader.Element xml(int database) {
        return new XmlReader().parse(Gdx.files.internal(PAK_ASSETS.DATABASE_PATH
                + PAK_ASSETS.DATABASE_NAME[database]));
    }

    /**
     * Trims the field before parsing, so " 2" gives 2. An empty or non-integer field throws
     * NumberFormatException.
     */
    private static int i(String value) {
        return Integer.parseInt(value.trim());
    }

    /**
     * The id is the position of the row among the kept lines, not a value read from the row.
     */
    public static AlienValue getAlienToId(int id) {
        return alienValues.get(id);
    }

    /**
     * Linear scan that returns the first row matching both the alien id and the skill id, or null
     * if none matches.
     */
    public static SkillHurt getSkillHurt(int alien, int skill) {
        for (SkillHurt skillHurt : skillHurts) {
            if (skillHurt.getAlienId() == alien && skillHurt.getId() == skill) {
                return skillHurt;
            }
        }
        return null;
    }

    /**
     * Returns the live array shared with every caller.
     */
    public static Array<LockWuling> getLockWulingData() {
        return lockWulings;
    }

    public static Array<LockExtra> getLockExtraData() {
        return lockExtras;
    }

    /**
     * Throws when grid is outside 0..GRID_NUM-1.
     */
    public static Array<Spot> getLockSpotArray(int grid) {
        return lockSpots.get(grid);
    }

    public static TaskConfig getTaskconfig(int id) {
        return taskConfigs.get(id);
    }

    /** The stories of a rank, or null when it has none. */
    public static StoryConfig getStoryconfig(int rank) {
        return storyConfigs.get(rank);
    }
}
