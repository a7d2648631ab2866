/*
 * Shows today's sleep diary entry and lets the user edit it. onCreate binds the layout's views,
 * writes the date line and gives each of the five quality chips a ChipClickListener that carries
 * its value from 1 to 5. It then prefills the fields from the first parsed and filtered record in
 * the "lines" preference whose date equals today's key. selectQuality repaints the chips and the
 * summary text, so it needs both qualityChips and binding to be set first. The save button's
 * listener is handed the same today key used for the lookup.
 */
package com.jalriro.shuimianji.ui.diary;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.jalriro.shuimianji.R;
import com.jalriro.shuimianji.databinding.ActivitySleepDiaryBinding;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import o.BackClickListener;
import o.ChipClickListener;
import o.CollectionUtils;
import o.DateFormats;
import o.FailFast;
import o.MoodClickListener;
import o.Ranges;
import o.RecordPredicate;
import o.RecordsParser;
import o.Sequences;
import o.SleepRecord;
import o.ViewKeyPair;

/**
 * Sleep diary for today: bed and wake times, a 1-5 quality rating and a note.
 */
public final class SleepDiaryActivity extends AppCompatActivity {
    /**
     * Starts at 3, the same rating selectQuality is given when no record exists for today.
     */
    public int quality = 3;
    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        View root = getLayoutInflater().inflate(R.layout.activity_sleep_diary, null, false);
        // Binds every required view; on the first missing one, id names it.
        int id = R.id.btnSave;
        // Stays null if any lookup breaks out of the block, which is the signal tested after it.
        ActivitySleepDiaryBinding inflated = null;
        views: {
            TextView btnSave = ViewBindings.findChildViewById(root, id);
            if (btnSave == null) break views;
            id = R.id.chipQ1;
            TextView chipQ1 = ViewBindings.findChildViewById(root, id);
            if (chipQ1 == null) break views;
            id = R.id.chipQ2;
            TextView chipQ2 = ViewBindings.findChildViewById(root, id);
            if (chipQ2 == null) break views;
            id = R.id.chipQ3;
            TextView chipQ3 = ViewBindings.findChildViewById(root, id);
            if (chipQ3 == null) break views;
            id = R.id.chipQ4;
            TextView chipQ4 = ViewBindings.findChildViewById(root, id);
            if (chipQ4 == null) break views;
            id = R.id.chipQ5;
            TextView chipQ5 = ViewBindings.findChildViewById(root, id);
            if (chipQ5 == null) break views;
            id = R.id.etBed;
            EditText etBed = ViewBindings.findChildViewById(root, id);
            if (etBed == null) break views;
            id = R.id.etNote;
            EditText etNote = ViewBindings.findChildViewById(root, id);
            if (etNote == null) break views;
            id = R.id.etWake;
            EditText etWake = ViewBindings.findChildViewById(root, id);
            if (etWake == null) break views;
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(root, id);
            if (ivBack == null) break views;
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(root, id);
            if (tvDate == null) break views;
            id = R.id.tvQuality;
            TextView tvQuality = ViewBindings.findChildViewById(root, id);
            if (tvQuality == null) break views;
            inflated = new ActivitySleepDiaryBinding((FrameLayout) root, btnSave, chipQ1, chipQ2, chipQ3, chipQ4,
                    chipQ5, etBed, etNote, etWake, ivBack, tvDate, tvQuality);
        }
        if (inflated == null) {
            // Builds the message from the resource name of the id that failed, not its number.
            FailFast.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            // Returns so that nothing below runs against a binding that was never assigned.
            return;
        }
        binding = inflated;
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(new BackClickListener(this, (byte) 6));
        binding.tvDate.setText(getString(R.string.sleep_diary_date_fmt, DateFormats.displayDate(),
                DateFormats.weekdayNames[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]));
        // Pairs each chip with its rating; selectQuality compares these numbers with q to decide
        // which chip is highlighted.
        qualityChips = CollectionUtils.listOf(new ViewKeyPair(binding.chipQ1, 1),
                new ViewKeyPair(binding.chipQ2, 2), new ViewKeyPair(binding.chipQ3, 3),
                new ViewKeyPair(binding.chipQ4, 4), new ViewKeyPair(binding.chipQ5, 5));
        for (Object item : qualityChips) {
            ViewKeyPair p = (ViewKeyPair) item;
            ((TextView) p.first).setOnClickListener(new ChipClickListener(this, ((Number) p.second).intValue(), (byte) 1));
        }
        String today = DateFormats.todayKey();
        String raw = getSharedPreferences("dormo_sleep_diary_v1", MODE_PRIVATE).getString("lines", "");
        // The preference is read with an empty default, and null is still mapped to an empty
        // string, so the parser always gets a string.
        String txt = raw == null ? "" : raw;
        SleepRecord todays = null;
        for (Object item : Sequences.toList(Sequences.filter(new RecordsParser(txt, (byte) 3), new RecordPredicate(
                (byte) 5)))) {
            SleepRecord r = (SleepRecord) item;
            // The first record matching today wins; any later duplicates for the same date are
            // ignored.
            if (Intrinsics.areEqual(r.date, today)) { todays = r; break; }
        }
        if (todays != null) {
            SleepRecord r = todays;
            // A stored "—" placeholder is shown as an empty field rather than as text the user
            // would have to delete.
            binding.etBed.setText(Intrinsics.areEqual(r.bed, "—") ? "" : r.bed);
            binding.etWake.setText(Intrinsics.areEqual(r.wake, "—") ? "" : r.wake);
            // The stored rating is passed through Ranges.clamp with bounds 1 and 5 before it is
            // selected.
            selectQuality(Ranges.clamp(r.quality, 1, 5));
            binding.etNote.setText(r.note);
        } else {
            selectQuality(3);
        }
        binding.btnSave.setOnClickListener(new MoodClickListener(this, today, (byte) 5));
    }
    public List qualityChips;
    public ActivitySleepDiaryBinding binding;
    /**
     * Stores q, then restyles every chip: only the chip whose value equals q gets the "on"
     * background and white text. For example, with q = 4 only chipQ4 is highlighted and the others
     * get the secondary text color.
     */
    public final void selectQuality(int q) {
        quality = q;
        int on = ContextCompat.getColor(this, R.color.white);
        int off = ContextCompat.getColor(this, R.color.text_secondary);
        for (Object o : qualityChips) {
            ViewKeyPair p = (ViewKeyPair) o;
            TextView chip = (TextView) p.first;
            boolean sel = ((Number) p.second).intValue() == q;
            chip.setBackgroundResource(sel ? R.drawable.bg_diary_chip_on : R.drawable.bg_diary_chip);
            chip.setTextColor(sel ? on : off);
        }
        String word;
        switch (q) {
            case 1: word = getString(R.string.sleep_diary_q1); break;
            case 2: word = getString(R.string.sleep_diary_q2); break;
            case 3: word = getString(R.string.sleep_diary_q3); break;
            case 4: word = getString(R.string.sleep_diary_q4); break;
            case 5: word = getString(R.string.sleep_diary_q5); break;
            // A value outside 1 to 5 shows the quality-3 word, but the summary still prints the
            // raw q and no chip is highlighted.
            default: word = getString(R.string.sleep_diary_q3); break;
        }
        binding.tvQuality.setText(getString(R.string.sleep_diary_quality_summary, word, q));
    }
}
