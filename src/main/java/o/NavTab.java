/*
 * A plain holder with no behaviour. MoodClickListener tag 3 passes only its id to
 * MainActivity.selectTab, which picks between the paired on and off resources.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** One bottom-nav tab: its id, views and the resources of its selected and idle styles. */
public final class NavTab {
    public final int id;
    public final View tabView;
    public final View iconWrap;
    public final ImageView icon;
    public final TextView label;
    /**
     * iconOn and iconOff, like bgOn and bgOff, are resource ids chosen by selection state.
     * labelColor is a single value with no on or off pair.
     */
    public final int iconOn;
    public final int iconOff;
    public final int bgOn;
    public final int bgOff;
    public final int labelColor;

    public NavTab(int id, View tabView, View iconWrap, ImageView icon, TextView label,
                  int iconOn, int iconOff, int bgOn, int bgOff, int labelColor) {
        this.id = id;
        this.tabView = tabView;
        this.iconWrap = iconWrap;
        this.icon = icon;
        this.label = label;
        this.iconOn = iconOn;
        this.iconOff = iconOff;
        this.bgOn = bgOn;
        this.bgOff = bgOff;
        this.labelColor = labelColor;
    }
}
