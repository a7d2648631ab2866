/*
 * Holds final references to the home layout's 36 views under a FrameLayout root: cards,
 * quick-entry rows, a progress bar and many TextViews. The constructor is the only place the
 * fields are set, and getRoot returns the root. The class does no lookup or validation of its own,
 * so whoever constructs it decides which views end up in each field.
 */
package com.jalriro.shuimianji.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomeBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * The cards mix types: heroCard and insightCard are FrameLayouts, while breathChallengeCard
     * and weekCard are LinearLayouts, so layout code that casts them must match these types.
     */
    public final LinearLayout breathChallengeCard;
    public final FrameLayout heroCard;
    public final FrameLayout insightCard;
    /**
     * pbBreathChallenge is the only ProgressBar; its progress and max live in the view itself,
     * since this class keeps no values of its own.
     */
    public final ProgressBar pbBreathChallenge;
    public final LinearLayout pillStreak;
    /**
     * quickBreath, quickFocus, quickMood and quickSleep share the LinearLayout type with
     * railContainer and the two row fields, so the constructor's argument order alone keeps them
     * apart.
     */
    public final LinearLayout quickBreath;
    public final LinearLayout quickFocus;
    public final LinearLayout quickMood;
    public final LinearLayout quickSleep;
    public final LinearLayout railContainer;
    public final LinearLayout rowFocusTimer;
    public final LinearLayout rowSleepDiary;
    /**
     * From here on, 23 TextView fields follow in alphabetical order by name, except that weekCard
     * comes last.
     */
    public final TextView tvBreathChallengeGo;
    public final TextView tvBreathChallengeSub;
    public final TextView tvBreathChallengeTitle;
    public final TextView tvDate;
    public final TextView tvFocusSub;
    public final TextView tvGreeting;
    public final TextView tvHeroDone;
    public final TextView tvHeroMeta;
    public final TextView tvHeroStart;
    public final TextView tvHeroSub;
    public final TextView tvHeroTitle;
    public final TextView tvInsight;
    public final TextView tvInsightGo;
    public final TextView tvQuote;
    public final TextView tvQuoteRefresh;
    public final TextView tvRecommendMore;
    public final TextView tvSleepDiarySub;
    public final TextView tvStreak;
    public final TextView tvWeekCount;
    public final TextView tvWeekGo;
    public final TextView tvWeekHint;
    public final TextView tvWeekMinutes;
    public final TextView tvWeekStreak;
    public final LinearLayout weekCard;

    /**
     * The constructor takes 37 arguments in field order with no null checks; 23 of them are
     * TextViews, so any swap among them compiles unnoticed.
     */
    public FragmentHomeBinding(FrameLayout rootView, LinearLayout breathChallengeCard, FrameLayout heroCard, FrameLayout insightCard, ProgressBar pbBreathChallenge, LinearLayout pillStreak, LinearLayout quickBreath, LinearLayout quickFocus, LinearLayout quickMood, LinearLayout quickSleep, LinearLayout railContainer, LinearLayout rowFocusTimer, LinearLayout rowSleepDiary, TextView tvBreathChallengeGo, TextView tvBreathChallengeSub, TextView tvBreathChallengeTitle, TextView tvDate, TextView tvFocusSub, TextView tvGreeting, TextView tvHeroDone, TextView tvHeroMeta, TextView tvHeroStart, TextView tvHeroSub, TextView tvHeroTitle, TextView tvInsight, TextView tvInsightGo, TextView tvQuote, TextView tvQuoteRefresh, TextView tvRecommendMore, TextView tvSleepDiarySub, TextView tvStreak, TextView tvWeekCount, TextView tvWeekGo, TextView tvWeekHint, TextView tvWeekMinutes, TextView tvWeekStreak, LinearLayout weekCard) {
        this.rootView = rootView;
        this.breathChallengeCard = breathChallengeCard;
        this.heroCard = heroCard;
        this.insightCard = insightCard;
        this.pbBreathChallenge = pbBreathChallenge;
        this.pillStreak = pillStreak;
        this.quickBreath = quickBreath;
        this.quickFocus = quickFocus;
        this.quickMood = quickMood;
        this.quickSleep = quickSleep;
        this.railContainer = railContainer;
        this.rowFocusTimer = rowFocusTimer;
        this.rowSleepDiary = rowSleepDiary;
        this.tvBreathChallengeGo = tvBreathChallengeGo;
        this.tvBreathChallengeSub = tvBreathChallengeSub;
        this.tvBreathChallengeTitle = tvBreathChallengeTitle;
        this.tvDate = tvDate;
        this.tvFocusSub = tvFocusSub;
        this.tvGreeting = tvGreeting;
        this.tvHeroDone = tvHeroDone;
        this.tvHeroMeta = tvHeroMeta;
        this.tvHeroStart = tvHeroStart;
        this.tvHeroSub = tvHeroSub;
        this.tvHeroTitle = tvHeroTitle;
        this.tvInsight = tvInsight;
        this.tvInsightGo = tvInsightGo;
        this.tvQuote = tvQuote;
        this.tvQuoteRefresh = tvQuoteRefresh;
        this.tvRecommendMore = tvRecommendMore;
        this.tvSleepDiarySub = tvSleepDiarySub;
        this.tvStreak = tvStreak;
        this.tvWeekCount = tvWeekCount;
        this.tvWeekGo = tvWeekGo;
        this.tvWeekHint = tvWeekHint;
        this.tvWeekMinutes = tvWeekMinutes;
        this.tvWeekStreak = tvWeekStreak;
        this.weekCard = weekCard;
    }

    /**
     * Narrows the View that ViewBinding declares to FrameLayout, matching the rootView field, so
     * callers need no cast.
     */
    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }
}
