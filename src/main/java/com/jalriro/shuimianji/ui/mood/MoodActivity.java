/*
 * Shows a picker of five mood tiles and a list of saved mood entries. onCreate binds the layout,
 * pairs each tile's views with a mood key, and wires the click handlers. It then takes an optional
 * preselected mood from the launching intent and paints the tiles. selectedMood is the shared
 * state that refreshMoodTiles reads to decide which tile looks chosen. The history is rebuilt in
 * onResume, so it is reloaded each time the screen returns to the foreground.
 */
package com.jalriro.shuimianji.ui.mood;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.jalriro.shuimianji.R;
import com.jalriro.shuimianji.databinding.ActivityMoodBinding;
import com.jalriro.shuimianji.databinding.ItemMoodBinding;

import java.util.List;

import o.ActivityClickListener;
import o.ListSlicer;
import o.MoodTile;
import o.CollectionUtils;
import o.MoodEntry;
import o.MoodCatalog;
import o.MoodClickListener;
import o.StringUtils;
import o.DateFormats;

public final class MoodActivity extends AppCompatActivity {
    public ActivityMoodBinding b;
    /**
     * Five tiles in display order, built in onCreate, each holding the row, frame, icon and label
     * views of one mood key.
     */
    public List<MoodTile> tiles;
    /**
     * Key of the chosen mood, or null when none is chosen. Only a value from MoodCatalog.MOOD_KEYS
     * can match a tile.
     */
    public String selectedMood;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivityMoodBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());

        tiles = CollectionUtils.listOf(new MoodTile[] {
            new MoodTile(b.moodCalm, b.tileCalm, b.ivCalm, b.tvCalm, "calm"),
            new MoodTile(b.moodBright, b.tileBright, b.ivBright, b.tvBright, "bright"),
            new MoodTile(b.moodTired, b.tileTired, b.ivTired, b.tvTired, "tired"),
            new MoodTile(b.moodAnxious, b.tileAnxious, b.ivAnxious, b.tvAnxious, "anxious"),
            new MoodTile(b.moodLow, b.tileLow, b.ivLow, b.tvLow, "low")
        });

        for (MoodTile tile : tiles) {
            tile.row.setOnClickListener(new MoodClickListener(this, tile, (byte) 4));
        }

        // Preselect a mood passed by the caller, ignoring unknown keys
        String fromIntent = getIntent().getStringExtra("extra_mood_key");
        selectedMood = fromIntent != null && MoodCatalog.MOOD_KEYS.contains(fromIntent)
            ? fromIntent : null;

        b.ivBack.setOnClickListener(new ActivityClickListener(this, (byte) 0));
        b.btnSave.setOnClickListener(new ActivityClickListener(this, (byte) 1));

        // Painting runs after selectedMood is set, so the preselection shows on the first draw.
        refreshMoodTiles();
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshHistory();
    }

    public final void refreshMoodTiles() {
        int primary = ContextCompat.getColor(this, R.color.primary_dark);
        int secondary = ContextCompat.getColor(this, R.color.text_secondary);
        for (MoodTile t : tiles) {
            // Calling equals on the tile's literal key tolerates a null selection. With "tired"
            // selected, only the third tile gets the selected background, the primary colour and
            // full alpha; the other four get the secondary colour at 0.9.
            boolean on = t.key.equals(selectedMood);
            t.frame.setBackgroundResource(on ? R.drawable.bg_mood_tile_selected : R.drawable.bg_quick_icon_tile);
            t.frame.setClipToOutline(true);
            t.icon.setImageResource(MoodCatalog.iconFor(t.key));
            // Clearing the tint lets the icon drawable keep its own colours.
            ImageViewCompat.setImageTintList(t.icon, null);
            t.icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            t.label.setTextColor(on ? primary : secondary);
            t.label.setAlpha(on ? 1f : 0.9f);
        }
    }

    public final void refreshHistory() {
        // The loaded entries and the limit 8 pass through ListSlicer.take, which decides how many
        // history rows appear.
        List<MoodEntry> entries = ListSlicer.take(MoodCatalog.loadEntries(this), 8);
        // onResume runs on every return, so old rows are removed first; without this the list
        // would fill with duplicates.
        b.historyContainer.removeAllViews();
        for (MoodEntry e : entries) {
            // The parent supplies the layout parameters, while false keeps the row detached until
            // the addView below.
            ItemMoodBinding item = ItemMoodBinding.inflate(getLayoutInflater(), b.historyContainer, false);
            TextView note = item.noteText;
            item.moodIcon.setImageResource(MoodCatalog.iconFor(e.key));
            ImageViewCompat.setImageTintList(item.moodIcon, null);
            item.moodIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            item.moodText.setText(getString(MoodCatalog.labelFor(e.key)));
            note.setText(e.note);
            note.setVisibility(StringUtils.isBlank(e.note) ? View.GONE : View.VISIBLE);
            item.timeText.setText(getString(R.string.mood_time_fmt,
                DateFormats.formatDate(DateFormats.toDate(e.timestamp)),
                DateFormats.formatTime(DateFormats.toDate(e.timestamp))));
            b.historyContainer.addView(item.getRoot());
        }
        // The empty message and the container swap visibility, so only one of them shows.
        boolean empty = entries.isEmpty();
        b.tvHistoryEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        b.historyContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
