package com.selrelio.gameLogic.config;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.XmlReader;

/**
 * The stories of one level (database/StoryConfig.xml), by type. A story is a chain of lines:
 * image (an alien 20 + id, else a boss id), text, the id of the next line (-1 ends) and the side
 * the speaker stands on ("left" or "right").
 */
public class StoryConfig {

    public static class StoryItem {
        public int id;
        public int image;
        public String text;
        public int nextId;
        public String location;
    }

    public static class Story {
        private final Array<StoryItem> items = new Array<StoryItem>();

        /** The line of that id, or null. */
        public StoryItem getItem(int id) {
            for (StoryItem item : items) {
                if (item.id == id) {
                    return item;
                }
            }
            return null;
        }
    }

    private final ObjectMap<String, Story> stories = new ObjectMap<String, Story>();

    /** Reads the Story children of a Rank element. */
    public StoryConfig(XmlReader.Element rank) {
        for (XmlReader.Element element : rank.getChildrenByName("Story")) {
            Story story = new Story();
            for (XmlReader.Element line : element.getChildrenByName("Item")) {
                StoryItem item = new StoryItem();
                item.id = line.getIntAttribute("id");
                item.image = line.getIntAttribute("image");
                item.text = line.getAttribute("text");
                item.nextId = line.getIntAttribute("next");
                item.location = line.getAttribute("location");
                story.items.add(item);
            }
            stories.put(element.getAttribute("type"), story);
        }
    }

    /** The story of that type, or null. */
    public Story getStory(String type) {
        return stories.get(type);
    }
}
