/*
 * Holds one tile's views with its key. MoodClickListener tag 4 reads key to set selectedMood
 * before refreshMoodTiles restyles all tiles.
 */
package o;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** One mood tile of MoodActivity and the mood key it stands for. */
public final class MoodTile {
    public final LinearLayout row;
    public final FrameLayout frame;
    public final ImageView icon;
    public final TextView label;
    public final String key;

    public MoodTile(LinearLayout row, FrameLayout frame, ImageView icon, TextView label, String key) {
        this.row = row;
        this.frame = frame;
        this.icon = icon;
        this.label = label;
        this.key = key;
    }
}
