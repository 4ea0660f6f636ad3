/*
 * Holds one seasoning's name, description, image URL, usage and storage text; the class sets none
 * of them, so unfilled fields read as null.
 */
package com.quavonex.gameproject.bean;

/**
 * One entry of seasoning.json. Fields are named as the JSON keys.
 */
public class SeasoningItem {

    private String name;
    private String description;
    private String imageUrl;
    private String usage;
    private String storage;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUsage() {
        return usage;
    }

    public String getStorage() {
        return storage;
    }
}
