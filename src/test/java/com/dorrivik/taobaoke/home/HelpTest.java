/*
 * Robolectric tests of the help screen reached from the main activity's ivContract button. Its
 * entries open the helper and feedback screens, and feedback checks both fields before sending.
 * setUp stores a user, starts main, taps the button and opens the activity it asked for, failing
 * unless that is ContractActivity.
 */
package com.dorrivik.taobaoke.home;

import android.widget.EditText;

import com.dorrivik.taobaoke.Backend;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.MainActivity;
import com.dorrivik.taobaoke.activity.mine.feedback.FeedbackActivity;
import com.dorrivik.taobaoke.activity.mine.helper.HelperActivity;
import com.dorrivik.taobaoke.activity.service.ContractActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.dorrivik.taobaoke.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    private ContractActivity help;

    @Before
    public void setUp() throws Exception {
        user("help-test");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.ivContract).performClick();
        help = next(home, ContractActivity.class);
    }

    @Test
    public void helpOpensHelperAndFeedbackIsSentShowsTheServerNoteAndCloses() {
        assertEquals("客服与帮助", title(help));
        help.findViewById(R.id.linearContract).performClick();
        assertEquals("平台客服", title(next(help, HelperActivity.class)));
        // next reads the latest activity the help screen asked for, so each entry is tapped and
        // checked in turn.
        help.findViewById(R.id.linearFeedback).performClick();
        final FeedbackActivity feedback = next(help, FeedbackActivity.class);
        assertEquals("意见反馈", title(feedback));
        ((EditText) feedback.findViewById(R.id.etTitle)).setText("闪退");
        ((EditText) feedback.findViewById(R.id.etContent)).setText("打开消息页会闪退");
        feedback.findViewById(R.id.tvFeedback).performClick();
        // The screen finishes only after the send completes, so await polls for that before the
        // toast is read.
        assertTrue(Backend.await(feedback::isFinishing));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackWithAnEmptyFieldToastsAndStays() {
        help.findViewById(R.id.linearFeedback).performClick();
        FeedbackActivity feedback = next(help, FeedbackActivity.class);
        // With both fields empty the title is refused first; once a title is filled in, the
        // refusal moves to the content and the screen stays open.
        feedback.findViewById(R.id.tvFeedback).performClick();
        assertEquals("标题不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.etTitle)).setText("闪退");
        feedback.findViewById(R.id.tvFeedback).performClick();
        assertEquals("内容不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }
}
