/*
 * Robolectric tests of the mine page and its profile screens. mine supplies the page's root view,
 * whose context is the hosting activity. The first test taps every grid item and entry and checks
 * which activity each one starts; the second edits the nickname and avatar in UserInfoActivity and
 * checks that the mine page shows the new values. opened takes the next started intent off an
 * activity, so each tap is checked before the next tap is made.
 */
package com.dorrivik.taobaoke.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.dorrivik.taobaoke.Backend;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.WebActivity;
import com.dorrivik.taobaoke.activity.address.AddressManagerActivity;
import com.dorrivik.taobaoke.activity.invite.InviteActivity;
import com.dorrivik.taobaoke.activity.mine.income.IncomeActivity;
import com.dorrivik.taobaoke.activity.mine.info.EditNicknameActivity;
import com.dorrivik.taobaoke.activity.mine.info.UserInfoActivity;
import com.dorrivik.taobaoke.activity.mine.level.MyLevelActivity;
import com.dorrivik.taobaoke.activity.mine.level.apply.JewelActivity;
import com.dorrivik.taobaoke.activity.mine.ocean.MineOceanActivity;
import com.dorrivik.taobaoke.activity.mine.setting.SettingActivity;
import com.dorrivik.taobaoke.activity.service.ContractActivity;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static com.dorrivik.taobaoke.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Returns the class name of the next started activity, or null when nothing was started;
     * reading it consumes that intent, so an earlier start cannot be mistaken for a later one.
     */
    private static String opened(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void minePageShowsProfileAndOpensItsEntries() throws Exception {
        View root = mine("mine-page");
        Activity main = (Activity) root.getContext();
        assertEquals("普通会员", text(root, R.id.tvLevel));
        assertEquals("0", text(root, R.id.tvMyFans));

        GridView grid = root.findViewById(R.id.gvList);
        // One expected activity per grid position: null at position 0 means that item starts no
        // activity, and positions 1 and 5 both open WebActivity.
        Class<?>[] want = {null, WebActivity.class, JewelActivity.class, InviteActivity.class,
                AddressManagerActivity.class, WebActivity.class, ContractActivity.class, SettingActivity.class};
        for (int i = 0; i < want.length; i++) {
            // The item click is given a null view, with both position and id set to i.
            grid.performItemClick(null, i, i);
            assertEquals(want[i] == null ? null : want[i].getName(), opened(main));
        }
        // Position 0 starts nothing here; instead its first log entry under the trade tag must
        // begin with 交易失败.
        assertTrue(ShadowLog.getLogsForTag("trade").get(0).msg.startsWith("交易失败"));

        root.findViewById(R.id.linearOcean).performClick();
        assertEquals(MineOceanActivity.class.getName(), opened(main));
        root.findViewById(R.id.tvLevel).performClick();
        assertEquals(MyLevelActivity.class.getName(), opened(main));
        root.findViewById(R.id.linearEarn).performClick();
        assertEquals("我的收益", title(next(main, IncomeActivity.class)));
    }

    @Test
    public void profileEditsNameAndAvatarAndMineReloads() throws Exception {
        final View root = mine("mine-profile");
        final Activity main = (Activity) root.getContext();
        root.findViewById(R.id.ivAvatar).performClick();
        UserInfoActivity info = next(main, UserInfoActivity.class);
        assertEquals("新会员", text(info, R.id.tvName));
        // The phone number is checked by its shape, a 1 followed by ten digits, not by an exact
        // value.
        assertTrue(text(info, R.id.tvPhone).matches("1\\d{10}"));
        assertEquals("普通会员", text(info, R.id.tvLevel));

        info.findViewById(R.id.linearName).performClick();
        EditNicknameActivity edit = next(info, EditNicknameActivity.class);
        EditText name = edit.findViewById(R.id.etName);
        assertEquals("新会员", name.getText().toString());
        name.setText("小明");
        assertEquals("修改成功", tapToast(edit.findViewById(R.id.tvSure)));
        assertTrue(edit.isFinishing());
        // Both the open info screen and the mine page must show the new name, so the edit reaches
        // screens that were already on display.
        assertTrue(shows(info, R.id.tvName, "小明"));
        assertTrue(shows(root, R.id.tvName, "小明"));

        info.findViewById(R.id.linearAvatar).performClick();
        // The avatar row starts a GET_CONTENT picker for a result, and the test answers it with a
        // fixed content Uri.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        final Uri image = Uri.parse("content://media/external/images/media/7");
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        // Each evaluation taps the avatar on the mine page and reads the profile passed to
        // UserInfoActivity in its data extra, until that profile's image equals the picked Uri.
        assertTrue(Backend.await(() -> {
            root.findViewById(R.id.ivAvatar).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            return image.toString().equals(((BaseBeanResult) intent.getSerializableExtra("data")).getObject().getUserImg());
        }));
    }
}
