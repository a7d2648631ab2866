/*
 * Builds and fills the home screen: onCreateView inflates fragment_home and checks each required
 * child view before wrapping them in a FragmentHomeBinding. onViewCreated then sets the greeting,
 * date and streak, runs each refresh method and builds a rail of practice cards. The refresh
 * methods read records from SharedPreferences and fixed lists in LibraryCategories, pick items by
 * the day of the year, write text into the bound views and attach new click listeners. onResume
 * repeats five of the six refreshes while binding is set, and onDestroyView clears binding, so the
 * refreshes must run between onCreateView and onDestroyView.
 */
package com.jalriro.shuimianji.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalriro.shuimianji.R;
import com.jalriro.shuimianji.databinding.FragmentHomeBinding;
import com.jalriro.shuimianji.ui.MainActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import o.PracticeCovers;
import o.CollectionSizes;
import o.DateFormats;
import o.FailFast;
import o.FocusRecord;
import o.HomeActionListener;
import o.LaunchIntentHolder;
import o.LibraryCategories;
import o.ListSlicer;
import o.MoodAnalyzer;
import o.NavigationListener;
import o.PracticeInfo;
import o.PracticeListener;
import o.RecordPredicate;
import o.RecordStore;
import o.RecordsParser;
import o.Sequences;
import o.SessionRecord;
import o.StringPrefixes;
import o.TextSearch;

public final class HomeFragment extends Fragment {
    /**
     * Set only by onCreateView and cleared by onDestroyView. onResume checks it for null before
     * refreshing, but every other method uses it without a check.
     */
    public FragmentHomeBinding binding;
    /**
     * Shift used by refreshTip: each unit moves the chosen tip five places along the tips list.
     * Nothing in this class changes it, so it stays 0 unless set from outside.
     */
    public int tipOffset = 0;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Holds the id of the view being looked up, so when a lookup returns null and the block is
        // left, it names the view that was missing.
        int missingId;
        // Every required child view must be present; the first missing one aborts the binding.
        bind: {
            missingId = R.id.breathChallengeCard;
            LinearLayout breathChallengeCard = (LinearLayout) ViewBindings.findChildViewById(view, R.id.breathChallengeCard);
            if (breathChallengeCard == null) break bind;
            missingId = R.id.heroCard;
            FrameLayout heroCard = (FrameLayout) ViewBindings.findChildViewById(view, R.id.heroCard);
            if (heroCard == null) break bind;
            missingId = R.id.insightCard;
            FrameLayout insightCard = (FrameLayout) ViewBindings.findChildViewById(view, R.id.insightCard);
            if (insightCard == null) break bind;
            missingId = R.id.pbBreathChallenge;
            ProgressBar pbBreathChallenge = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pbBreathChallenge);
            if (pbBreathChallenge == null) break bind;
            missingId = R.id.pillStreak;
            LinearLayout pillStreak = (LinearLayout) ViewBindings.findChildViewById(view, R.id.pillStreak);
            if (pillStreak == null) break bind;
            missingId = R.id.quickBreath;
            LinearLayout quickBreath = (LinearLayout) ViewBindings.findChildViewById(view, R.id.quickBreath);
            if (quickBreath == null) break bind;
            missingId = R.id.quickFocus;
            LinearLayout quickFocus = (LinearLayout) ViewBindings.findChildViewById(view, R.id.quickFocus);
            if (quickFocus == null) break bind;
            missingId = R.id.quickMood;
            LinearLayout quickMood = (LinearLayout) ViewBindings.findChildViewById(view, R.id.quickMood);
            if (quickMood == null) break bind;
            missingId = R.id.quickSleep;
            LinearLayout quickSleep = (LinearLayout) ViewBindings.findChildViewById(view, R.id.quickSleep);
            if (quickSleep == null) break bind;
            missingId = R.id.quoteCard;
            // quoteCard is only checked for presence. It is not kept and not passed to the
            // binding, and the same holds for toolsCard below.
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.quoteCard) == null) break bind;
            missingId = R.id.railContainer;
            LinearLayout railContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.railContainer);
            if (railContainer == null) break bind;
            missingId = R.id.rowFocusTimer;
            LinearLayout rowFocusTimer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rowFocusTimer);
            if (rowFocusTimer == null) break bind;
            missingId = R.id.rowSleepDiary;
            LinearLayout rowSleepDiary = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rowSleepDiary);
            if (rowSleepDiary == null) break bind;
            missingId = R.id.toolsCard;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.toolsCard) == null) break bind;
            missingId = R.id.tvBreathChallengeGo;
            TextView tvBreathChallengeGo = (TextView) ViewBindings.findChildViewById(view, R.id.tvBreathChallengeGo);
            if (tvBreathChallengeGo == null) break bind;
            missingId = R.id.tvBreathChallengeSub;
            TextView tvBreathChallengeSub = (TextView) ViewBindings.findChildViewById(view, R.id.tvBreathChallengeSub);
            if (tvBreathChallengeSub == null) break bind;
            missingId = R.id.tvBreathChallengeTitle;
            TextView tvBreathChallengeTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvBreathChallengeTitle);
            if (tvBreathChallengeTitle == null) break bind;
            missingId = R.id.tvDate;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvDate);
            if (tvDate == null) break bind;
            missingId = R.id.tvFocusSub;
            TextView tvFocusSub = (TextView) ViewBindings.findChildViewById(view, R.id.tvFocusSub);
            if (tvFocusSub == null) break bind;
            missingId = R.id.tvGreeting;
            TextView tvGreeting = (TextView) ViewBindings.findChildViewById(view, R.id.tvGreeting);
            if (tvGreeting == null) break bind;
            missingId = R.id.tvHeroDone;
            TextView tvHeroDone = (TextView) ViewBindings.findChildViewById(view, R.id.tvHeroDone);
            if (tvHeroDone == null) break bind;
            missingId = R.id.tvHeroMeta;
            TextView tvHeroMeta = (TextView) ViewBindings.findChildViewById(view, R.id.tvHeroMeta);
            if (tvHeroMeta == null) break bind;
            missingId = R.id.tvHeroStart;
            TextView tvHeroStart = (TextView) ViewBindings.findChildViewById(view, R.id.tvHeroStart);
            if (tvHeroStart == null) break bind;
            missingId = R.id.tvHeroSub;
            TextView tvHeroSub = (TextView) ViewBindings.findChildViewById(view, R.id.tvHeroSub);
            if (tvHeroSub == null) break bind;
            missingId = R.id.tvHeroTitle;
            TextView tvHeroTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvHeroTitle);
            if (tvHeroTitle == null) break bind;
            missingId = R.id.tvInsight;
            TextView tvInsight = (TextView) ViewBindings.findChildViewById(view, R.id.tvInsight);
            if (tvInsight == null) break bind;
            missingId = R.id.tvInsightGo;
            TextView tvInsightGo = (TextView) ViewBindings.findChildViewById(view, R.id.tvInsightGo);
            if (tvInsightGo == null) break bind;
            missingId = R.id.tvQuote;
            TextView tvQuote = (TextView) ViewBindings.findChildViewById(view, R.id.tvQuote);
            if (tvQuote == null) break bind;
            missingId = R.id.tvQuoteRefresh;
            TextView tvQuoteRefresh = (TextView) ViewBindings.findChildViewById(view, R.id.tvQuoteRefresh);
            if (tvQuoteRefresh == null) break bind;
            missingId = R.id.tvRecommendMore;
            TextView tvRecommendMore = (TextView) ViewBindings.findChildViewById(view, R.id.tvRecommendMore);
            if (tvRecommendMore == null) break bind;
            missingId = R.id.tvSleepDiarySub;
            TextView tvSleepDiarySub = (TextView) ViewBindings.findChildViewById(view, R.id.tvSleepDiarySub);
            if (tvSleepDiarySub == null) break bind;
            missingId = R.id.tvStreak;
            TextView tvStreak = (TextView) ViewBindings.findChildViewById(view, R.id.tvStreak);
            if (tvStreak == null) break bind;
            missingId = R.id.tvWeekCount;
            TextView tvWeekCount = (TextView) ViewBindings.findChildViewById(view, R.id.tvWeekCount);
            if (tvWeekCount == null) break bind;
            missingId = R.id.tvWeekGo;
            TextView tvWeekGo = (TextView) ViewBindings.findChildViewById(view, R.id.tvWeekGo);
            if (tvWeekGo == null) break bind;
            missingId = R.id.tvWeekHint;
            TextView tvWeekHint = (TextView) ViewBindings.findChildViewById(view, R.id.tvWeekHint);
            if (tvWeekHint == null) break bind;
            missingId = R.id.tvWeekMinutes;
            TextView tvWeekMinutes = (TextView) ViewBindings.findChildViewById(view, R.id.tvWeekMinutes);
            if (tvWeekMinutes == null) break bind;
            missingId = R.id.tvWeekStreak;
            TextView tvWeekStreak = (TextView) ViewBindings.findChildViewById(view, R.id.tvWeekStreak);
            if (tvWeekStreak == null) break bind;
            missingId = R.id.weekCard;
            LinearLayout weekCard = (LinearLayout) ViewBindings.findChildViewById(view, R.id.weekCard);
            if (weekCard == null) break bind;
            // The layout root must be a FrameLayout, or this cast throws ClassCastException.
            FrameLayout root = (FrameLayout) view;
            this.binding = new FragmentHomeBinding(root,
                    breathChallengeCard, heroCard, insightCard, pbBreathChallenge, pillStreak,
                    quickBreath, quickFocus, quickMood, quickSleep,
                    railContainer, rowFocusTimer, rowSleepDiary, tvBreathChallengeGo,
                    tvBreathChallengeSub, tvBreathChallengeTitle, tvDate, tvFocusSub, tvGreeting,
                    tvHeroDone, tvHeroMeta, tvHeroStart, tvHeroSub, tvHeroTitle,
                    tvInsight, tvInsightGo, tvQuote, tvQuoteRefresh, tvRecommendMore,
                    tvSleepDiarySub, tvStreak, tvWeekCount, tvWeekGo, tvWeekHint,
                    tvWeekMinutes, tvWeekStreak, weekCard);
            return root;
        }
        // Reached only through a break, with missingId naming the view that was not found. Its
        // resource name goes into the message passed to FailFast.fail, and the null return
        // follows.
        FailFast.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding is null after onDestroyView, so a refresh method used then fails at its first
        // use of binding rather than touching a destroyed view.
        binding.tvGreeting.setText(getString(getGreetingResId()) + getString(R.string.home_greeting_tail));
        // DAY_OF_WEEK runs from 1 (Sunday) to 7. Subtracting one turns it into an index from 0 to
        // 6, so weekdayNames must hold seven entries starting with Sunday.
        binding.tvDate.setText(getString(R.string.home_date_fmt, DateFormats.todayLabel(), DateFormats.weekdayNames[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]));
        Context requireContext = requireContext();
        // A positive streak is shown with its count; zero or less shows the no-streak text
        // instead.
        int streak = RecordStore.currentStreak(requireContext);
        binding.tvStreak.setText(streak > 0 ? getString(R.string.home_streak_fmt, Integer.valueOf(streak)) : getString(R.string.home_streak_none));
        binding.pillStreak.setOnClickListener(new HomeActionListener(this, (byte) 8));
        refreshBreathChallenge();
        refreshPractice();
        // When this list is not empty, the greeting set above is replaced by the greeting plus the
        // list size, and tvInsight shows ListSlicer.first of the list. This has to come before
        // refreshQuote, which leaves tvInsight alone while the list is not empty.
        List pendingItems = LaunchIntentHolder.pendingItems(requireContext());
        if (!pendingItems.isEmpty()) {
            binding.tvGreeting.setText(getString(getGreetingResId()) + " · 此刻 " + pendingItems.size() + " 张");
            binding.tvInsight.setText("队首：" + ListSlicer.first(pendingItems) + " · 点今日练习继续");
        }
        refreshQuote();
        refreshFocus();
        refreshTip();
        FragmentActivity activity = getActivity();
        // Null when the host is not a MainActivity or the fragment is detached; the
        // NavigationListeners then receive null.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        binding.quickBreath.setOnClickListener(new NavigationListener(mainActivity, (byte) 0));
        binding.quickFocus.setOnClickListener(new NavigationListener(mainActivity, (byte) 1));
        binding.quickSleep.setOnClickListener(new NavigationListener(mainActivity, (byte) 2));
        binding.quickMood.setOnClickListener(new HomeActionListener(this, (byte) 0));
        binding.tvRecommendMore.setOnClickListener(new HomeActionListener(this, (byte) 7));
        ViewGroup railContainer = binding.railContainer;
        // Removes any children the layout itself gives railContainer, so only the cards built
        // below remain.
        railContainer.removeAllViews();
        // The rail shows consecutive practices, starting at an offset that moves with the day of the year.
        List<PracticeInfo> practices = LibraryCategories.practices;
        int size = practices.size();
        int dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // DAY_OF_YEAR starts at 1, so the double modulo gives the same result as a plain one here,
        // landing in 0 to size - 1. An empty practices list makes it throw ArithmeticException.
        int floorMod = ((dayOfYear % size) + size) % size;
        IntRange range = RecordStore.intRange(0, 6);
        ArrayList railPractices = new ArrayList(CollectionSizes.sizeOf(range));
        Iterator it = range.iterator();
        while (it.hasNext()) {
            // Example: on day 45 with 8 practices floorMod is 5, so index 3 maps to (3 + 5) % 8 =
            // 0 and the rail wraps to the start of the list. If the range yields more indexes than
            // there are practices, practices repeat.
            railPractices.add(practices.get(((((IntIterator) it).nextInt() + floorMod) % size)));
        }
        Iterator railIterator = railPractices.iterator();
        while (railIterator.hasNext()) {
            PracticeInfo practiceInfo = (PracticeInfo) railIterator.next();
            // Each card is inflated without attaching it and is added to the rail only after all
            // three of its children are found and filled.
            View item = getLayoutInflater().inflate(R.layout.item_practice_rail, railContainer, false);
            int missingId = R.id.ivArt;
            ShapeableImageView ivArt = ViewBindings.findChildViewById(item, R.id.ivArt);
            if (ivArt != null) {
                missingId = R.id.tvMeta;
                TextView tvMeta = ViewBindings.findChildViewById(item, R.id.tvMeta);
                if (tvMeta != null) {
                    missingId = R.id.tvTitle;
                    TextView tvTitle = ViewBindings.findChildViewById(item, R.id.tvTitle);
                    if (tvTitle != null) {
                        LinearLayout itemRoot = (LinearLayout) item;
                        ivArt.setImageResource(PracticeCovers.coverFor(practiceInfo));
                        tvTitle.setText(practiceInfo.title);
                        tvMeta.setText(getString(R.string.practice_meta_fmt, Integer.valueOf(practiceInfo.durationMinutes), practiceInfo.category));
                        itemRoot.setOnClickListener(new PracticeListener(this, practiceInfo, (byte) 1));
                        railContainer.addView(itemRoot);
                        // continue skips the failure path below, which is reached only when one of
                        // the nested lookups returned null.
                        continue;
                    }
                }
            }
            FailFast.fail("Missing required view with ID: ".concat(item.getResources().getResourceName(missingId)));
            // Returning here leaves the cards already added in place and skips refreshWeekStats.
            return;
        }
        refreshWeekStats();
    }

    public final void openStats() {
        // Does nothing when getActivity returns null or the host is not a MainActivity; otherwise
        // asks the activity to select the stats tab.
        FragmentActivity activity = getActivity();
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            mainActivity.selectTab(R.id.nav_stats);
        }
    }

    public final void refreshWeekStats() {
        Context requireContext = requireContext();
        // The week's day keys for today are held as a set, so each record below is matched by a
        // set lookup.
        Set<String> days = MoodAnalyzer.toSet(DateFormats.weekKeys(DateFormats.today()));
        // A missing key yields the default empty string, and the null check also maps a null
        // result to empty before RecordsParser reads it.
        String stored = requireContext.getSharedPreferences("zhengnian_practice", Context.MODE_PRIVATE).getString("records", "");
        List records = Sequences.toList(Sequences.filter(new RecordsParser(stored != null ? stored : "", (byte) 3), new RecordPredicate((byte) 2)));
        ArrayList weekRecords = new ArrayList();
        for (Object obj : records) {
            SessionRecord sessionRecord = (SessionRecord) obj;
            // Record dates pass through normalizeDay before the lookup, so they must normalize to
            // the same form weekKeys produces.
            if (days.contains(DateFormats.normalizeDay(sessionRecord.date))) {
                weekRecords.add(obj);
            }
        }
        int weekMinutes = 0;
        for (Object weekRecord : weekRecords) {
            weekMinutes += ((SessionRecord) weekRecord).minutes;
        }
        binding.tvWeekMinutes.setText(String.valueOf(weekMinutes));
        binding.tvWeekCount.setText(String.valueOf(weekRecords.size()));
        binding.tvWeekStreak.setText(String.valueOf(RecordStore.currentStreak(requireContext)));
        // The average always divides by seven, not by the days that have records. Example: 60
        // minutes gives 60 / 7 = 8.57, rounded to 9. A week whose records total zero minutes shows
        // the empty text even when tvWeekCount is above zero.
        binding.tvWeekHint.setText(weekMinutes == 0 ? getString(R.string.home_week_empty) : getString(R.string.home_week_avg_fmt, Integer.valueOf(Math.round(weekMinutes / 7.0f))));
        // Each call attaches new listeners, replacing those set by an earlier call.
        binding.tvWeekGo.setOnClickListener(new HomeActionListener(this, (byte) 1));
        binding.weekCard.setOnClickListener(new HomeActionListener(this, (byte) 2));
    }

    /**
     * The hour is read as HOUR_OF_DAY, from 0 to 23. Morning covers 5 to 10, noon 11 to 13,
     * afternoon 14 to 17 and evening 18 to 22. Hour 23 and hours 0 to 4 fall through to night.
     */
    public static int getGreetingResId() {
        // Read afresh on each call, so the two calls in onViewCreated can give different greetings
        // if the hour changes between them.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (5 <= hour && hour < 11) {
            return R.string.home_greeting_morning;
        }
        if (11 <= hour && hour < 14) {
            return R.string.home_greeting_noon;
        }
        if (14 <= hour && hour < 18) {
            return R.string.home_greeting_afternoon;
        }
        if (18 <= hour && hour < 23) {
            return R.string.home_greeting_evening;
        }
        return R.string.home_greeting_night;
    }

    public final void refreshBreathChallenge() {
        Context requireContext = requireContext();
        // The progress bar is set to the raw count; no maximum is set in this code.
        int breathCompletions = LaunchIntentHolder.breathCompletions(requireContext);
        binding.pbBreathChallenge.setProgress(breathCompletions);
        // breathCompletions is called again here instead of reusing the value above. Three or more
        // completions count as the challenge done.
        if (LaunchIntentHolder.breathCompletions(requireContext) >= 3) {
            binding.tvBreathChallengeTitle.setText(getString(R.string.home_breath_challenge_done));
            TextView textView = binding.tvBreathChallengeSub;
            // getAll returns every stored entry, and only keys starting with hist_ are kept as
            // history.
            Map<String, ?> all = requireContext.getSharedPreferences("muchen_breath_challenge_v1", Context.MODE_PRIVATE).getAll();
            Map history = new LinkedHashMap();
            for (Object obj : all.entrySet()) {
                String key = (String) ((Map.Entry) obj).getKey();
                if (TextSearch.startsWith(key, "hist_", false)) {
                    history.put(((Map.Entry) obj).getKey(), ((Map.Entry) obj).getValue());
                }
            }
            LinkedHashMap doneDays = new LinkedHashMap();
            for (Object entry : history.entrySet()) {
                Object value = ((Map.Entry) entry).getValue();
                Integer num = (Integer) (value instanceof Integer ? value : null);
                // Only Integer values of three or more mark a day as done; any other value type
                // counts as 0 and is dropped. Example: hist_a with 4 is kept, while hist_b with 2
                // and any key holding a String are not.
                if ((num != null ? num.intValue() : 0) >= 3) {
                    doneDays.put(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
                }
            }
            ArrayList days = new ArrayList(doneDays.size());
            Iterator it = doneDays.entrySet().iterator();
            while (it.hasNext()) {
                String doneKey = (String) ((Map.Entry) it.next()).getKey();
                // Removing the hist_ prefix leaves the day part of each key, which formatDays
                // turns into the listed days.
                days.add(StringPrefixes.removePrefix(doneKey, "hist_"));
            }
            Set daySet = MoodAnalyzer.toSet(days);
            textView.setText(getString(R.string.home_breath_challenge_days_fmt, DateFormats.formatDays(daySet)));
        } else {
            binding.tvBreathChallengeTitle.setText(getString(R.string.home_breath_challenge_title));
            // Shows progress as the count out of a fixed total of 3, the same threshold as the
            // done check above.
            binding.tvBreathChallengeSub.setText(getString(R.string.home_breath_challenge_progress, Integer.valueOf(breathCompletions), 3));
        }
        // One listener instance serves both the card and its go button, so both act alike.
        HomeActionListener homeActionListener = new HomeActionListener(this, (byte) 9);
        binding.breathChallengeCard.setOnClickListener(homeActionListener);
        binding.tvBreathChallengeGo.setOnClickListener(homeActionListener);
    }

    public final void refreshTip() {
        TextView textView = binding.tvQuote;
        List<String> list = LibraryCategories.tips;
        int size = list.size();
        int dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // The index is the day of the year plus five per tipOffset, wrapped into the list, and the
        // extra + size and % size keep a negative tipOffset from giving a negative index. Example:
        // day 40, tipOffset 2 and 12 tips give (40 + 10) % 12 = 2. This fills tvQuote, while
        // refreshQuote fills tvInsight.
        textView.setText(list.get((((dayOfYear + (tipOffset * 5)) % size) + size) % size));
        binding.tvQuoteRefresh.setOnClickListener(new HomeActionListener(this, (byte) 11));
    }

    public final void refreshFocus() {
        Context requireContext = requireContext();
        String stored = requireContext.getSharedPreferences("muchen_focus_sessions_v1", Context.MODE_PRIVATE).getString("records", "");
        // Focus records come from their own preferences file. Unlike the practice records, their
        // dates are compared with today without normalizeDay, so only a date already in exactly
        // today's form counts.
        List records = Sequences.toList(Sequences.filter(new RecordsParser(stored != null ? stored : "", (byte) 3), new RecordPredicate((byte) 0)));
        ArrayList todayRecords = new ArrayList();
        for (Object obj : records) {
            if (Intrinsics.areEqual(((FocusRecord) obj).date, DateFormats.today())) {
                todayRecords.add(obj);
            }
        }
        int todayMinutes = 0;
        for (Object todayRecord : todayRecords) {
            todayMinutes += ((FocusRecord) todayRecord).minutes;
        }
        // Shows zero minutes when nothing is stored or no record matches today.
        binding.tvFocusSub.setText(getString(R.string.home_focus_sub, Integer.valueOf(todayMinutes)));
        // The diary row and its sub text, and the timer row and the focus text, each get their own
        // listener code.
        binding.rowSleepDiary.setOnClickListener(new HomeActionListener(this, (byte) 3));
        binding.tvSleepDiarySub.setOnClickListener(new HomeActionListener(this, (byte) 4));
        binding.rowFocusTimer.setOnClickListener(new HomeActionListener(this, (byte) 5));
        binding.tvFocusSub.setOnClickListener(new HomeActionListener(this, (byte) 6));
    }

    public final void refreshQuote() {
        TextView textView = binding.tvInsight;
        List<String> list = LibraryCategories.quotes;
        int size = list.size();
        int dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // The quote is picked by day of the year and wraps around the list. For example, day 40
        // with 12 quotes gives index 4. The quotes list must not be empty. While tonight's queue
        // holds cards, the queue head set in onViewCreated stays in its place.
        if (LaunchIntentHolder.pendingItems(requireContext()).isEmpty()) {
            textView.setText(list.get(((dayOfYear % size) + size) % size));
        }
        HomeActionListener homeActionListener = new HomeActionListener(this, (byte) 10);
        binding.insightCard.setOnClickListener(homeActionListener);
        binding.tvInsightGo.setOnClickListener(homeActionListener);
    }

    public final void refreshPractice() {
        // The hero practice is chosen from the day of the year alone.
        PracticeInfo practiceForDay = LibraryCategories.practiceForDay(Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
        binding.tvHeroTitle.setText(practiceForDay.title);
        binding.tvHeroSub.setText(practiceForDay.subtitle);
        binding.tvHeroMeta.setText(getString(R.string.practice_meta_fmt, Integer.valueOf(practiceForDay.durationMinutes), practiceForDay.category));
        binding.tvHeroStart.setText(getString(R.string.home_start));
        TextView textView = binding.tvHeroDone;
        Context requireContext = requireContext();
        String string = requireContext.getSharedPreferences("zhengnian_practice", Context.MODE_PRIVATE).getString("records", "");
        // Same source and filter as refreshWeekStats. The loop stops at the first record whose
        // normalized date equals today.
        List list = Sequences.toList(Sequences.filter(new RecordsParser(string != null ? string : "", (byte) 3), new RecordPredicate((byte) 2)));
        boolean doneToday = false;
        for (Object obj : list) {
            if (DateFormats.normalizeDay(((SessionRecord) obj).date).equals(DateFormats.today())) {
                doneToday = true;
                break;
            }
        }
        if (doneToday) {
            textView.setText(getString(R.string.home_today_done));
        } else {
            textView.setText(getString(R.string.home_today_none));
        }
        // Byte 0 is used here, while the rail cards use byte 1 with the same listener class.
        PracticeListener practiceListener = new PracticeListener(this, practiceForDay, (byte) 0);
        binding.heroCard.setOnClickListener(practiceListener);
        binding.tvHeroStart.setOnClickListener(practiceListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On first show onViewCreated has just run every refresh, so these run twice then.
        // refreshTip is left out, so the tip text and any tipOffset shift survive a resume; the
        // greeting, date and rail are not rebuilt either.
        if (this.binding != null) {
            refreshPractice();
            refreshBreathChallenge();
            refreshFocus();
            refreshWeekStats();
            refreshQuote();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // From here on onResume skips its refreshes, and the fragment no longer references the
        // destroyed view objects.
        this.binding = null;
    }
}
