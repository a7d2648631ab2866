/*
 * Each chip gets its own listener carrying the quality value it stands for, so one class serves
 * every chip. A click passes that value to SleepDiaryActivity.selectQuality, and other tags ignore
 * clicks.
 */
package o;

import android.view.View;

import com.jalriro.shuimianji.ui.diary.SleepDiaryActivity;

/** Tag 1: a sleep quality chip selects its rating. */
public final class ChipClickListener implements View.OnClickListener {
    public final byte tag;
    public final SleepDiaryActivity activity;
    public final int quality;

    public ChipClickListener(SleepDiaryActivity activity, int quality, byte tag) {
        this.activity = activity;
        this.quality = quality;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        switch (tag) {
            case 1:
                activity.selectQuality(quality);
                return;
            default:
                return;
        }
    }
}
