/*
 * Parses a status XML file into StatusConfig objects keyed by id. load fills the map, and
 * getConfigs then hands that same map to callers.
 */
package com.selrelio.gameLogic.config;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.XmlReader;

/** Reads database/StatusConfig.xml: Status elements with id, name, time and value. */
public class StatusXmlReader {
    private final ObjectMap<Integer, StatusConfig> configs = new ObjectMap<Integer, StatusConfig>();

    /**
     * A second call adds to the map without clearing it first.
     */
    public void load(FileHandle file) {
        for (XmlReader.Element element : new XmlReader().parse(file).getChildrenByName("Status")) {
            StatusConfig config = new StatusConfig();
            config.id = element.getIntAttribute("id");
            config.name = element.getAttribute("name");
            config.time = element.getFloatAttribute("time");
            config.value = element.getIntAttribute("value");
            // A later Status with an id already seen replaces the earlier entry.
            configs.put(config.id, config);
        }
    }

    /**
     * Returns the live map rather than a copy.
     */
    public ObjectMap<Integer, StatusConfig> getConfigs() {
        return configs;
    }
}
