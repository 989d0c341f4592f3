/*
 * Robolectric tests of the main activity's tabs, run with a stored user. They check which fragment
 * is visible after tab and shortcut taps, and that recreating the activity keeps one page per tab
 * with the checked one shown. They also cover the settings screen's update prompt and logout.
 */
package com.dorrivik.taobaoke.account;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dorrivik.base_libs.utils.PreferencesUtils;
import com.dorrivik.taobaoke.Backend;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.MainActivity;
import com.dorrivik.taobaoke.activity.mine.setting.SettingActivity;
import com.dorrivik.taobaoke.activity.user.login.LoginActivity;
import com.dorrivik.taobaoke.fragment.main.MainFragment;
import com.dorrivik.taobaoke.fragment.mine.MineFragment;
import com.dorrivik.taobaoke.fragment.sunshim.SunshimFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.dorrivik.taobaoke.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        user("start-test");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the first visible fragment in the manager's list, or null when none is visible.
     */
    private Fragment shown() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    private TextView mineName() {
        main.findViewById(R.id.rbMine).performClick();
        // Text in tvName marks that the profile reply has been applied; before that the view may
        // be absent or empty.
        assertTrue(Backend.await(() -> main.findViewById(R.id.tvName) != null
                && ((TextView) main.findViewById(R.id.tvName)).length() > 0));
        return main.findViewById(R.id.tvName);
    }

    @Test
    public void tabsAndSunshimEvent() {
        assertTrue(shown() instanceof MainFragment);
        // The raw 720 and 1280 are passed as measure specs with zero mode bits, that is,
        // UNSPECIFIED with those sizes.
        main.getWindow().getDecorView().measure(720, 1280);
        main.getWindow().getDecorView().layout(0, 0, 720, 1280);
        main.findViewById(R.id.linearSunshim).performClick();
        // The tap on linearSunshim must both show SunshimFragment and check its radio button.
        assertTrue(Backend.await(() -> shown() instanceof SunshimFragment));
        assertTrue(((RadioButton) main.findViewById(R.id.rbSunshim)).isChecked());
        main.findViewById(R.id.rbMine).performClick();
        assertTrue(Backend.await(() -> shown() instanceof MineFragment));
    }

    @Test
    public void aRecreatedStartKeepsOnePagePerTabAndShowsTheCheckedOne() {
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).setup();
        // Visiting the other two tabs makes all three pages exist before recreate; idling lets the
        // pending fragment work finish.
        start.get().findViewById(R.id.rbSunshim).performClick();
        start.get().findViewById(R.id.rbMine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main = start.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the three tab page types are counted. Three pages with one visible shows that
        // restoring added no second copy of any page.
        int pages = 0, showing = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFragment || f instanceof SunshimFragment || f instanceof MineFragment) {
                pages++;
                showing += f.isVisible() ? 1 : 0;
            }
        }
        assertEquals(3, pages);
        assertEquals(1, showing);
        assertTrue(shown() instanceof MineFragment);
    }

    @Test
    public void settingUpdateAndLogout() {
        mineName();
        AdapterView<?> grid = main.findViewById(R.id.gvList);
        // Position and id 7 of the grid open SettingActivity, as the next call asserts.
        grid.performItemClick(null, 7, 7);
        SettingActivity setting = next(main, SettingActivity.class);
        setting.findViewById(R.id.linearUpdate).performClick();
        assertTrue(Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本2，是否更新？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button starts an activity whose data string is the download link.
        assertEquals("http://127.0.0.1/download/taobaoke-1.1.apk", next().getDataString());
        setting.findViewById(R.id.tvExit).performClick();
        // Logout finishes both the main and settings screens, clears the stored id to an empty
        // string and starts login.
        assertTrue(Backend.await(() -> main.isFinishing()));
        assertTrue(setting.isFinishing());
        assertEquals("", PreferencesUtils.getString(setting, "USER_ID", null));
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }
}
