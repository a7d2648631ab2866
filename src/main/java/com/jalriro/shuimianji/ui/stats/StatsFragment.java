/*
 * Builds the statistics screen, and rebuilds it from stored data on every resume so it reflects
 * sessions or moods added elsewhere. onViewCreated only wires click listeners. onResume fills the
 * all-time totals, the weekly goal bar, a seven-column minutes chart and up to five recent
 * practice records and mood entries. Each container is cleared before it is refilled, so repeated
 * resumes replace rows instead of adding more. The binding exists only between onCreateView and
 * onDestroyView, and onResume returns early when it is null.
 */
package com.jalriro.shuimianji.ui.stats;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;

import com.jalriro.shuimianji.R;
import com.jalriro.shuimianji.databinding.FragmentStatsBinding;
import com.jalriro.shuimianji.databinding.ItemMoodBinding;
import com.jalriro.shuimianji.databinding.ItemRecordBinding;

import java.util.List;

import o.ListSlicer;
import o.CollectionUtils;
import o.MoodEntry;
import o.MoodCatalog;
import o.ViewKeyPair;
import o.FragmentClickListener;
import o.MoodClickListener;
import o.RecordPredicate;
import o.StringUtils;
import o.RecordsParser;
import o.Sequences;
import o.DateFormats;
import o.PracticeInfo;
import o.LibraryCategories;
import o.TextSearch;
import o.RecordStore;
import o.SessionRecord;

/** 数据统计页：累计小结 + 近7天分钟柱状 + 近记录 */
public final class StatsFragment extends Fragment {

    /**
     * Weekly target in minutes. It is both the progress bar maximum and the cap on its progress,
     * so 95 logged minutes fills the bar while the text still receives 95.
     */
    private static final int WEEK_GOAL_MINUTES = 70;

    /**
     * Assigned in onCreateView and cleared in onDestroyView, so any use outside the view lifecycle
     * must check it for null first.
     */
    public FragmentStatsBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentStatsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // the byte tag selects which action the shared listener performs
        binding.tvRecentGo.setOnClickListener(new FragmentClickListener(this, (byte) 0));
        binding.tvMoodAdd.setOnClickListener(new FragmentClickListener(this, (byte) 1));
        // Each mood tile is paired with the mood key its click listener will receive.
        List<ViewKeyPair> tiles = CollectionUtils.listOf(new ViewKeyPair[]{
                new ViewKeyPair(binding.moodCalm, "calm"),
                new ViewKeyPair(binding.moodBright, "bright"),
                new ViewKeyPair(binding.moodTired, "tired"),
                new ViewKeyPair(binding.moodAnxious, "anxious"),
                new ViewKeyPair(binding.moodLow, "low")});
        for (ViewKeyPair tile : tiles) {
            View tileView = (LinearLayout) tile.first;
            // The cast requires every tile view to be a LinearLayout. The byte tag 7 selects the
            // listener's action, and the pair's key is passed as the mood.
            tileView.setOnClickListener(new MoodClickListener(this, (String) tile.second, (byte) 7));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Skips all refreshing if the view has already been destroyed.
        if (binding == null) {
            return;
        }
        Context context = requireContext();

        int total = 0;
        // Sums minutes over all stored records, so an empty store shows a total of 0.
        for (SessionRecord record : RecordStore.getRecords(context)) {
            total += record.minutes;
        }
        binding.tvTotal.setText(String.valueOf(total));
        binding.tvSessions.setText(String.valueOf(RecordStore.getRecords(context).size()));
        binding.tvStreak.setText(String.valueOf(
                RecordStore.currentStreak(requireContext())));

        // The loops below read indexes 0 to 6, so this array must hold at least seven entries.
        int[] week = RecordStore.getWeeklyMinutes(requireContext());
        int weekTotal = 0;
        for (int i = 0; i < 7; i++) {
            weekTotal += week[i];
        }
        binding.tvWeekGoalProgress.setText(getString(R.string.stats_week_goal_fmt,
                weekTotal, WEEK_GOAL_MINUTES));
        binding.weekGoalBar.setMax(WEEK_GOAL_MINUTES);
        // Progress is capped at the goal while the text above shows the real weekly total.
        binding.weekGoalBar.setProgress(Math.min(weekTotal, WEEK_GOAL_MINUTES));

        week = RecordStore.getWeeklyMinutes(requireContext());
        // The tallest day sets the chart scale. Clamping it to at least 1 keeps the divisor in the
        // bar height formula positive.
        int maxMin = week[0];
        for (int i = 1; i < 7; i++) {
            if (week[i] > maxMin) {
                maxMin = week[i];
            }
        }
        if (maxMin < 1) {
            maxMin = 1;
        }
        // Removes the previous resume's columns before building seven new ones.
        binding.barRow.removeAllViews();
        int chartH = getResources().getDimensionPixelSize(R.dimen.size_bar_track);
        int barWidth = getResources().getDimensionPixelSize(R.dimen.space_5);
        int minBarH = getResources().getDimensionPixelSize(R.dimen.space_1);

        int colorAccent = ContextCompat.getColor(requireContext(), R.color.tab_label_stats);
        int colorTrack = ContextCompat.getColor(requireContext(), R.color.card_line);
        int colorLabel = ContextCompat.getColor(requireContext(), R.color.text_secondary);

        List<String> weekKeys = DateFormats.weekKeys(DateFormats.today());
        // indexOf returns -1 when today is not in the week keys, and then no column gets the
        // accent colour.
        int todayIndex = weekKeys.indexOf(DateFormats.today());
        for (int i = 0; i < 7; i++) {
            int minutes = week[i];
            LinearLayout column = new LinearLayout(requireContext());
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
            // Zero width with weight 1 splits the row evenly among the seven columns.
            LinearLayout.LayoutParams colLp = new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            column.setLayoutParams(colLp);

            TextView mins = new TextView(requireContext());
            // Days with no minutes get an empty label instead of 0.
            mins.setText(minutes > 0 ? String.valueOf(minutes) : "");
            mins.setTextColor(i == todayIndex ? colorAccent : colorLabel);
            mins.setTextSize(11f);
            mins.setGravity(android.view.Gravity.CENTER);
            column.addView(mins);

            FrameLayout track = new FrameLayout(requireContext());
            LinearLayout.LayoutParams trackLp = new LinearLayout.LayoutParams(barWidth, chartH);
            trackLp.topMargin = track.getResources()
                    .getDimensionPixelSize(R.dimen.space_1);
            track.setLayoutParams(trackLp);
            track.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_bar_track));

            // The height scales against the busiest day with integer division. With a 100 px
            // track, a 40-minute maximum and 10 minutes, the bar is 100*10/40 = 25 px, raised to
            // minBarH if smaller. Empty days always get the minimum stub.
            int barHeight = minutes <= 0 ? minBarH
                    : Math.max(minBarH, chartH * minutes / maxMin);
            View bar = new View(requireContext());
            FrameLayout.LayoutParams barLp = new FrameLayout.LayoutParams(barWidth, barHeight);
            barLp.gravity = android.view.Gravity.BOTTOM;
            bar.setLayoutParams(barLp);
            bar.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_bar));
            // Empty days are tinted with the track colour so their stub blends into the track.
            bar.setBackgroundTintList(ColorStateList.valueOf(minutes <= 0 ? colorTrack : colorAccent));
            track.addView(bar);
            column.addView(track);

            TextView label = new TextView(requireContext());
            // The weekday label comes from the column position i, not from weekKeys. Index 6 uses
            // the default branch.
            label.setText(getString(switch (i) {
                case 0 -> R.string.stats_weekday_1;
                case 1 -> R.string.stats_weekday_2;
                case 2 -> R.string.stats_weekday_3;
                case 3 -> R.string.stats_weekday_4;
                case 4 -> R.string.stats_weekday_5;
                case 5 -> R.string.stats_weekday_6;
                default -> R.string.stats_weekday_7;
            }));
            label.setTextColor(colorLabel);
            label.setTextSize(11f);
            label.setGravity(android.view.Gravity.CENTER);
            LinearLayout.LayoutParams labelLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            labelLp.topMargin = label.getResources()
                    .getDimensionPixelSize(R.dimen.space_2);
            label.setLayoutParams(labelLp);
            column.addView(label);
            binding.barRow.addView(column);
        }

        // Reads the raw record string straight from preferences. The null guard ensures the parser
        // always receives a non-null string.
        String stored = context.getSharedPreferences("zhengnian_practice", Context.MODE_PRIVATE)
                .getString("records", "");
        String records = stored == null ? "" : stored;
        // Parses the string (tag 3), keeps the records accepted by the predicate (tag 2), and
        // takes at most the first five in the order the parser yields them.
        List<SessionRecord> recent = ListSlicer.take(
                Sequences.toList(Sequences.filter(new RecordsParser(records, (byte) 3),
                        new RecordPredicate((byte) 2))), 5);

        binding.recentContainer.removeAllViews();
        for (SessionRecord record : recent) {
            ItemRecordBinding row = ItemRecordBinding.inflate(
                    getLayoutInflater(), binding.recentContainer);
            row.iconView.setImageResource(R.drawable.ic_lotus);
            String titleKey = record.key;
            // The title is resolved in order: a library practice with this id, then a key starting
            // with "breath:", then the unknown-practice label.
            PracticeInfo titlePractice = LibraryCategories.findById(titleKey);
            String title;
            if (titlePractice != null) {
                title = titlePractice.title;
            } else if (TextSearch.startsWith(titleKey, "breath:", false)) {
                title = context.getString(R.string.records_breath_title);
            } else {
                title = context.getString(R.string.records_unknown_practice);
            }
            row.titleText.setText(title);
            String dateLabel = DateFormats.dayKey(record.timestamp);
            String categoryKey = record.key;
            // The category follows the same lookup order as the title, with the breath navigation
            // label for breath keys.
            PracticeInfo categoryPractice = LibraryCategories.findById(categoryKey);
            String category;
            if (categoryPractice != null) {
                category = categoryPractice.category;
            } else if (TextSearch.startsWith(categoryKey, "breath:", false)) {
                category = context.getString(R.string.nav_breath);
            } else {
                category = context.getString(R.string.records_unknown_practice);
            }
            // The meta line joins the category and the day label with the shared dot separator.
            row.metaText.setText(category
                    + getString(R.string.common_dot) + DateFormats.dayLabel(dateLabel));
            row.minutesText.setText(getString(R.string.common_minutes_short_fmt, record.minutes));
            binding.recentContainer.addView(row.getRoot());
        }
        // When there are no recent records, the empty message is shown in place of the container,
        // and the reverse when there are.
        boolean hasRecent = !recent.isEmpty();
        binding.tvRecentEmpty.setVisibility(hasRecent ? View.GONE : View.VISIBLE);
        binding.recentContainer.setVisibility(hasRecent ? View.VISIBLE : View.GONE);

        // Shows at most the first five mood entries, in the order loadEntries returns them.
        List<MoodEntry> recentMoods = ListSlicer.take(
                MoodCatalog.loadEntries(requireContext()), 5);
        binding.moodContainer.removeAllViews();
        for (MoodEntry entry : recentMoods) {
            ItemMoodBinding row = ItemMoodBinding.inflate(getLayoutInflater(), binding.moodContainer);
            ImageView icon = row.moodIcon;
            TextView note = row.noteText;
            icon.setImageResource(MoodCatalog.iconFor(entry.key));
            // Clears any tint so the mood icon draws in its own colours.
            ImageViewCompat.setImageTintList(icon, null);
            icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.moodText.setText(getString(MoodCatalog.labelFor(entry.key)));
            note.setText(entry.note);
            // Notes that are blank or whitespace-only are hidden rather than shown as an empty
            // line.
            note.setVisibility(StringUtils.isBlank(entry.note) ? View.GONE : View.VISIBLE);
            // Both the day and time labels are derived from the same dayKey of the entry's
            // timestamp.
            row.timeText.setText(getString(R.string.mood_time_fmt,
                    DateFormats.dayLabel(DateFormats.dayKey(entry.timestamp)),
                    DateFormats.timeLabel(DateFormats.dayKey(entry.timestamp))));
            binding.moodContainer.addView(row.getRoot());
        }
        boolean hasMood = !recentMoods.isEmpty();
        binding.tvMoodEmpty.setVisibility(hasMood ? View.GONE : View.VISIBLE);
        binding.moodContainer.setVisibility(hasMood ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not held after the view is gone,
        // while the fragment instance may live on.
        binding = null;
    }

}
