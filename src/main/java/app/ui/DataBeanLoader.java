/*
 * Reads a UTF-8 JSON asset line by line into one string and parses it with Gson into a list of
 * DataBean objects. Reading and parsing are separate steps, so a read failure still reaches the
 * parse with whatever text was collected.
 */
package app.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavonex.gameproject.bean.DataBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class DataBeanLoader {
    //读取JSON文件并将其转换为List<DataBean>
    public static List<DataBean> loadDataBeans(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try {
            // 打开指定的文件并获取输入流
            InputStream is = context.getAssets().open(fileName);
            // 定义缓冲区
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
            String line;
            // readLine drops the line breaks, so the lines are joined with no separator between
            // them.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }

            reader.close();
        } catch (IOException e) {
            // After an IO failure the trace is printed and execution continues, parsing the text
            // read so far, which may be empty.
            e.printStackTrace();
        }

        String json = builder.toString();

        // 使用Gson将JSON字符串转换为DataBean列表
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<DataBean> type at runtime, which
        // Gson needs to build DataBean elements rather than generic maps.
        Type listType = new TypeToken<List<DataBean>>() {}.getType();
        return gson.fromJson(json, listType);
    }

}
