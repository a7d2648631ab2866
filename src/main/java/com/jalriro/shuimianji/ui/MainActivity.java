/*
 * Hosts the app's bottom-navigation shell. It wires five tab views to NavTab records, keeps one
 * fragment per tab under a fixed tag, and switches tabs by hiding every other visible fragment and
 * showing the chosen one. selectedNavId is the shared state: selectTab, onSaveInstanceState and
 * the restore path in onCreate read or write it, and updateTabStyles repaints every tab from it.
 * Other screens reach this activity through openLibrary, openQuietNow or an "extra_tab" string
 * extra on the launching intent, which is read once after the first tab is shown.
 */
package com.jalriro.shuimianji.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalriro.shuimianji.R;
import com.jalriro.shuimianji.databinding.ActivityMainBinding;
import com.jalriro.shuimianji.ui.breath.BreathFragment;
import com.jalriro.shuimianji.ui.home.HomeFragment;
import com.jalriro.shuimianji.ui.home.MineFragment;
import com.jalriro.shuimianji.ui.library.LibraryFragment;
import com.jalriro.shuimianji.ui.stats.StatsFragment;

import java.util.List;

import o.FailFast;
import o.NavTab;
import o.MoodClickListener;
import o.LibraryCategories;

public final class MainActivity extends AppCompatActivity {

    /**
     * Used both for a fresh start and as the fallback when a restored Bundle has no saved tab id.
     */
    private static final int DEFAULT_TAB = R.id.nav_breath;

    public ActivityMainBinding binding;
    /**
     * List order differs from the on-screen order set above; only the id in each NavTab ties it to
     * a tab, so order here does not matter for styling.
     */
    public List<NavTab> navTabs;
    /**
     * -1 matches no resource id, so the first selectTab call never takes its early return and
     * always shows a fragment.
     */
    public int selectedNavId = -1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Show the brand launch screen until it has been seen once
        SharedPreferences launchPrefs = getSharedPreferences("brand_launch", MODE_PRIVATE);
        boolean launchSeen = launchPrefs.getBoolean("seen_v1", false);
        // Checked only on a fresh create, so rotation or process restore does not relaunch it; the
        // flag is not written here.
        if (!launchSeen && savedInstanceState == null) {
            startActivity(new Intent(this, BrandLaunchActivity.class));
        }
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Bottom nav order: breath | home | library | stats | mine
        binding.bottomNav.removeAllViews();
        // Views are detached and re-added so the bar shows them in this fixed order regardless of
        // the layout's own order.
        binding.bottomNav.addView(binding.tabBreath);
        binding.bottomNav.addView(binding.tabHome);
        binding.bottomNav.addView(binding.tabLibrary);
        binding.bottomNav.addView(binding.tabStats);
        binding.bottomNav.addView(binding.tabMine);

        navTabs = List.of(
                new NavTab(R.id.nav_home, binding.tabHome, binding.tabHomeIconWrap,
                        binding.iconTabHome, binding.labelTabHome,
                        R.drawable.tab_ic_practice_on, R.drawable.tab_ic_practice_off,
                        R.drawable.bg_nav_practice_on, R.drawable.bg_nav_practice_off,
                        R.color.tab_label_practice),
                new NavTab(R.id.nav_library, binding.tabLibrary, binding.tabLibraryIconWrap,
                        binding.iconTabLibrary, binding.labelTabLibrary,
                        R.drawable.tab_ic_library_on, R.drawable.tab_ic_library_off,
                        R.drawable.bg_nav_library_on, R.drawable.bg_nav_library_off,
                        R.color.tab_label_library),
                new NavTab(R.id.nav_breath, binding.tabBreath, binding.tabBreathIconWrap,
                        binding.iconTabBreath, binding.labelTabBreath,
                        R.drawable.tab_ic_breath_on, R.drawable.tab_ic_breath_off,
                        R.drawable.bg_nav_breath_on, R.drawable.bg_nav_breath_off,
                        R.color.tab_label_breath),
                new NavTab(R.id.nav_stats, binding.tabStats, binding.tabStatsIconWrap,
                        binding.iconTabStats, binding.labelTabStats,
                        R.drawable.tab_ic_stats_on, R.drawable.tab_ic_stats_off,
                        R.drawable.bg_nav_stats_on, R.drawable.bg_nav_stats_off,
                        R.color.tab_label_stats),
                new NavTab(R.id.nav_mine, binding.tabMine, binding.tabMineIconWrap,
                        binding.iconTabMine, binding.labelTabMine,
                        R.drawable.tab_ic_mine_on, R.drawable.tab_ic_mine_off,
                        R.drawable.bg_nav_mine_on, R.drawable.bg_nav_mine_off,
                        R.color.tab_label_mine)
        );

        // Window insets handling for the bottom navigation
        View navBar = binding.bottomNav;
        ViewCompat.setOnApplyWindowInsetsListener(navBar, new FailFast((byte) 25));

        // Stats tab stays hidden
        binding.tabStats.setVisibility(View.GONE);

        // Click listeners
        for (NavTab tab : navTabs) {
            // Each tab gets its own listener instance holding this activity and that tab's NavTab.
            tab.tabView.setOnClickListener(new MoodClickListener(this, tab, (byte) 3));
        }

        int initialTab = DEFAULT_TAB;
        if (savedInstanceState == null) {
            // On a fresh start the breath fragment is created and shown before any intent extra is
            // applied.
            selectTab(initialTab);
        } else {
            // On restore the FragmentManager has already brought back the tagged fragments, so
            // showFragmentForTab finds them by tag instead of adding duplicates.
            selectedNavId = savedInstanceState.getInt("state_nav_id", initialTab);
            updateTabStyles(selectedNavId);
            showFragmentForTab(selectedNavId);
        }
        // Runs on both fresh and restored creates, after a tab is already shown, so a requested
        // tab replaces it.
        handleExtras(getIntent());
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate.
        outState.putInt("state_nav_id", selectedNavId);
    }

    /**
     * Switches to the library tab first; because showFragmentForTab commits synchronously, the
     * "library" fragment exists by the lookup below even if it was just created.
     */
    public final void openLibrary(String category) {
        selectTab(R.id.nav_library);
        Fragment f = getSupportFragmentManager().findFragmentByTag("library");
        // A category not in LibraryCategories.categories leaves the tab switched but the filter
        // unchanged.
        if (f instanceof LibraryFragment lf && LibraryCategories.categories.contains(category)) {
            // Before the fragment's view exists, the filter is applied later
            if (lf.binding == null) lf.pendingFilter = category;
            else {
                // With the view present, the filter is set and the list refreshed right away.
                lf.selectedFilter = category;
                lf.refreshLibrary();
            }
        }
    }

    /** Tonight's queue, added over the current tab; back pops it and shows that tab again. */
    public final void openQuietNow() {
        // Every visible fragment is hidden in the same transaction that adds the queue, so popping
        // the back stack reverses both and the previous tab reappears.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction tx = fm.beginTransaction();
        for (Fragment existing : fm.getFragments()) {
            if (!existing.isHidden()) tx.hide(existing);
        }
        tx.add(R.id.fragmentContainer, new com.jalriro.shuimianji.ui.shell.QuietNowFragment(), "quiet_now");
        tx.addToBackStack("quiet_now");
        // Uses commit() rather than commitNow(), since commitNow() cannot be used on a transaction
        // added to the back stack.
        tx.commit();
    }

    public final void selectTab(int navId) {
        // Any id other than the four listed maps to "home"; this mapping must stay identical to
        // the one in showFragmentForTab.
        String tag = navId == R.id.nav_library ? "library"
                : navId == R.id.nav_breath ? "breath"
                : navId == R.id.nav_stats ? "stats"
                : navId == R.id.nav_mine ? "mine"
                : "home";
        boolean fragmentExists = getSupportFragmentManager().findFragmentByTag(tag) != null;
        // Re-tapping the current tab only repaints styles; the fragment is shown again only if its
        // tag is no longer found.
        if (selectedNavId == navId && fragmentExists) {
            updateTabStyles(navId);
            return;
        }
        selectedNavId = navId;
        updateTabStyles(navId);
        showFragmentForTab(navId);
    }

    public final void updateTabStyles(int selectedId) {
        // Unselected labels share one color, looked up once outside the loop.
        int secondaryColor = ContextCompat.getColor(this, R.color.text_secondary);
        // Stats tab stays hidden
        binding.tabStats.setVisibility(View.GONE);
        for (NavTab tab : navTabs) {
            // For example, with selectedId equal to nav_library, only the library entry gets
            // tab_ic_library_on, bg_nav_library_on, its own label color and bold. The other four
            // get their off drawables, the secondary color and normal weight.
            boolean selected = tab.id == selectedId;
            tab.icon.setImageResource(selected ? tab.iconOn : tab.iconOff);
            tab.label.setTextColor(selected
                    ? ContextCompat.getColor(this, tab.labelColor)
                    : secondaryColor);
            tab.label.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            tab.iconWrap.setBackgroundResource(selected ? tab.bgOn : tab.bgOff);
        }
    }

    public final void showFragmentForTab(int navId) {
        String tag = navId == R.id.nav_library ? "library"
                : navId == R.id.nav_breath ? "breath"
                : navId == R.id.nav_stats ? "stats"
                : navId == R.id.nav_mine ? "mine"
                : "home";
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction tx = fm.beginTransaction();
        Fragment fragment = fm.findFragmentByTag(tag);
        // Each tab's fragment is created once and later reused by tag, keeping its state between
        // switches.
        if (fragment == null) {
            if (navId == R.id.nav_library) {
                fragment = new LibraryFragment();
            } else if (navId == R.id.nav_breath) {
                fragment = new BreathFragment();
            } else if (navId == R.id.nav_stats) {
                fragment = new StatsFragment();
            } else if (navId == R.id.nav_mine) {
                fragment = new MineFragment();
            } else {
                fragment = new HomeFragment();
            }
            tx.add(R.id.fragmentContainer, fragment, tag);
        }
        // Hides every other visible fragment, including one added by openQuietNow; the fragment
        // for this tab is skipped because it is the one being shown.
        for (Fragment existing : fm.getFragments()) {
            if (existing != fragment && !existing.isHidden()) {
                tx.hide(existing);
            }
        }
        tx.show(fragment);
        // commitNow() runs at once, so the tab's fragment is found right after (a requested tab then
        // hides the default one, openLibrary filters it); it throws after the state has been saved.
        tx.commitNow();
    }

    private void handleExtras(@Nullable Intent intent) {
        // A null intent or a missing extra leaves the current tab as is.
        if (intent == null) return;
        String target = intent.getStringExtra("extra_tab");
        if (target == null) return;
        int navId;
        switch (target) {
            case "library":
                navId = R.id.nav_library;
                break;
            case "breath":
                navId = R.id.nav_breath;
                break;
            case "stats":
                navId = R.id.nav_stats;
                break;
            case "mine":
                navId = R.id.nav_mine;
                break;
            // Any unrecognised value falls back to the home tab.
            default:
                navId = R.id.nav_home;
                break;
        }
        selectTab(navId);
        // Removed from this Intent object after use so a later handleExtras call with it does
        // nothing.
        intent.removeExtra("extra_tab");
    }
}
