/*
 * Pins ImageResolver's mapping: indexes 0, 4 and 9 give img1, img5 and img10, one past the index,
 * while 10 and -1 fall back to img1.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import com.quavonex.gameproject.R;

import org.junit.Test;

public class ImageResolverTest {

    @Test
    public void indexesPickTheirImageAndOthersFallBackToTheFirst() {
        assertEquals(R.mipmap.img1, ImageResolver.getImageResource(0));
        assertEquals(R.mipmap.img5, ImageResolver.getImageResource(4));
        assertEquals(R.mipmap.img10, ImageResolver.getImageResource(9));
        assertEquals(R.mipmap.img1, ImageResolver.getImageResource(10));
        assertEquals(R.mipmap.img1, ImageResolver.getImageResource(-1));
    }
}
