/*
 * Holds the app's fixed content in unmodifiable lists: twelve practices, the category list derived
 * from them, tips, quotes and three breathing patterns. Lookups are linear scans. findById returns
 * null for an unknown id, and byKey falls back to the first pattern. practiceForDay maps any day
 * number onto the catalog with a non-negative modulo, so consecutive days walk the practices in
 * order and wrap around.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The practice catalog, its categories, daily tips and quotes, and the breathing patterns. */
public final class LibraryCategories {
    /**
     * Order matters: practiceForDay indexes this list, and the category list follows the order in
     * which categories first appear here.
     */
    public static final List<PracticeInfo> practices = Collections.unmodifiableList(Arrays.asList(
            new PracticeInfo("morning6", "晨间唤醒", "用六分钟的呼吸迎接新的一天", "晨间", "入门", 6,
                    steps("坐直，双脚踩稳地面", "缓慢吸气，感受胸腔打开", "呼气时放松双肩",
                            "留意此刻身体的感觉", "为今天定一个温和的意图"),
                    "跟随呼吸，安静地坐一会儿"),
            new PracticeInfo("work5", "工间小憩", "五分钟，放下手头的事", "专注", "入门", 5,
                    steps("离开屏幕，闭上眼睛", "做三次深长的呼吸", "放松下颌与肩颈", "把注意力带回当下"),
                    "慢慢呼吸，让身体休息片刻"),
            new PracticeInfo("focus8", "专注练习", "把注意力安放在一处", "专注", "进阶", 8,
                    steps("选一个专注点，比如鼻尖的气流", "每次呼气默数一下", "走神时温和地带回来",
                            "从一数到十，再重新开始", "结束前感谢自己的坚持"),
                    "走神了也没关系，轻轻回到呼吸"),
            new PracticeInfo("commute4", "通勤觉察", "在路上也能安住当下", "日常", "入门", 4,
                    steps("留意脚下或座椅的支撑", "听一听周围的声音", "感受一次完整的呼吸"),
                    "在路上，只需觉察此刻"),
            new PracticeInfo("sleep12", "睡前放松", "十二分钟，慢慢沉入睡意", "睡眠", "入门", 12,
                    steps("平躺，双手放在身体两侧", "从脚趾开始逐一放松", "让呼吸越来越慢",
                            "放下今天未完成的事", "想象自己躺在温暖的云上", "任由睡意自然到来"),
                    "放松身体，让睡意慢慢靠近"),
            new PracticeInfo("kind11", "慈心练习", "把善意送给自己和他人", "情绪", "进阶", 11,
                    steps("默念：愿我平安", "想起一位亲近的人，祝福对方", "想起一位陌生人，同样祝福",
                            "把善意扩展到所有人", "回到自己，感受内心的温暖"),
                    "对自己说一句温柔的话"),
            new PracticeInfo("walk7", "行走冥想", "一步一步，回到身体", "身体", "入门", 7,
                    steps("放慢脚步", "感受脚掌的抬起与落下", "让呼吸配合步伐", "留意身边的风与光"),
                    "慢慢走，感受每一步"),
            new PracticeInfo("body10", "身体扫描", "从头到脚，温柔地觉察", "身体", "进阶", 10,
                    steps("把注意力放在头顶", "依次觉察面部、颈部与双肩", "觉察手臂、胸腹与后背",
                            "觉察双腿与双脚", "感受整个身体的存在"),
                    "觉察身体此刻的感受"),
            new PracticeInfo("mood9", "情绪安放", "看见情绪，与它同在", "情绪", "入门", 9,
                    steps("说出此刻的情绪", "找到它在身体里的位置", "对着它深深呼吸", "允许它停留，也允许它离开"),
                    "情绪来了又走，你只需看着它"),
            new PracticeInfo("deep20", "深度睡眠", "二十分钟的长时引导", "睡眠", "进阶", 20,
                    steps("调暗灯光，舒适地躺好", "做几次缓慢的腹式呼吸", "由上而下放松全身",
                            "从十倒数到一，一次呼吸数一个", "让念头像云一样飘过", "沉入安静的夜"),
                    "呼吸放慢，安心入睡"),
            new PracticeInfo("space3", "三分钟呼吸空间", "忙碌中的一个停顿", "日常", "入门", 3,
                    steps("觉察：此刻我在经历什么", "聚焦：把注意力收回到呼吸", "扩展：感受整个身体"),
                    "停一停，深呼吸"),
            new PracticeInfo("calm5", "安定身心", "五分钟，找回平静", "睡眠", "入门", 5,
                    steps("闭上眼睛，放松眉心", "吸气四拍，呼气六拍", "感受心跳慢慢平稳", "告诉自己：现在很安全"),
                    "慢慢呼吸，回到平静")));

    /** 全部 first, then each practice's category once, in catalog order. */
    public static final List<String> categories;

    static {
        // Runs after practices is set, because static initializers run in textual order; with the
        // catalog above it yields 全部, 晨间, 专注, 日常, 睡眠, 情绪, 身体.
        ArrayList<String> list = new ArrayList<>();
        list.add("全部");
        for (PracticeInfo practice : practices) {
            if (!list.contains(practice.category)) {
                list.add(practice.category);
            }
        }
        categories = Collections.unmodifiableList(list);
    }

    public static final List<String> tips = Collections.unmodifiableList(Arrays.asList(
            "睡前一小时放下手机，给大脑留出安静的时间。",
            "每天固定时间起床，比固定时间入睡更容易坚持。",
            "卧室保持凉爽、黑暗和安静，更容易入睡。",
            "午后少喝咖啡和浓茶。",
            "躺下二十分钟仍睡不着，就起身做点轻松的事，困了再回床上。",
            "白天多晒晒太阳，夜里的睡意会来得更自然。",
            "心里乱的时候，试试 4-7-8 呼吸。"));

    public static final List<String> quotes = Collections.unmodifiableList(Arrays.asList(
            "此刻，就是最好的时刻。",
            "呼吸是随时可以回去的家。",
            "慢下来，才能看清。",
            "允许一切如其所是。",
            "今天的你，已经足够好。",
            "心静下来，夜就温柔了。"));

    /**
     * Kept private, so callers reach a pattern only through byKey, and an unknown key still gets a
     * pattern.
     */
    private static final List<BreathPattern> patterns = Collections.unmodifiableList(Arrays.asList(
            new BreathPattern("478", 4, 7, 8, 0),
            new BreathPattern("box", 4, 4, 4, 4),
            new BreathPattern("long", 4, 0, 8, 0)));

    /**
     * Wraps each practice's steps in an unmodifiable list, so callers cannot edit the shared
     * catalog.
     */
    private static List<String> steps(String... items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }

    /** The practice with this id, or null when none has it. */
    public static PracticeInfo findById(String id) {
        for (PracticeInfo practice : practices) {
            // equals is called on each practice's id, so a null id matches nothing and returns
            // null like an unknown one.
            if (practice.id.equals(id)) {
                return practice;
            }
        }
        return null;
    }

    /** Wraps the day over the catalog; the index is never negative. */
    public static PracticeInfo practiceForDay(int dayOfYear) {
        int size = practices.size();
        // With 12 practices, day 370 gives 370 % 12 = 10, the eleventh practice, and day -1 gives
        // (-1 + 12) % 12 = 11, the last; the extra add and modulo bring negative inputs into
        // range.
        return practices.get(((dayOfYear % size) + size) % size);
    }

    /** The pattern with this key; any other key gives the 4-7-8 one. */
    public static BreathPattern byKey(String key) {
        for (BreathPattern pattern : patterns) {
            if (pattern.key.equals(key)) {
                return pattern;
            }
        }
        // Index 0 is the "478" entry, the fallback for a null or unknown key.
        return patterns.get(0);
    }
}
