/*
 * Robolectric tests for the search screen, reached from RebateActivity's right image button. They
 * check that six hot words arrive, that typing a term and firing the IME search action or tapping
 * a hot word opens SearchResultActivity, and that search history is kept, deduplicated, deleted
 * per row and cleared. History outlives a single screen, so each test reopens SearchActivity to
 * prove what was stored. searchFor and historyOf hold the shared steps.
 */
package com.dorrivik.taobaoke.home;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrivik.taobaoke.Backend;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.rebate.RebateActivity;
import com.dorrivik.taobaoke.activity.search.SearchActivity;
import com.dorrivik.taobaoke.activity.search.SearchResultActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.dorrivik.taobaoke.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private SearchActivity search;

    @Before
    public void setUp() throws Exception {
        user("search-test");
        RebateActivity rebate = Robolectric.buildActivity(RebateActivity.class).setup().get();
        rebate.findViewById(R.id.base_right_image).performClick();
        // searchFor reads this field, and the tests later reassign it to rebuilt screens, so
        // typing always goes to the latest screen.
        search = next(rebate, SearchActivity.class);
    }

    @Test
    public void hotWordsAndSearchOpenResultsAndHistoryIsKeptAndCleared() {
        final ViewGroup hot = search.findViewById(R.id.flowlayout);
        // Hot words come from the backend, so the test waits for all six chips before reading or
        // tapping the first one.
        Backend.await(() -> hot.getChildCount() == 6);
        assertEquals("连衣裙", ((TextView) hot.getChildAt(0)).getText().toString());
        searchFor("运动鞋");
        SearchResultActivity result = next(search, SearchResultActivity.class);
        assertEquals("搜索结果", title(result));
        assertEquals("销量", ((TabLayout) result.findViewById(R.id.tab)).getTabAt(1).getText().toString());
        // Tapping the first hot word, 连衣裙, counts as a second search and adds a second history
        // row.
        hot.getChildAt(0).performClick();
        next(search, SearchResultActivity.class);
        // History lists terms oldest first: 运动鞋 in row 0, then 连衣裙 in row 1.
        assertEquals("运动鞋", historyOf(search, 2, 0));
        // A newly built SearchActivity must read the same two terms back, so history is kept
        // beyond one screen.
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals("连衣裙", historyOf(search, 2, 1));
        search.findViewById(R.id.tvClear).performClick();
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // Rebuilding after the clear shows that the stored history was removed, not only the
        // adapter rows.
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aTermIsKeptOnceWhetherTypedAgainOrTappedAsHotWord() {
        final ViewGroup hot = search.findViewById(R.id.flowlayout);
        Backend.await(() -> hot.getChildCount() == 6);
        // Typing 连衣裙 twice and then tapping it as the first hot word makes three searches of one
        // term; history must hold a single row now and after reopening.
        searchFor("连衣裙");
        searchFor("连衣裙");
        hot.getChildAt(0).performClick();
        assertEquals("连衣裙", historyOf(search, 1, 0));
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals("连衣裙", historyOf(search, 1, 0));
    }

    @Test
    public void aHistoryRowOpensResultsAndItsMenuDeletesThatTermAlone() {
        searchFor("运动鞋");
        searchFor("连衣裙");
        searchFor("保温杯");
        // Each of the three searches started a results screen; dropping those intents leaves only
        // the one from the row tap to be found next.
        shadowOf(search).clearNextStartedActivities();
        SwipeMenuRecyclerView history = search.findViewById(R.id.recyclerView);
        tapRow(history, 1);
        next(search, SearchResultActivity.class);
        // The swipe menu opens with an animation, so the main looper is advanced one second and
        // the row's computeScroll is called before the first right-menu button is clicked.
        history.smoothOpenRightMenu(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View swiped = row(history, 1);
        swiped.computeScroll();
        ((ViewGroup) swiped.findViewById(com.yanzhenjie.recyclerview.swipe.R.id.swipe_right)).getChildAt(0).performClick();
        // Deleting row 1 removes 连衣裙 only; 保温杯 moves up to row 1, and the rebuilt screen shows the
        // same two terms in the same order.
        assertEquals("保温杯", historyOf(search, 2, 1));
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals("运动鞋", historyOf(search, 2, 0));
        assertEquals("保温杯", historyOf(search, 2, 1));
    }

    /**
     * Calls the field's editor action with the search IME action that a keyboard key would send,
     * so the screen's editor listener runs without a real keyboard.
     */
    private void searchFor(String term) {
        EditText input = search.findViewById(R.id.etSearch);
        input.setText(term);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Asserts the history list has exactly count rows before reading the tvHistory text of the
     * given row, so a wrong count fails here instead of as a missing row.
     */
    private static String historyOf(SearchActivity screen, int count, int row) {
        RecyclerView history = screen.findViewById(R.id.recyclerView);
        assertEquals(count, history.getAdapter().getItemCount());
        return text(row(history, row), R.id.tvHistory);
    }
}
