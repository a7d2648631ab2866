/*
 * Turns days and times into the app's stored keys and display labels. Day keys are zero-padded
 * yyyy-MM-dd text, so they sort and compare as plain strings. parseDay is the lenient reader
 * behind normalizeDay, formatDays, weekKeys and dayLabel, while stamps add HH:mm and are read by
 * timeLabel.
 */
package o;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** Day keys ({@code yyyy-MM-dd}), stamps ({@code yyyy-MM-dd HH:mm}) and their Chinese labels. */
public final class DateFormats {
    /**
     * The one shared formatter behind every day key, so today, weekKeys and normalizeDay all
     * produce the same zero-padded form.
     */
    public static final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /** Indexed by DAY_OF_WEEK - 1, so Sunday comes first. */
    public static final String[] weekdayNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String today() {
        return dayFormat.format(new Date());
    }

    public static String todayKey() {
        return today();
    }

    /** e.g. 12月15日 */
    public static String todayLabel() {
        return formatDate(new Date());
    }

    /** e.g. 2026年12月15日 */
    public static String displayDate() {
        return new SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(new Date());
    }

    /** The seven day keys, Monday to Sunday, of the week holding {@code today}. */
    public static List<String> weekKeys(String today) {
        Calendar cal = Calendar.getInstance();
        Date day = parseDay(today);
        // An unreadable today leaves the calendar on the current moment, so the current week comes
        // back.
        if (day != null) {
            cal.setTime(day);
        }
        // DAY_OF_WEEK: Sunday 1 .. Saturday 7; Monday is 0 days back, Sunday 6.
        cal.add(Calendar.DAY_OF_YEAR, -((cal.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        // After the step back, a Wednesday (DAY_OF_WEEK 4) has moved (4 + 5) % 7 = 2 days to
        // Monday; the loop then formats seven keys, one day forward each.
        ArrayList<String> keys = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            keys.add(dayFormat.format(cal.getTime()));
            cal.add(Calendar.DAY_OF_YEAR, 1);
        }
        return keys;
    }

    /** {@code 2026-1-5} becomes {@code 2026-01-05}; text that is no day comes back trimmed. */
    public static String normalizeDay(String s) {
        // Only the parsed day survives, so a stamp with a time comes back as its bare day key.
        String trimmed = s.trim();
        Date day = parseDay(trimmed);
        return day != null ? dayFormat.format(day) : trimmed;
    }

    /** The days in order, as M月d日, joined by 、. */
    public static String formatDays(Set<?> days) {
        ArrayList<String> sorted = new ArrayList<>();
        for (Object day : days) {
            sorted.add(normalizeDay(String.valueOf(day)));
        }
        // Sorting the normalized keys as strings gives day order because each is zero-padded; text
        // that is no day sorts by its characters among them and is printed as it stands.
        Collections.sort(sorted);
        StringBuilder sb = new StringBuilder();
        for (String key : sorted) {
            if (sb.length() > 0) sb.append('、');
            Date day = parseDay(key);
            sb.append(day != null ? formatDate(day) : key);
        }
        return sb.toString();
    }

    /** A stamp carrying day and time: {@code yyyy-MM-dd HH:mm}. */
    public static String dayKey(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(ms));
    }

    /** 今天, 昨天, or M月d日 for the stamp's day. */
    public static String dayLabel(String stamp) {
        // Text with no leading day comes back unchanged.
        Date day = parseDay(stamp);
        if (day == null) {
            return stamp;
        }
        String key = dayFormat.format(day);
        if (key.equals(today())) {
            return "今天";
        }
        // Yesterday comes from stepping a fresh calendar back one day, so month and year ends are
        // handled by Calendar.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, -1);
        if (key.equals(dayFormat.format(cal.getTime()))) {
            return "昨天";
        }
        return formatDate(day);
    }

    /** HH:mm of a stamp; empty when it carries no time. */
    public static String timeLabel(String stamp) {
        try {
            // The stamp pattern needs the time, so a bare day key fails to parse and gives an
            // empty label.
            return formatTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(stamp.trim()));
        } catch (ParseException e) {
            return "";
        }
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat("M月d日", Locale.CHINA).format(date);
    }

    public static String formatTime(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
    }

    public static Date toDate(long ms) {
        return new Date(ms);
    }

    /** Reads a leading yyyy-M-d (trailing text such as a time is ignored); null if there is none. */
    private static Date parseDay(String s) {
        try {
            // M and d accept one or two digits, so padded and unpadded keys read alike.
            return new SimpleDateFormat("yyyy-M-d", Locale.CHINA).parse(s.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
