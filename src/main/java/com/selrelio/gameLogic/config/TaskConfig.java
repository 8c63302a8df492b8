/*
 * Turns one TaskConfig XML element into Task objects, each built from a Task child's Reward list.
 * A Task is stored under its rank, or under a key made from its chapter and chest. Callers look a
 * Task up by either form and call getData to get its rewards as pooled event entries.
 */
package com.selrelio.gameLogic.config;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.XmlReader;
import com.selrelio.gameLogic.act.event.DefaultData;
import com.selrelio.gameLogic.act.event.GEventData;

/**
 * One reward table of database/TaskConfig.xml: config 0 holds the first-clear rewards by rank,
 * config 2 the chapter chest rewards by chapter and chest (both from 1).
 */
public class TaskConfig {

    /**
     * Holds parallel arrays, where index i pairs reward type what[i] with amount value[i].
     */
    public static class Task {
        private final int[] what;
        private final int[] value;

        Task(int[] what, int[] value) {
            this.what = what;
            this.value = value;
        }

        /** Fresh pooled entries on every call; the caller frees them. */
        public Array<DefaultData> getData() {
            // The result is sized to the reward count, so a Task with no Reward children gives an
            // empty Array.
            Array<DefaultData> data = new Array<DefaultData>(what.length);
            for (int i = 0; i < what.length; i++) {
                DefaultData entry = GEventData.eventData(DefaultData.class);
                entry.what = what[i];
                entry.intValue = value[i];
                data.add(entry);
            }
            return data;
        }
    }

    private final IntMap<Task> tasks = new IntMap<Task>();

    /** Reads the Task children of a TaskConfig element. */
    public TaskConfig(XmlReader.Element config) {
        for (XmlReader.Element task : config.getChildrenByName("Task")) {
            // Both arrays get the Reward count as their size, so their lengths always match.
            Array<XmlReader.Element> rewards = task.getChildrenByName("Reward");
            int[] what = new int[rewards.size];
            int[] value = new int[rewards.size];
            for (int i = 0; i < rewards.size; i++) {
                what[i] = rewards.get(i).getIntAttribute("what");
                value[i] = rewards.get(i).getIntAttribute("value");
            }
            // A rank attribute takes precedence. Without one, both chapter and chest must be
            // present or getIntAttribute throws.
            int key = task.hasAttribute("rank") ? task.getIntAttribute("rank")
                    : key(task.getIntAttribute("chapter"), task.getIntAttribute("chest"));
            // A second Task with the same key replaces the first one.
            tasks.put(key, new Task(what, value));
        }
    }

    /**
     * For example, chapter 2 and chest 3 give the key 23.
     */
    private static int key(int chapter, int chest) {
        return chapter * 10 + chest;
    }

    /**
     * Returns null when no Task was stored under that rank.
     */
    public Task getTask(int rank) {
        return tasks.get(rank);
    }

    /**
     * Builds the key the same way the constructor does, so a lookup matches the key used when
     * storing.
     */
    public Task getTask(int chapter, int chest) {
        return tasks.get(key(chapter, chest));
    }
}
