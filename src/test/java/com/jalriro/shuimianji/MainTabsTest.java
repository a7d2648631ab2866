/*
 * Robolectric tests of MainActivity's tabs and the screens behind them: switching and restoring
 * tabs, a finished breath run, home summaries built from seeded records, library filtering and the
 * three-card queue. Each test seeds preferences files before starting the activity, because the
 * screens read them when shown. Each test also marks the brand screen seen, so no extra screen
 * opens first. shown() checks that exactly one fragment is visible, and day() builds the date keys
 * that the stored records use.
 */
package com.jalriro.shuimianji;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalriro.shuimianji.ui.MainActivity;
import com.jalriro.shuimianji.ui.breath.BreathFragment;
import com.jalriro.shuimianji.ui.focus.FocusTimerActivity;
import com.jalriro.shuimianji.ui.home.HomeFragment;
import com.jalriro.shuimianji.ui.library.LibraryFragment;
import com.jalriro.shuimianji.ui.mood.MoodActivity;
import com.jalriro.shuimianji.ui.practice.PracticeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import o.LibraryCategories;
import o.PracticeInfo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    private ActivityController<MainActivity> start(String tab) {
        ctx.getSharedPreferences("brand_launch", 0).edit().putBoolean("seen_v1", true).commit();
        Intent intent = new Intent(ctx, MainActivity.class);
        if (tab != null) intent.putExtra("extra_tab", tab);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return c;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View v) {
        v.performClick();
        idle();
    }

    private static <T extends Fragment> T shown(MainActivity a, String tag) {
        Fragment f = a.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(tag + " shown", f != null && f.isVisible());
        for (Fragment other : a.getSupportFragmentManager().getFragments()) {
            if (other != f) assertFalse(other.getTag() + " hidden", other.isVisible());
        }
        // Unchecked cast; the caller's type must match the fragment behind the tag.
        return (T) f;
    }

    private static String day(int back) {
        return day(back, "yyyy-MM-dd");
    }

    private static String day(int back, String pattern) {
        Calendar cal = Calendar.getInstance();
        // Counts back by calendar day, so back 1 on the first of a month gives the last day of the
        // previous month.
        cal.add(Calendar.DAY_OF_YEAR, -back);
        // Formatted in Locale.CHINA; the pattern "M月d日" gives month and day without leading zeros.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(cal.getTime());
    }

    @Test
    public void tabsSwitchSurviveRecreationAndExtraTabOpensOnce() {
        MainActivity a = start(null).get();
        // With no extra_tab the breath tab is shown, and the stats tab button is hidden.
        shown(a, "breath");
        assertEquals(View.GONE, a.binding.tabStats.getVisibility());
        click(a.binding.tabHome);
        shown(a, "home");
        click(a.binding.tabLibrary);
        shown(a, "library");
        click(a.binding.tabMine);
        shown(a, "mine");

        ActivityController<MainActivity> c = start("library");
        shown(c.get(), "library");
        click(c.get().binding.tabMine);
        // After recreate the saved tab wins: mine stays shown, and the library extra_tab is not
        // applied again.
        c.recreate();
        idle();
        shown(c.get(), "mine");
        assertEquals(View.GONE, c.get().binding.tabStats.getVisibility());
    }

    @Test
    public void oneMinuteBreathRunIsRecordedAndCountsForTheChallenge() {
        // Today's challenge count starts at 1, so the finished run below should raise it to 2.
        ctx.getSharedPreferences("muchen_breath_challenge_v1", 0).edit().putInt("hist_" + day(0), 1).commit();
        MainActivity a = start(null).get();
        BreathFragment b = shown(a, "breath");
        click(b.binding.dur1);
        assertEquals("01:00", b.binding.tvSeconds.getText().toString());
        click(b.binding.btnStart);
        assertTrue(b.running);
        // Moving startTime back 61 seconds makes the next tick see elapsed time past the 60000 ms
        // total, so it takes the completion path.
        b.startTime -= 61_000;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        String records = ctx.getSharedPreferences("zhengnian_practice", 0).getString("records", "");
        // The record line starts with today's date, 1 minute and the pattern key, followed by
        // further fields.
        assertTrue(records, records.startsWith(day(0) + "|1|breath:478|"));
        assertEquals(2, ctx.getSharedPreferences("muchen_breath_challenge_v1", 0).getInt("hist_" + day(0), 0));
        assertFalse(b.running);
        // After completion the screen is back in its ready state and shows the full minute again.
        assertEquals("01:00", b.binding.tvSeconds.getText().toString());
        assertEquals("开始", b.binding.btnStart.getText().toString());
        assertEquals("准备", b.binding.tvPhase.getText().toString());
        click(a.binding.tabHome);
        HomeFragment h = shown(a, "home");
        // The home challenge line shows today's count of 2 out of 3.
        assertEquals("已完成 2 / 3 次", h.binding.tvBreathChallengeSub.getText().toString());
        ctx.getSharedPreferences("muchen_breath_challenge_v1", 0).edit()
                .putInt("hist_" + day(0), 3).putInt("hist_" + day(1), 4).putInt("hist_" + day(2), 2).commit();
        // After the new counts are refreshed, today at 3 marks the challenge done.
        h.refreshBreathChallenge();
        assertEquals("今日呼吸挑战已完成", h.binding.tvBreathChallengeTitle.getText().toString());
        // Only days at 3 or more are listed, oldest first: yesterday with 4 and today with 3, but
        // not the day with 2.
        assertEquals("达成日期：" + day(1, "M月d日") + "、" + day(0, "M月d日"), h.binding.tvBreathChallengeSub.getText().toString());
    }

    @Test
    public void homeShowsSeededRecordsSkipsMalformedLinesAndItsTapsOpenTheirScreens() {
        // Days since Monday: Calendar gives Sunday 1 and Monday 2, so Monday maps to 0 and Sunday
        // to 6.
        int sinceMonday = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
        int[] back = {0, 1, 2, 4, 8};
        int[] minutes = {10, 5, 3, 7, 20};
        // The first two lines are malformed, one with no fields and one with non-numeric minutes;
        // the home screen must skip both.
        StringBuilder lines = new StringBuilder("garbage line\n" + day(0) + "|x|k|1\n");
        int week = 0, count = 0;
        for (int i = 0; i < back.length; i++) {
            lines.append(day(back[i])).append('|').append(minutes[i]).append("|morning6|").append(1000 - i).append('\n');
            // Only records within this week count; on a Wednesday sinceMonday is 2, so back 0, 1
            // and 2 give 18 minutes over 3 records.
            if (back[i] <= sinceMonday) { week += minutes[i]; count++; }
        }
        ctx.getSharedPreferences("zhengnian_practice", 0).edit().putString("records", lines.toString()).commit();
        ctx.getSharedPreferences("muchen_focus_sessions_v1", 0).edit()
                .putString("records", day(0) + "|25\n" + day(1) + "|40").commit();
        MainActivity a = start("home").get();
        HomeFragment h = shown(a, "home");
        // Days 0, 1 and 2 are consecutive and day 4 breaks the run, giving a streak of 3.
        assertEquals("连续 3 天", h.binding.tvStreak.getText().toString());
        assertEquals("3", h.binding.tvWeekStreak.getText().toString());
        assertEquals(String.valueOf(week), h.binding.tvWeekMinutes.getText().toString());
        assertEquals(String.valueOf(count), h.binding.tvWeekCount.getText().toString());
        assertEquals("今日已练习", h.binding.tvHeroDone.getText().toString());
        // Only today's 25-minute focus record counts; yesterday's 40 does not.
        assertEquals("今日专注 25 分钟", h.binding.tvFocusSub.getText().toString());

        click(h.binding.quickMood);
        assertEquals(MoodActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(h.binding.rowFocusTimer);
        assertEquals(FocusTimerActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(h.binding.heroCard);
        Intent hero = shadowOf(a).getNextStartedActivity();
        assertEquals(PracticeActivity.class.getName(), hero.getComponent().getClassName());
        // The hero card opens the practice whose title it shows, found by the id extra.
        PracticeInfo p = LibraryCategories.findById(hero.getStringExtra("extra_practice_id"));
        assertEquals(h.binding.tvHeroTitle.getText().toString(), p.title);

        click(h.binding.quickSleep);
        LibraryFragment lib = shown(a, "library");
        // The sleep shortcut switches to the library tab with a narrowed list of 3 rows.
        assertEquals("共 3 个练习", lib.binding.tvCount.getText().toString());
        assertEquals(3, lib.binding.listContainer.getChildCount());
        click(a.binding.tabHome);
        click(h.binding.pillStreak);
        // The streak pill opens the stats tab, although that tab's button is hidden.
        shown(a, "stats");
    }

    @Test
    public void libraryChipNarrowsTheListAndARowOpensItsPractice() {
        MainActivity a = start("library").get();
        LibraryFragment lib = shown(a, "library");
        // Unfiltered, all 12 practices are listed and the empty state is hidden.
        assertEquals("共 12 个练习", lib.binding.tvCount.getText().toString());
        assertEquals(12, lib.binding.listContainer.getChildCount());
        assertEquals(View.GONE, lib.binding.emptyState.rootView.getVisibility());
        // The chip is found by its category's index, so chipViews must follow the order of
        // LibraryCategories.categories.
        click(lib.chipViews.get(LibraryCategories.categories.indexOf("专注")));
        assertEquals("共 2 个练习", lib.binding.tvCount.getText().toString());
        assertEquals(2, lib.binding.listContainer.getChildCount());
        View row = lib.binding.listContainer.getChildAt(1);
        assertEquals("专注练习", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        click(row);
        // Tapping a row starts PracticeActivity with that practice's id.
        assertEquals("focus8", shadowOf(a).getNextStartedActivity().getStringExtra("extra_practice_id"));
        // Chip 0 brings back the full list.
        click(lib.chipViews.get(0));
        assertEquals(12, lib.binding.listContainer.getChildCount());
    }

    @Test
    public void queueFromHomeGoesToDoneAfterThreeAndBackReturnsHome() {
        int doy = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        MainActivity a = start("home").get();
        HomeFragment h = shown(a, "home");
        // The greeting ends by giving the queue size of 3.
        assertTrue(h.binding.tvGreeting.getText().toString().endsWith("此刻 3 张"));
        // The queue head is the practice for today's day of the year.
        assertEquals("队首：" + LibraryCategories.practiceForDay(doy).title + " · 点今日练习继续", h.binding.tvInsight.getText().toString());
        click(h.binding.insightCard);
        View q = shown(a, "quiet_now").getView();
        TextView title = q.findViewById(R.id.tvTitle), body = q.findViewById(R.id.tvBody);
        View done = q.findViewById(R.id.btnDone);
        for (int i = 0; i < 3; i++) {
            assertEquals("此刻", title.getText().toString());
            // Card i shows the practice for the day of the year plus i, so the queue moves forward
            // one day per card.
            assertEquals("队首：" + LibraryCategories.practiceForDay(doy + i).title, body.getText().toString());
            click(done);
        }
        assertEquals("今夜可以停在这里", title.getText().toString());
        assertEquals("三张都完成了", body.getText().toString());
        // After three done taps, the done button is hidden and a closing message is shown.
        assertEquals(View.GONE, done.getVisibility());
        a.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // Back removes the quiet_now fragment, and home is shown again.
        assertNull(a.getSupportFragmentManager().findFragmentByTag("quiet_now"));
        shown(a, "home");

        click(h.binding.tvInsightGo);
        // The insight link opens the queue too, and the queue's library button switches to the
        // library tab.
        click(shown(a, "quiet_now").getView().findViewById(R.id.btnLibrary));
        shown(a, "library");
    }
}
