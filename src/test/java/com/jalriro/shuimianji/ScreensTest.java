/*
 * Robolectric tests that drive the app's screens through their view bindings and check what the
 * views show and what lands in SharedPreferences. Each test seeds a preferences file, opens a
 * screen with open(), clicks views and advances the paused main looper with idle(). The timer
 * tests also move an activity's lastTickMs back, so the next tick counts that time as passed.
 * Practice records written by the practice screen are the same date|minutes|id|epochMillis lines
 * that the records and stats screens read; day() builds the dates so they match the run date.
 */
package com.jalriro.shuimianji;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import androidx.appcompat.app.AlertDialog;

import com.jalriro.shuimianji.ui.MainActivity;
import com.jalriro.shuimianji.ui.diary.SleepDiaryActivity;
import com.jalriro.shuimianji.ui.focus.FocusTimerActivity;
import com.jalriro.shuimianji.ui.mood.MoodActivity;
import com.jalriro.shuimianji.ui.practice.PracticeActivity;
import com.jalriro.shuimianji.ui.records.RecordsActivity;
import com.jalriro.shuimianji.ui.stats.StatsFragment;

import java.time.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Mode 0 is Context.MODE_PRIVATE. Robolectric gives each test a fresh application, so every
     * file starts empty unless the test seeds it.
     */
    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    /**
     * Posted work runs only when a test idles the paused main looper: idleFor moves its clock
     * ahead and runs everything due by then, and idle(0) runs only what is already due.
     */
    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * LocalDate.toString gives the ISO yyyy-MM-dd form the record lines use, in the default time
     * zone.
     */
    static String day(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).toString();
    }

    /**
     * Sets seen_v1 before the activity is built, so every screen starts with that flag already
     * true. Screens that read no extra get an empty key and value.
     */
    static <T extends android.app.Activity> T open(Class<T> c, String key, String value) {
        prefs("brand_launch").edit().putBoolean("seen_v1", true).commit();
        return Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c).putExtra(key, value)).setup().get();
    }

    /**
     * Throws ClassCastException for a view that is not a TextView; buttons and edit texts extend
     * it.
     */
    static String t(View v) {
        return ((TextView) v).getText().toString();
    }

    static String records() {
        return prefs("zhengnian_practice").getString("records", "");
    }

    @Test
    public void practiceRunToItsEndSavesOnceAndLeadsToMood() {
        PracticeActivity a = open(PracticeActivity.class, "extra_practice_id", "space3");
        a.binding.btnToggle.performClick();
        assertEquals("暂停", t(a.binding.btnToggle));
        // Moving the last tick back 58.5 s makes the next tick count it: 3:00 less 58.5 s leaves
        // 2:01.5, shown as 02:01 or 02:00 depending on rounding and real time passed.
        a.lastTickMs -= 58_500;
        idle(0);
        assertTrue(t(a.binding.tvTime).matches("02:0[01]"));
        // Another 2 min 2 s puts elapsed time past three minutes, so the ticks run by idle(2) end
        // the practice.
        a.lastTickMs -= 2 * 60_000 + 2000;
        idle(2);
        // matches covers the whole string, so exactly one line was written: today, 3 minutes,
        // space3, a millis stamp.
        assertTrue(records().matches(day(0) + "\\|3\\|space3\\|\\d+"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's click posts work, so the looper is idled before checking the started
        // activity.
        idle(0);
        assertEquals(MoodActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void practiceUnderAMinuteSavesNone() {
        PracticeActivity a = open(PracticeActivity.class, "extra_practice_id", "space3");
        a.binding.btnToggle.performClick();
        idle(0);
        a.binding.btnToggle.performClick();
        assertEquals("继续", t(a.binding.btnToggle));
        // Ten minutes are shifted in while paused; the empty records check at the end shows this
        // closed run saved nothing.
        a.lastTickMs -= 10 * 60_000;
        idle(0);
        a.binding.ivClose.performClick();
        assertTrue(a.isFinishing());
        PracticeActivity b = open(PracticeActivity.class, "extra_practice_id", "space3");
        b.binding.btnToggle.performClick();
        // 55 s is under a minute, so finishing gives no dialog and no record.
        b.lastTickMs -= 55_000;
        idle(0);
        b.binding.btnFinish.performClick();
        assertTrue(b.isFinishing());
        // ShadowDialog is reset between tests, so null means neither activity here showed a
        // dialog.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("", records());
    }

    @Test
    public void recordsShowTotalAndRowsAndClearAfterConfirm() {
        long now = System.currentTimeMillis();
        // A valid 10-minute line for today, a line with too few fields, one with non-numeric
        // minutes, and a valid 25-minute line for yesterday.
        prefs("zhengnian_practice").edit().putString("records", day(0) + "|10|morning6|" + now
                + "\nbad line\n" + day(0) + "|x|work5|1\n" + day(1) + "|25|breath:478|" + (now - 86_400_000)).commit();
        RecordsActivity a = open(RecordsActivity.class, "", "");
        // 35 = 10 + 25 over 2 sessions: both malformed lines are skipped.
        assertEquals("累计 35 分钟 · 共 2 次", t(a.b.totalText));
        LinearLayout list = a.b.listContainer;
        assertEquals(2, list.getChildCount());
        assertEquals("晨间唤醒", t(list.getChildAt(0).findViewById(R.id.titleText)));
        assertEquals("呼吸练习", t(list.getChildAt(1).findViewById(R.id.titleText)));
        // %tR formats the millis as 24-hour HH:mm in the default time zone.
        assertEquals(String.format("昨天 · %tR", now - 86_400_000), t(list.getChildAt(1).findViewById(R.id.metaText)));
        a.b.clearButton.performClick();
        // The clear button only asks; rows stay until the dialog is confirmed.
        assertEquals(2, list.getChildCount());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(0, list.getChildCount());
        assertEquals(View.VISIBLE, a.b.emptyState.rootView.getVisibility());
        assertEquals(View.GONE, a.b.clearButton.getVisibility());
        assertEquals("", records());
    }

    @Test
    public void statsPutsThisWeeksMinutesOnTheirWeekdayColumns() {
        // Pairs of {days ago, minutes}: 51 minutes over 6 records.
        int[][] seeded = {{0, 12}, {1, 3}, {3, 4}, {7, 30}, {8, 1}, {9, 1}};
        // Monday gives 0 and Sunday 6, the column order of the bar row.
        int today = LocalDate.now().getDayOfWeek().getValue() - 1;
        // Slots 0 to 6 hold each weekday column's expected minutes, slot 7 this week's total.
        int[] week = new int[8];
        StringBuilder sb = new StringBuilder();
        for (int[] s : seeded) {
            sb.append(sb.length() > 0 ? "\n" : "").append(day(s[0])).append("|").append(s[1])
                    .append("|work5|").append(System.currentTimeMillis() - s[0] * 86_400_000L);
            // A record is in this week only if it is no older than this Monday. On a Wednesday
            // (today 2), day 0 adds 12 to column 2, day 1 adds 3 to column 1, day 3 is last week,
            // and week[7] is 15.
            if (s[0] <= today) {
                week[today - s[0]] += s[1];
                week[7] += s[1];
            }
        }
        prefs("zhengnian_practice").edit().putString("records", sb.toString()).commit();
        MainActivity m = open(MainActivity.class, "extra_tab", "stats");
        idle(0);
        StatsFragment f = (StatsFragment) m.getSupportFragmentManager().findFragmentByTag("stats");
        assertEquals("51", t(f.binding.tvTotal));
        assertEquals("6", t(f.binding.tvSessions));
        // Today and yesterday have records but two days ago has none, so the streak is 2; total
        // and sessions count all six records.
        assertEquals("2", t(f.binding.tvStreak));
        assertEquals(week[7] + " / 70 分钟", t(f.binding.tvWeekGoalProgress));
        String[] names = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        for (int i = 0; i < 7; i++) {
            LinearLayout col = (LinearLayout) f.binding.barRow.getChildAt(i);
            // Child 0 of each column is the minutes label, empty for a zero day; child 2 is the
            // weekday name.
            assertEquals(week[i] > 0 ? "" + week[i] : "", t(col.getChildAt(0)));
            assertEquals(names[i], t(col.getChildAt(2)));
        }
        // Six records seeded but five rows shown: the recent list stops at five.
        assertEquals(5, f.binding.recentContainer.getChildCount());
        f.binding.moodLow.performClick();
        Intent next = shadowOf(m).getNextStartedActivity();
        assertEquals(MoodActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("low", next.getStringExtra("extra_mood_key"));
    }

    @Test
    public void moodSaveNeedsAPickAndShowsInHistory() {
        // An unknown key preselects nothing, so the first save only shows a toast.
        MoodActivity a = open(MoodActivity.class, "extra_mood_key", "nope");
        a.b.btnSave.performClick();
        assertEquals("请先选择心情", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.b.tvHistoryEmpty.getVisibility());
        a.b.moodTired.performClick();
        a.b.etNote.setText("  睡得不好 ");
        a.b.btnSave.performClick();
        // The note was saved trimmed, as the history row shows, and the input cleared.
        assertEquals("", t(a.b.etNote));
        assertEquals(View.GONE, a.b.tvHistoryEmpty.getVisibility());
        View row = a.b.historyContainer.getChildAt(0);
        assertEquals("疲惫", t(row.findViewById(R.id.moodText)));
        assertEquals("睡得不好", t(row.findViewById(R.id.noteText)));
        // A known key preselects that mood, so saving needs no click; history is read back from
        // storage with the newest entry first.
        MoodActivity b = open(MoodActivity.class, "extra_mood_key", "bright");
        b.b.btnSave.performClick();
        assertEquals(2, b.b.historyContainer.getChildCount());
        assertEquals("愉快", t(b.b.historyContainer.getChildAt(0).findViewById(R.id.moodText)));
    }

    @Test
    public void sleepDiarySecondSaveOfADayReplacesTheFirst() {
        String old = "2020-01-01|22:00|06:00|4|旧";
        prefs("dormo_sleep_diary_v1").edit().putString("lines", old).commit();
        SleepDiaryActivity a = open(SleepDiaryActivity.class, "", "");
        a.binding.etBed.setText("23:00");
        a.binding.chipQ5.performClick();
        a.binding.btnSave.performClick();
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // An empty wake time is stored as —, an empty note leaves a trailing separator, and
        // today's line goes before the older one.
        assertEquals(day(0) + "|23:00|—|5|\n" + old, prefs("dormo_sleep_diary_v1").getString("lines", ""));
        SleepDiaryActivity b = open(SleepDiaryActivity.class, "", "");
        assertEquals("23:00", t(b.binding.etBed));
        // Reopening fills the form from today's line, turning — back into an empty field.
        assertEquals("", t(b.binding.etWake));
        assertEquals("睡眠质量：很好（5 分）", t(b.binding.tvQuality));
        b.binding.etWake.setText("07:00");
        b.binding.chipQ2.performClick();
        b.binding.etNote.setText("醒了两次");
        b.binding.btnSave.performClick();
        // The second save replaces today's line instead of adding one; the older day stays.
        assertEquals(day(0) + "|23:00|07:00|2|醒了两次\n" + old, prefs("dormo_sleep_diary_v1").getString("lines", ""));
        SleepDiaryActivity c = open(SleepDiaryActivity.class, "", "");
        assertEquals("07:00", t(c.binding.etWake));
        assertEquals("醒了两次", t(c.binding.etNote));
    }

    @Test
    public void finishedFocusCountdownShowsOnHome() {
        prefs("muchen_focus_sessions_v1").edit().putString("records", day(0) + "|25\n" + day(1) + "|45").commit();
        FocusTimerActivity a = open(FocusTimerActivity.class, "", "");
        a.binding.chip10.performClick();
        a.binding.btnStart.performClick();
        a.binding.chip45.performClick();
        // chip45 was picked after start, yet the length stays 10:00 while running.
        assertEquals("10:00", t(a.binding.tvRemain));
        idle(61);
        // 61 s off 10:00 leaves 8:59.
        assertEquals("08:59", t(a.binding.tvRemain));
        // 540 more seconds make 601, past the 600 s countdown, so it ends and saves today|10 in
        // front of the seeded lines.
        idle(540);
        assertEquals(day(0) + "|10\n" + day(0) + "|25\n" + day(1) + "|45",
                prefs("muchen_focus_sessions_v1").getString("records", ""));
        assertEquals("开始专注", t(a.binding.btnStart));
        MainActivity m = open(MainActivity.class, "extra_tab", "home");
        idle(0);
        // Only today's lines count: 10 + 25 = 35, leaving yesterday's 45 out.
        assertEquals("今日专注 35 分钟", t(m.findViewById(R.id.tvFocusSub)));
    }
}
