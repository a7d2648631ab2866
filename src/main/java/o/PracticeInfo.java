/*
 * An immutable catalog entry. id is the value sent as extra_practice_id and matched by
 * PracticeCovers.coverFor.
 */
package o;

import java.util.List;

/** One practice of the catalog. */
public final class PracticeInfo {
    public final String id;
    public final String title;
    public final String subtitle;
    public final String category;
    public final String level;
    public final int durationMinutes;
    public final List<String> steps;
    public final String fallbackStep;

    public PracticeInfo(String id, String title, String subtitle, String category, String level,
                        int durationMinutes, List<String> steps, String fallbackStep) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.category = category;
        this.level = level;
        this.durationMinutes = durationMinutes;
        // steps is stored by reference, so later changes to the list passed in show through this
        // field.
        this.steps = steps;
        this.fallbackStep = fallbackStep;
    }
}
