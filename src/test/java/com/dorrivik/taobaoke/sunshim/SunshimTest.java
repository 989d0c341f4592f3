/*
 * Robolectric tests drive the sunshim tab of MainActivity, SunshimDetailActivity and
 * PublishActivity against Backend, which setUp starts before every test. Each test picks its own
 * uid through sunshim or user. It then reaches screens by clicking views, reading started intents
 * or opening activities, and checks rows, texts, toasts and dialogs. Asynchronous results are
 * awaited through Backend.await, whose result the assertions use as a boolean. The two private
 * helpers find the sunshim RecyclerView inside the fragment's view tree and fire a pull-down
 * refresh through SwipeRefreshLayout's private listener.
 */
package com.dorrivik.taobaoke.sunshim;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.dorrivik.base_libs.view.refresh.RefreshLayout;
import com.dorrivik.taobaoke.Backend;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.MainActivity;
import com.dorrivik.taobaoke.activity.sunshim.detail.SunshimDetailActivity;
import com.dorrivik.taobaoke.activity.sunshim.publish.PublishActivity;
import com.dorrivik.taobaoke.fragment.sunshim.SunshimFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static com.dorrivik.taobaoke.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SunshimTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @Test
    @Config(qualifiers = "w360dp-h280dp-xhdpi") // rows have no pictures here: a short screen lets the list scroll
    public void squareLoadsMoreUntilTheLastPageRefreshesAndMineIsOwn() throws Exception {
        MainActivity main = sunshim("sunshim-list");
        RecyclerView list = list(main);
        rows(list, 6);
        assertEquals("茶叶很香", text(row(list, 0), R.id.tvContent));
        // Scrolling far past the end of the six-row first page brings in one more row, the
        // seventh.
        list.scrollBy(0, 5000);
        rows(list, 7);
        assertEquals("用大洋换的保温杯到了，做工很好！", text(row(list, 6), R.id.tvContent));
        // Holding this dialog lets the next check compare identities: if scrolling back to the end
        // opened another loading dialog, getLatestDialog would return a different object and
        // assertSame would fail.
        Dialog loading = ShadowDialog.getLatestDialog();
        list.scrollBy(0, -100);
        list.scrollBy(0, 5000);
        assertSame(loading, ShadowDialog.getLatestDialog());
        // A refresh drops the appended row and shows only the first six again.
        pullDown(list);
        rows(list, 6);
        // After switching to mine, the same RecyclerView is expected to hold zero rows for this
        // uid.
        main.findViewById(R.id.btMine).performClick();
        rows(list, 0);
    }

    @Test
    @Config(qualifiers = "w360dp-h280dp-xhdpi")
    public void failedLoadMoreClosesItsDialogAndSaysWhy() throws Exception {
        MainActivity main = sunshim("sunshim-offline");
        RecyclerView list = list(main);
        rows(list, 6);
        // The load-more started inside offline fails, and afterwards the latest dialog must no
        // longer be showing.
        offline(() -> list.scrollBy(0, 5000));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void detailShowsTheTappedPostAndPagesItsComments() throws Exception {
        MainActivity main = sunshim("sunshim-detail");
        RecyclerView list = list(main);
        rows(list, 6);
        // The position check runs only after the first row's picture has a drawable, so it
        // measures the row with its image. On this 640dp screen the row must end above half the
        // list height.
        assertTrue(Backend.await(() -> ((ImageView) row(list, 0).findViewById(R.id.ivImg)).getDrawable() != null));
        assertTrue(row(list, 0).getBottom() < list.getHeight() / 2);
        row(list, 1).performClick();
        // This intent is reused below to open the same post a second time.
        Intent intent = shadowOf(main).getNextStartedActivity();
        SunshimDetailActivity detail = open(SunshimDetailActivity.class, intent);
        RecyclerView comments = detail.findViewById(R.id.rv_content);
        // Row 0 of the detail list is the post itself, with its text and author name, and not a
        // comment.
        assertTrue(Backend.await(() -> "新买的运动鞋".equals(text(row(comments, 0), R.id.tvContent1))));
        assertEquals("阿强", text(row(comments, 0), R.id.tvName));
        // Seven comments need more than one page, and each send must answer with the success
        // toast.
        for (int i = 1; i <= 7; i++) {
            ((EditText) detail.findViewById(R.id.content_ed)).setText("评论" + i);
            assertEquals("评论成功！", tapToast(detail.findViewById(R.id.comment_tv)));
        }
        // The newest comment lands in row 1, just under the post.
        assertTrue(Backend.await(() -> "评论7".equals(text(row(comments, 1), R.id.tvContent))));
        // A fresh detail screen loads from the start with the post plus six comments. One
        // load-more adds only the eighth row, the oldest comment, 评论1.
        RecyclerView again = open(SunshimDetailActivity.class, intent).findViewById(R.id.rv_content);
        rows(again, 7);
        ((RefreshLayout) ((View) again.getParent())).beginLoadingMore();
        rows(again, 8);
        assertEquals("评论1", text(row(again, 7), R.id.tvContent));
    }

    @Test
    public void publishedPostShowsUnderMine() throws Exception {
        MainActivity main = sunshim("sunshim-publisher");
        main.findViewById(R.id.ivPublish).performClick();
        PublishActivity publish = next(main, PublishActivity.class);
        ((EditText) publish.findViewById(R.id.etContent)).setText("第一次晒单");
        publish.findViewById(R.id.btPublish).performClick();
        // Waiting until PublishActivity is finishing keeps the mine list from being read before
        // publishing is done.
        assertTrue(Backend.await(publish::isFinishing));
        main.findViewById(R.id.btMine).performClick();
        RecyclerView list = list(main);
        rows(list, 1);
        assertEquals("第一次晒单", text(row(list, 0), R.id.tvContent));
        // The new post shows under mine with the pending status text.
        assertEquals("审核中", text(row(list, 0), R.id.tvStatus));
    }

    @Test
    public void emptyTextsAreRefusedAndASecondPraiseShowsTheServersNote() throws Exception {
        user("sunshim-rules");
        PublishActivity publish = open(PublishActivity.class, null);
        assertEquals("请输入晒单内容", tapToast(publish.findViewById(R.id.btPublish)));
        SunshimDetailActivity detail = open(SunshimDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SunshimDetailActivity.class).putExtra("id", "2"));
        assertEquals("请输入评论内容！", tapToast(detail.findViewById(R.id.comment_tv)));
        // The praise control lives in the post row, row 0.
        View praise = row(detail.findViewById(R.id.rv_content), 0).findViewById(R.id.linearPraise);
        assertEquals("点赞成功！", tapToast(praise));
        // A second tap on the same post must show the refusal note instead of a repeated success.
        assertEquals("已赞过", tapToast(praise));
    }

    /**
     * Sets the user to uid through user and builds MainActivity through its full lifecycle. It
     * then switches to the sunshim tab and idles the main looper, so that the tab's pending work
     * runs before the caller reads the list.
     */
    private static MainActivity sunshim(String uid) throws Exception {
        user(uid);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rbSunshim).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Walks the fragments to find the SunshimFragment. Its rv_content view wraps another group
     * whose RecyclerView child is the list. Throws an AssertionError when nothing matches.
     */
    private static RecyclerView list(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SunshimFragment) {
                ViewGroup swipe = (ViewGroup) ((ViewGroup) f.getView().findViewById(R.id.rv_content)).getChildAt(0);
                for (int i = 0; i < swipe.getChildCount(); i++) {
                    if (swipe.getChildAt(i) instanceof RecyclerView) {
                        return (RecyclerView) swipe.getChildAt(i);
                    }
                }
            }
        }
        throw new AssertionError("no sunshim list");
    }

    /** What a pull-down ends in (SwipeRefreshLayout has no public trigger): its refresh listener runs. */
    private static void pullDown(RecyclerView list) throws ReflectiveOperationException {
        // mListener is a private field of the support library, so this lookup throws if that field
        // is absent. The list's parent must be the SwipeRefreshLayout for the cast below to work.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.getParent())).onRefresh();
    }
}
