/*
 * Runs the home screen under Robolectric and follows each tap into the screen it opens. Each test
 * gets a freshly built MainActivity. showTab switches the ViewPager2 page and returns that tab's
 * list, and openRow builds on it: it taps a row, checks which activity the tap asked for, and
 * builds that activity from the same Intent. The detail and settings tests then read texts, list
 * sizes and an image from the opened screen.
 */
package com.quavonex.gameproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quavonex.gameproject.activity.KitchenSafetyDetailActivity;
import com.quavonex.gameproject.activity.RecipeDetailActivity;
import com.quavonex.gameproject.activity.SeasoningDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity home;

    @Before
    public void openHome() {
        // Any MediaPlayer the activity sets up can then be prepared for whatever data source it is
        // given, with a 1000 ms duration and no preparation delay. Robolectric's shadow throws for
        // a data source it has no media info for.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // setup() drives the activity through create, start, resume and visible, so views are laid
        // out before any findViewById.
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Tab lists are reached through the fragment tag that FragmentStateAdapter gives them, "f"
     * plus the item id, which equals the position while the adapter keeps its default ids. Each
     * tab fragment's root view must be a RecyclerView, or the cast fails.
     */
    private RecyclerView showTab(int position) {
        ((ViewPager2) home.findViewById(R.id.viewPager)).setCurrentItem(position, false);
        // The page change attaches its fragment through main-looper tasks, so without idle()
        // findFragmentByTag would return null.
        shadowOf(Looper.getMainLooper()).idle();
        return (RecyclerView) home.getSupportFragmentManager().findFragmentByTag("f" + position)
                .getView();
    }

    /**
     * Taps a row of a tab's list and opens the detail screen that the tap asked for.
     */
    private <T extends Activity> T openRow(int tab, int row, Class<T> detail) {
        RecyclerView list = showTab(tab);
        // findViewHolderForAdapterPosition is null for a row that is not laid out; rows 0 to 2
        // are, since each tab holds three items.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // getNextStartedActivity removes the intent it returns and gives null if the tap started
        // nothing, which would fail at the next line.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(detail.getName(), intent.getComponent().getClassName());
        // The detail activity is built from the tapped row's Intent so it reads the same extras as
        // on a real launch.
        return Robolectric.buildActivity(detail, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsListTheirItems() {
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        String[] titles = {"厨房安全", "调料认识", "菜谱"};
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            // Every tab holds three items; the row indexes used by the tests below rely on that.
            assertEquals(3, showTab(i).getAdapter().getItemCount());
        }
    }

    @Test
    public void kitchenSafetyRowOpensItsDetailAndBackCloses() throws InterruptedException {
        // Tab 0, row 1 is the second kitchen-safety entry.
        KitchenSafetyDetailActivity detail = openRow(0, 1, KitchenSafetyDetailActivity.class);
        assertEquals("油锅起火处理", text(detail, R.id.titleText));
        assertTrue(text(detail, R.id.contentText).startsWith("油锅起火时"));
        ImageView image = detail.findViewById(R.id.imageView);
        // Polls at most 250 times, 20 ms apart, for about 5 s in all, and stops as soon as the
        // drawable is set; idle() delivers the main-thread callback that sets it.
        for (int i = 0; i < 250 && image.getDrawable() == null; i++) {
            Thread.sleep(20); // Glide decodes on its own threads
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());

        detail.findViewById(R.id.backButton).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void seasoningRowOpensItsDetail() {
        SeasoningDetailActivity detail = openRow(1, 2, SeasoningDetailActivity.class);
        assertEquals("醋", text(detail, R.id.nameText));
        assertEquals("凉拌、炒菜和去腥时使用。", text(detail, R.id.usageText));
        assertEquals("密封避光，常温保存。", text(detail, R.id.storageText));
    }

    @Test
    public void recipeRowOpensItsDetailWithBothLists() {
        // Tab 2, row 2 is the third recipe.
        RecipeDetailActivity detail = openRow(2, 2, RecipeDetailActivity.class);
        assertEquals("红烧肉", text(detail, R.id.nameText));
        assertEquals("90分钟", text(detail, R.id.cookingTimeText));
        assertEquals("中等", text(detail, R.id.difficultyText));
        RecyclerView steps = detail.findViewById(R.id.stepsRecyclerView);
        assertEquals(4, ((RecyclerView) detail.findViewById(R.id.ingredientsRecyclerView))
                .getAdapter().getItemCount());
        assertEquals(4, steps.getAdapter().getItemCount());
        // Each step row's itemView is itself a TextView, and the step's number is prefixed as "1.
        // ".
        assertEquals("1. 五花肉切块焯水",
                ((TextView) steps.findViewHolderForAdapterPosition(0).itemView).getText().toString());
    }

    @Test
    public void settingsShowVersionAndOpenAgreements() {
        home.findViewById(R.id.llSettings).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The intent's target class is not checked here; the test assumes the settings click
        // started SettingsActivity.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent)
                .setup().get();
        assertEquals("v1.0", text(settings, R.id.tvVersion));

        settings.findViewById(R.id.rlPrivate).performClick();
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // The privacy screen shows the privacy_content string resource unchanged.
        assertEquals(home.getString(R.string.privacy_content), text(privacy, R.id.contentText));
        privacy.findViewById(R.id.backButton).performClick();
        assertTrue(privacy.isFinishing());

        settings.findViewById(R.id.rlUser).performClick();
        Intent protocol = shadowOf(settings).getNextStartedActivity();
        // Only the user-agreement link's target class is asserted; the privacy link's is not.
        assertEquals(ProtocolActivity.class.getName(), protocol.getComponent().getClassName());
        assertEquals(home.getString(R.string.protocol_content), text(
                Robolectric.buildActivity(ProtocolActivity.class, protocol).setup().get(),
                R.id.contentText));
    }
}
