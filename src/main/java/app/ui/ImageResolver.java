/*
 * Maps a zero-based index to one of ten mipmap image resources, img1 through img10, for callers
 * that need a drawable id.
 */
package app.ui;

import com.lposkq.aqkosksq.R;

public class ImageResolver {
    
    public static int getImageResource(int index) {
        // 索引超出范围时返回第一张图片
        int resourceId = R.mipmap.img1;
        // The checks run in sequence and at most one matches, so index 3 leaves img4; negative
        // values, like values above 9, keep the default.
        if (index == 0) resourceId = R.mipmap.img1;
        if (index == 1) resourceId = R.mipmap.img2;
        if (index == 2) resourceId = R.mipmap.img3;
        if (index == 3) resourceId = R.mipmap.img4;
        if (index == 4) resourceId = R.mipmap.img5;
        if (index == 5) resourceId = R.mipmap.img6;
        if (index == 6) resourceId = R.mipmap.img7;
        if (index == 7) resourceId = R.mipmap.img8;
        if (index == 8) resourceId = R.mipmap.img9;
        if (index == 9) resourceId = R.mipmap.img10;
        
        return resourceId;
    }
}
