/*
 * Robolectric tests of the account screens against the backend: login, register, password reset,
 * binding with an inviter, and renaming without a stored user. Each test starts the backend and a
 * fresh login screen, fills fields by setting their text, taps buttons, and drains the main
 * looper. It then checks toasts, the next started activity and whether a screen finishes.
 * Verification codes come from the SMSSDK log lines or from the backend's console output.
 */
package com.dorrivik.taobaoke.account;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorrivik.base_libs.utils.PreferencesUtils;
import com.dorrivik.taobaoke.Backend;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.MainActivity;
import com.dorrivik.taobaoke.activity.mine.info.EditNicknameActivity;
import com.dorrivik.taobaoke.activity.mine.info.UserInfoActivity;
import com.dorrivik.taobaoke.activity.mine.level.MyLevelActivity;
import com.dorrivik.taobaoke.activity.user.bind.BindActivity;
import com.dorrivik.taobaoke.activity.user.forgot.ForgotActivity;
import com.dorrivik.taobaoke.activity.user.login.LoginActivity;
import com.dorrivik.taobaoke.activity.user.register.RegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.List;

import static com.dorrivik.taobaoke.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void tap(Activity a, int id) {
        // Idling runs the work the click posted to the main looper, so the toast or the started
        // activity is in place before the check.
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Taps an entry on the login screen and starts the activity it asked for, failing unless that
     * activity is of the given class.
     */
    private <T extends Activity> T open(int entry, Class<T> cls) {
        tap(login, entry);
        return next(login, cls);
    }

    private static String smsSdkCode() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SMSSDK");
        // Keeps what follows the last ': ' of the newest SMSSDK line, so 'code: 1234' gives
        // '1234'; with no line logged, get(-1) throws.
        return logs.get(logs.size() - 1).msg.replaceAll(".*: ", "");
    }

    /** Taps the code button and returns the code the backend logged for the phone. */
    private static String backendCode(Activity a, String phone) {
        // Standard output is swapped for a buffer while the code is requested, so the backend's
        // line with the code can be read back.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            a.findViewById(R.id.tvGetCode).performClick();
            assertTrue(Backend.await(() -> log.toString().contains(phone + ": ")));
        } finally {
            // Restored in finally, so a failed wait does not leave output captured for later
            // tests.
            System.setOut(out);
        }
        // (?s) lets .* cross line breaks; a log holding 'sent 13900000003: 4821' gives '4821'.
        return log.toString().replaceAll("(?s).*" + phone + ": (\\d+).*", "$1");
    }

    @Test
    public void loginStoresUserAndOpensMain() {
        type(login, R.id.etPhone, "13900000000");
        type(login, R.id.etPassword, "secret");
        tap(login, R.id.tvLogin);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertFalse(PreferencesUtils.getString(login, "USER_ID", "").isEmpty());
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginEmptyFields() {
        tap(login, R.id.tvLogin);
        assertEquals("请输入手机号", toast());
        type(login, R.id.etPhone, "13900000000");
        tap(login, R.id.tvLogin);
        assertEquals("请输入密码", toast());
        assertNull(next());
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerWithSmsCode() {
        RegisterActivity register = open(R.id.tvRegister, RegisterActivity.class);
        type(register, R.id.etPhone, "13900000001");
        tap(register, R.id.tvGetCode);
        assertEquals("获取验证码成功", toast());
        assertEquals("倒计时(60)", text(register, R.id.tvGetCode));
        type(register, R.id.etCode, smsSdkCode());
        type(register, R.id.etPassword, "secret");
        tap(register, R.id.tvRegister);
        assertTrue(register.isFinishing());
    }

    @Test
    public void registerWrongCodeFieldsAndAgreement() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.etPhone, "13900000002");
        tap(register, R.id.tvGetCode);
        // The 'x' prefix makes a code that cannot equal the logged one.
        type(register, R.id.etCode, "x" + smsSdkCode());
        tap(register, R.id.tvRegister);
        assertEquals("获取验证码出错", toast());
        type(register, R.id.etCode, smsSdkCode());
        tap(register, R.id.tvRegister);
        assertEquals("密码不能为空", toast());
        type(register, R.id.etPassword, "secret");
        // After the tap on ll, registering is refused for the agreement; the tap on ivSelect then
        // lets it through and the screen finishes.
        tap(register, R.id.ll);
        tap(register, R.id.tvRegister);
        assertEquals("请同意用户协议", toast());
        assertFalse(register.isFinishing());
        tap(register, R.id.ivSelect);
        tap(register, R.id.tvRegister);
        assertTrue(register.isFinishing());
    }

    @Test
    public void forgotResetsWithTheCodeAndThenGoesBackToLogin() {
        BindActivity bind = Robolectric.buildActivity(BindActivity.class).setup().get();
        type(bind, R.id.etPhone, "13900000003");
        type(bind, R.id.etCode, backendCode(bind, "13900000003"));
        tap(bind, R.id.tvRegister);

        ForgotActivity forgot = open(R.id.tvForgot, ForgotActivity.class);
        type(forgot, R.id.etPhone, "13900000003");
        String code = backendCode(forgot, "13900000003");
        TextView button = forgot.findViewById(R.id.tvGetCode);
        assertFalse(button.isEnabled());
        assertEquals("倒计时(60)", button.getText().toString());
        // Sixty-one seconds of looper time run the whole 60-second countdown, which re-enables the
        // button and restores its label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(button.isEnabled());
        assertEquals("获取验证码", button.getText().toString());
        type(forgot, R.id.etPassword, "newpass");
        type(forgot, R.id.etmorePassword, "newpass");
        type(forgot, R.id.etCode, "x" + code);
        // tapToast waits for a new toast rather than reading the latest at once, so a reply that
        // arrives later is still caught.
        assertEquals("验证码错误", tapToast(forgot.findViewById(R.id.tvBind)));
        assertFalse(forgot.isFinishing());
        type(forgot, R.id.etCode, code);
        assertEquals("密码已重置", tapToast(forgot.findViewById(R.id.tvBind)));
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void withoutAStoredUserNoAccountIsRenamed() {
        // Nothing in this test stores a user id, so the rename is refused and the screen stays
        // open.
        EditNicknameActivity edit = Robolectric.buildActivity(EditNicknameActivity.class).setup().get();
        type(edit, R.id.etName, "小明");
        assertEquals("未登录", tapToast(edit.findViewById(R.id.tvSure)));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void bindRegistersWithBackendCodeAndCountsForItsInviterAlone() throws Exception {
        View mine = mine("account-inviter");
        mine.findViewById(R.id.ivAvatar).performClick();
        // The inviter's phone is read from its profile screen and then entered as the invite on a
        // new bind.
        String phone = text(next((Activity) mine.getContext(), UserInfoActivity.class), R.id.tvPhone);
        BindActivity bind = Robolectric.buildActivity(BindActivity.class).setup().get();
        type(bind, R.id.etPhone, "13900000004");
        type(bind, R.id.etCode, backendCode(bind, "13900000004"));
        type(bind, R.id.etInvite, phone);
        tap(bind, R.id.tvRegister);
        user("account-inviter");
        // Each pass of the outer await builds a fresh level screen and waits on it, so an invite
        // count recorded after an earlier load still shows.
        assertTrue(Backend.await(() -> shows(Robolectric.buildActivity(MyLevelActivity.class).setup().get(), R.id.tvInvite, "1")));
        assertEquals("1", text(mine("account-inviter"), R.id.tvMyFans));
        // A second user's fan count stays 0, so the bind counted for its inviter alone.
        assertEquals("0", text(mine("account-other"), R.id.tvMyFans));
    }
}
