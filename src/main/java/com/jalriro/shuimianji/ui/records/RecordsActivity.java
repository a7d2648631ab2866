/*
 * Shows the session history screen. onCreate binds five required views, failing with the missing
 * view's ID otherwise, and wires the back and clear buttons to RecordsClickListener with selectors
 * 0 and 1. Every onResume reloads the saved records, so the screen reflects changes made while it
 * was hidden. loadRecords parses the stored string, filters it, sums the minutes into a total
 * line, rebuilds one row per record and switches between the list and the empty state.
 */
package com.jalriro.shuimianji.ui.records;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import com.jalriro.shuimianji.R;
import com.jalriro.shuimianji.databinding.ActivityRecordsBinding;
import com.jalriro.shuimianji.databinding.ItemRecordBinding;
import com.jalriro.shuimianji.databinding.ViewEmptyStateBinding;

import java.util.List;

import o.DateFormats;
import o.FailFast;
import o.LibraryCategories;
import o.PracticeInfo;
import o.RecordPredicate;
import o.RecordsClickListener;
import o.RecordsParser;
import o.Sequences;
import o.SessionRecord;
import o.TextSearch;

/**
 * 历史记录 · 累计时长、列表、清空。
 */
public final class RecordsActivity extends AppCompatActivity {


    public ActivityRecordsBinding b;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_records, null, false);
        int missingId = R.id.emptyState;
        View emptyView = ViewBindings.findChildViewById(root, R.id.emptyState);
        if (emptyView != null) {
            ViewEmptyStateBinding emptyState = ViewEmptyStateBinding.bind(emptyView);
            // Each lookup first sets missingId to its own ID, so a failure reports exactly the
            // view that came back null.
            missingId = R.id.ivBack;
            ImageView backButton = ViewBindings.findChildViewById(root, R.id.ivBack);
            if (backButton != null) {
                missingId = R.id.listContainer;
                LinearLayout listContainer = ViewBindings.findChildViewById(root, R.id.listContainer);
                if (listContainer != null) {
                    missingId = R.id.tvClear;
                    TextView clearButton = ViewBindings.findChildViewById(root, R.id.tvClear);
                    if (clearButton != null) {
                        missingId = R.id.tvTotal;
                        TextView totalText = ViewBindings.findChildViewById(root, R.id.tvTotal);
                        if (totalText != null) {
                            LinearLayout rootLayout = (LinearLayout) root;
                            b = new ActivityRecordsBinding(rootLayout, emptyState, backButton, listContainer,
                                    clearButton, totalText);
                            setContentView(rootLayout);

                            b.backButton.setOnClickListener(new RecordsClickListener(this, (byte) 0));
                            b.clearButton.setOnClickListener(new RecordsClickListener(this, (byte) 1));
                            return;
                        }
                    }
                }
            }
        }
        // 缺少必需视图时报错
        FailFast.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadRecords();
    }

    public final void loadRecords() {
        SharedPreferences sp = getSharedPreferences("zhengnian_practice", MODE_PRIVATE);
        // csv is checked for null again before parsing, so the parser always receives a string.
        String csv = sp.getString("records", "");
        // RecordsParser with selector 3 turns the stored string into a sequence, and
        // RecordPredicate with selector 2 filters it. The surviving records are collected into a
        // list, and that list's order is the display order.
        List<SessionRecord> records = Sequences.toList(
                Sequences.filter(new RecordsParser(csv != null ? csv : "", (byte) 3), new RecordPredicate((byte) 2)));

        // Example: two kept records of 10 and 25 minutes give totalMin 35, so the total line is
        // formatted with 35 and the count 2.
        int totalMin = 0;
        for (SessionRecord r : records) totalMin += r.minutes;
        b.totalText.setText(getString(R.string.records_total_fmt, totalMin, records.size()));

        // Cleared first because onResume calls this on every return, and rows would otherwise pile
        // up.
        b.listContainer.removeAllViews();
        for (int i = 0; i < records.size(); i++) {
            SessionRecord r = records.get(i);
            // The row is added to the container by the addView call at the end of the loop.
            ItemRecordBinding it = ItemRecordBinding.inflate(getLayoutInflater(), b.listContainer);
            it.iconView.setImageResource(R.drawable.ic_lotus);
            // The title falls back in order: the library entry found for the key, then the breath
            // title for keys starting with "breath:", then the unknown-practice text. For example,
            // a key "breath:x" with no library match shows the breath title.
            PracticeInfo info = LibraryCategories.findById(r.key);
            it.titleText.setText(info != null ? info.title
                    : TextSearch.startsWith(r.key, "breath:", false)
                        ? getString(R.string.records_breath_title)
                        : getString(R.string.records_unknown_practice));
            // Both the day label and the time label are derived from this one day key, joined by
            // the common dot string.
            String dk = DateFormats.dayKey(r.timestamp);
            it.metaText.setText(DateFormats.dayLabel(dk) + getString(R.string.common_dot) + DateFormats.timeLabel(dk));
            it.minutesText.setText(getString(R.string.common_minutes_short_fmt, r.minutes));
            b.listContainer.addView(it.rootView);
        }

        boolean empty = records.isEmpty();
        b.emptyState.rootView.setVisibility(empty ? View.VISIBLE : View.GONE);
        // The container's parent is toggled, not the container itself, and only when that parent
        // is a View, so the whole list area hides when there are no records.
        if (b.listContainer.getParent() instanceof View) {
            ((View) b.listContainer.getParent()).setVisibility(empty ? View.GONE : View.VISIBLE);
        }
        b.clearButton.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The empty state's text and icon are set only when it is shown.
        if (empty) {
            b.emptyState.emptyText.setText(getString(R.string.records_empty));
            b.emptyState.iconView.setImageResource(R.drawable.ic_lotus);
        }
    }
}
