/*
 * Holds one recipe: five strings plus the ingredient and step arrays. The getters return the
 * stored arrays themselves, so a caller that changes one changes the recipe. Nothing here sets a
 * field, so unfilled ones read as null.
 */
package com.quavonex.gameproject.bean;

/**
 * One entry of recipe.json. Fields are named as the JSON keys.
 */
public class RecipeItem {

    private String name;
    private String description;
    private String imageUrl;
    private String[] ingredients;
    private String[] steps;
    private String cookingTime;
    private String difficulty;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String[] getIngredients() {
        return ingredients;
    }

    public String[] getSteps() {
        return steps;
    }

    public String getCookingTime() {
        return cookingTime;
    }

    public String getDifficulty() {
        return difficulty;
    }
}
