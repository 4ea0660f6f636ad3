/*
 * Loads three fixed JSON assets (kitchen safety, recipe, seasoning) into typed lists through one
 * shared Gson instance. Each public loader reads its asset with readAsset, then parses it with a
 * TypeToken for its element type. Any exception becomes an empty list instead of propagating.
 */
package app.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavonex.gameproject.bean.KitchenSafetyItem;
import com.quavonex.gameproject.bean.RecipeItem;
import com.quavonex.gameproject.bean.SeasoningItem;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class JsonAssetLoader {

    /**
     * Gson holds no per-call state and is thread-safe, so one static instance serves all three
     * loaders.
     */
    private static final Gson gson = new Gson();

    // 读取assets中JSON文件内容为字符串
    private static String readAsset(Context context, String fileName) throws IOException {
        InputStream is = context.getAssets().open(fileName);
        // The buffer length comes from available(), and one read call fills it before the bytes
        // are decoded as UTF-8.
        int size = is.available();
        byte[] buffer = new byte[size];
        is.read(buffer);
        is.close();
        return new String(buffer, "UTF-8");
    }

    // 解析厨房安全数据
    public static List<KitchenSafetyItem> loadKitchenSafetyItems(Context context) {
        try {
            String json = readAsset(context, "kitchen_safety.json");
            Type listType = new TypeToken<ArrayList<KitchenSafetyItem>>() {}.getType();
            return gson.fromJson(json, listType);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    // 解析菜谱数据
    public static List<RecipeItem> loadRecipeItems(Context context) {
        try {
            String json = readAsset(context, "recipe.json");
            Type listType = new TypeToken<ArrayList<RecipeItem>>() {}.getType();
            // Same pattern as the kitchen-safety loader, with recipe.json and RecipeItem elements.
            return gson.fromJson(json, listType);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    // 解析调料数据
    public static List<SeasoningItem> loadSeasoningItems(Context context) {
        try {
            String json = readAsset(context, "seasoning.json");
            Type listType = new TypeToken<ArrayList<SeasoningItem>>() {}.getType();
            // Same pattern again, with seasoning.json and SeasoningItem elements.
            return gson.fromJson(json, listType);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}
