/*
 * Robolectric tests of the member level screens, each under its own user id. MyLevelActivity must
 * show a consumption of 705.60 and open an introduction list of four levels, whose refresh fails
 * offline. A JewelActivity application is accepted once and refused on a second try.
 */
package com.dorrivik.taobaoke.mine;

import android.support.v7.widget.RecyclerView;

import com.dorrivik.base_libs.view.refresh.RefreshLayout;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.mine.level.MyLevelActivity;
import com.dorrivik.taobaoke.activity.mine.level.apply.JewelActivity;
import com.dorrivik.taobaoke.activity.mine.level.introduce.LevelIntroduceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dorrivik.taobaoke.Screens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class LevelTest {

    @Test
    public void myLevelShowsConsumptionAndIntroduceListsLevels() throws Exception {
        user("mine-level");
        MyLevelActivity level = open(MyLevelActivity.class, null);
        assertTrue(shows(level, R.id.tvConsume, "705.60"));

        level.findViewById(R.id.linearIntroduce).performClick();
        LevelIntroduceActivity intro = next(level, LevelIntroduceActivity.class);
        RecyclerView list = intro.findViewById(R.id.rv_content);
        rows(list, 4);
        assertEquals("钻石会员", text(row(list, 3), R.id.tvLevel));
        assertEquals("2000", text(row(list, 3), R.id.tvConsume));

        RefreshLayout refresh = intro.findViewById(R.id.refresh);
        // With the network off the refresh fails, and the refresh layout's first child must end
        // with a height of 0.
        offline(() -> refresh.beginRefreshing());
        assertEquals(0, refresh.getChildAt(0).getLayoutParams().height);
    }

    @Test
    public void jewelApplicationIsSentOnceAndARepeatIsRefused() throws Exception {
        user("mine-jewel");
        JewelActivity jewel = open(JewelActivity.class, null);
        assertEquals("申请已提交，请等待审核", tapToast(jewel.findViewById(R.id.tvApply)));
        // An accepted application finishes the screen, while the refused repeat leaves it open.
        assertTrue(jewel.isFinishing());
        JewelActivity again = open(JewelActivity.class, null);
        assertEquals("您已提交过申请，请勿重复申请", tapToast(again.findViewById(R.id.tvApply)));
        assertFalse(again.isFinishing());
    }
}
