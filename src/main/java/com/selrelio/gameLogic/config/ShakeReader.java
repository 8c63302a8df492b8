/*
 * Parses a screen-shake XML file into RoleConfig objects keyed by id. load fills the map, and
 * getShakeRoleConfig then hands that same map to callers.
 */
package com.selrelio.gameLogic.config;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.XmlReader;

/** Reads database/ShakeConfig.xml: Role elements with id, time and offset. */
public class ShakeReader {
    private final ObjectMap<Integer, StatusConfig.RoleConfig> shakeRoleConfig =
            new ObjectMap<Integer, StatusConfig.RoleConfig>();

    /**
     * A second call adds to the map without clearing it first.
     */
    public void load(FileHandle file) {
        for (XmlReader.Element element : new XmlReader().parse(file).getChildrenByName("Role")) {
            StatusConfig.RoleConfig config = new StatusConfig.RoleConfig();
            config.id = element.getIntAttribute("id");
            config.time = element.getFloatAttribute("time");
            config.offset = element.getIntAttribute("offset");
            // A later Role with an id already seen replaces the earlier entry.
            shakeRoleConfig.put(config.id, config);
        }
    }

    /**
     * Returns the live map, so changes made by a caller are seen by every other holder.
     */
    public ObjectMap<Integer, StatusConfig.RoleConfig> getShakeRoleConfig() {
        return shakeRoleConfig;
    }
}
