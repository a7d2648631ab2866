/*
 * Picks a practice's cover drawable with a string switch on its id. A new practice id needs its
 * own case here, or it shows the default cover.
 */
package o;

import com.jalriro.shuimianji.R;

/** Cover art of a practice, used by the list, the home rail and the session screen. */
public final class PracticeCovers {
    public static int coverFor(PracticeInfo practice) {
        // A null practice or a null id throws NullPointerException.
        switch (practice.id) {
            case "morning6": return R.drawable.cover_morning6;
            case "work5": return R.drawable.cover_work5;
            case "focus8": return R.drawable.cover_focus8;
            case "commute4": return R.drawable.cover_commute4;
            case "sleep12": return R.drawable.cover_sleep12;
            case "kind11": return R.drawable.cover_kind11;
            case "walk7": return R.drawable.cover_walk7;
            case "body10": return R.drawable.cover_body10;
            case "mood9": return R.drawable.cover_mood9;
            case "deep20": return R.drawable.cover_deep20;
            case "space3": return R.drawable.cover_space3;
            // Unknown ids share calm5's cover, as PracticeActivity does with the colour.
            default: return R.drawable.cover_calm5;
        }
    }
}
