/*
 * Holds one entry's title, text and image URL; nothing here sets them, so unfilled fields read as
 * null.
 */
package com.quavonex.gameproject.bean;

/**
 * One entry of kitchen_safety.json. Fields are named as the JSON keys.
 */
public class KitchenSafetyItem {

    private String title;
    private String content;
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
