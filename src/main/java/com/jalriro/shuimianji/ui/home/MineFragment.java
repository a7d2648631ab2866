/*
 * Builds the profile tab: a header card with login text and a uid, plus five entry rows that each
 * reuse the item layout. onCreateView checks every required view and builds the binding.
 * onViewCreated attaches one MineClickListener per tappable view and fills in each row's icon and
 * title. onResume then refreshes the header from the quanjia_prefs preferences and shows the
 * focus-minutes total and the mood count. The binding is cleared in onDestroyView, and onResume
 * returns early when it is missing, because both update methods dereference it.
 */
package com.jalriro.shuimianji.ui.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.jalriro.shuimianji.R;
import com.jalriro.shuimianji.databinding.FragmentMineBinding;
import com.jalriro.shuimianji.databinding.ItemMineEntryBinding;

import o.FailFast;
import o.MineClickListener;
import o.MoodCatalog;
import o.RecordPredicate;
import o.RecordsParser;
import o.Sequences;
import o.SessionRecord;
import o.StringUtils;

/**
 * 我的：顶部卡片（头像 → 登录提示 → uid），下方入口列表（记录/心情/反馈/隐私/关于）。
 */
public final class MineFragment extends Fragment {
    /**
     * Non-null only between onCreateView and onDestroyView; every method that touches views relies
     * on that window.
     */
    @Nullable
    public FragmentMineBinding binding;

    /**
     * Removing the tint keeps the drawable's own colors, and CENTER_CROP fills the icon view by
     * cropping the image rather than leaving empty bands.
     */
    public static void setEntryImage(ImageView image, int resId) {
        image.setImageResource(resId);
        ImageViewCompat.setImageTintList(image, null);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    public final void updateStats() {
        // Reads the stored records text; a missing key yields the empty string.
        String raw = requireContext().getSharedPreferences("zhengnian_practice", Context.MODE_PRIVATE)
                .getString("records", "");
        // Keeps a null out of RecordsParser, so the parser always gets a string.
        if (raw == null) {
            raw = "";
        }

        int totalFocusMinutes = 0;
        // Parses the text into SessionRecord items, keeps those accepted by RecordPredicate with
        // code 2, and copies them to a list before summing; with no records the total stays 0.
        for (SessionRecord record : Sequences.<SessionRecord>toList(Sequences.filter(new RecordsParser(raw, (byte) 3), new RecordPredicate((byte) 2)))) {
            totalFocusMinutes += record.minutes;
        }

        // The int total is passed as the format argument of mine_value_records_fmt, and the value
        // view is made visible only after it has text.
        binding.entryRecords.tvValue.setText(
                getString(R.string.mine_value_records_fmt, totalFocusMinutes));
        binding.entryRecords.tvValue.setVisibility(View.VISIBLE);

        // Only the number of entries returned by MoodCatalog.loadEntries is shown, not their
        // content.
        int moodCount = MoodCatalog.loadEntries(requireContext()).size();
        binding.entryMood.tvValue.setText(
                getString(R.string.mine_value_moods_fmt, moodCount));
        binding.entryMood.tvValue.setVisibility(View.VISIBLE);
    }

    public final void updateProfile() {
        SharedPreferences prefs = requireContext().getSharedPreferences("quanjia_prefs", Context.MODE_PRIVATE);
        String phone = prefs.getString("phone", "");
        // Login is judged only by a non-empty stored phone value; a missing key counts as logged
        // out.
        boolean loggedIn = phone != null && !phone.isEmpty();
        if (loggedIn) {
            String nickname = requireContext().getSharedPreferences("quanjia_prefs", Context.MODE_PRIVATE)
                    .getString("nickname", "");
            // A missing or blank nickname, such as "  ", falls back to the phone value, so a
            // logged-in header shows the phone in its place.
            if (nickname == null || StringUtils.isBlank(nickname)) {
                nickname = requireContext().getSharedPreferences("quanjia_prefs", Context.MODE_PRIVATE)
                        .getString("phone", "");
                if (nickname == null) {
                    nickname = "";
                }
            }
            binding.tvLoginTip.setText(nickname);
            // The uid line shows the same phone value rather than a separate identifier.
            String uid = requireContext().getSharedPreferences("quanjia_prefs", Context.MODE_PRIVATE)
                    .getString("phone", "");
            if (uid == null) {
                uid = "";
            }
            binding.tvUid.setText(uid);
            // The logout and account-cancel buttons appear only while logged in; the else branch
            // hides them and restores the default header strings.
            binding.btnLogout.setVisibility(View.VISIBLE);
            binding.btnCancelAccount.setVisibility(View.VISIBLE);
        } else {
            binding.tvLoginTip.setText(getString(R.string.mine_login_tip));
            binding.tvUid.setText(getString(R.string.mine_uid));
            binding.btnLogout.setVisibility(View.GONE);
            binding.btnCancelAccount.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // missingId is moved to each ID just before its lookup, so when the nested checks stop at
        // the first null, it names the view that was not found.
        int missingId = R.id.btnCancelAccount;
        TextView btnCancelAccount = ViewBindings.findChildViewById(view, R.id.btnCancelAccount);
        if (btnCancelAccount != null) {
            missingId = R.id.btnLogout;
            TextView btnLogout = ViewBindings.findChildViewById(view, R.id.btnLogout);
            if (btnLogout != null) {
                missingId = R.id.entryAbout;
                View aboutView = ViewBindings.findChildViewById(view, R.id.entryAbout);
                if (aboutView != null) {
                    // Each entry row is its own included layout, bound with ItemMineEntryBinding
                    // so that its icon, title and value views can be reached.
                    ItemMineEntryBinding entryAbout = ItemMineEntryBinding.bind(aboutView);
                    missingId = R.id.entryFeedback;
                    View feedbackView = ViewBindings.findChildViewById(view, R.id.entryFeedback);
                    if (feedbackView != null) {
                        ItemMineEntryBinding entryFeedback = ItemMineEntryBinding.bind(feedbackView);
                        missingId = R.id.entryMood;
                        View moodView = ViewBindings.findChildViewById(view, R.id.entryMood);
                        if (moodView != null) {
                            ItemMineEntryBinding entryMood = ItemMineEntryBinding.bind(moodView);
                            missingId = R.id.entryPrivacy;
                            View privacyView = ViewBindings.findChildViewById(view, R.id.entryPrivacy);
                            if (privacyView != null) {
                                ItemMineEntryBinding entryPrivacy = ItemMineEntryBinding.bind(privacyView);
                                missingId = R.id.entryRecords;
                                View recordsView = ViewBindings.findChildViewById(view, R.id.entryRecords);
                                if (recordsView != null) {
                                    ItemMineEntryBinding entryRecords = ItemMineEntryBinding.bind(recordsView);
                                    missingId = R.id.headerCard;
                                    LinearLayout headerCard = ViewBindings.findChildViewById(view, R.id.headerCard);
                                    if (headerCard != null) {
                                        missingId = R.id.ivAvatar;
                                        // The avatar is only checked for presence and is not
                                        // stored in the binding.
                                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivAvatar) != null) {
                                            missingId = R.id.tvLoginTip;
                                            TextView tvLoginTip = ViewBindings.findChildViewById(view, R.id.tvLoginTip);
                                            if (tvLoginTip != null) {
                                                missingId = R.id.tvUid;
                                                TextView tvUid = ViewBindings.findChildViewById(view, R.id.tvUid);
                                                if (tvUid != null) {
                                                    // The root must be a FrameLayout; any other root
                                                    // type would throw on this cast.
                                                    FrameLayout root = (FrameLayout) view;
                                                    binding = new FragmentMineBinding(root, btnCancelAccount,
                                                            btnLogout, entryAbout, entryFeedback, entryMood,
                                                            entryPrivacy, entryRecords, headerCard, tvLoginTip, tvUid);
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the missing view's resource name goes into the
        // message, and the method then returns null.
        FailFast.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so dropping the binding stops it from holding
        // destroyed views; onResume checks for this null.
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both update methods below dereference binding, so they are skipped while there is no
        // view.
        if (binding == null) {
            return;
        }
        // Runs on every resume and not only on first display, so values saved while another screen
        // was on top are shown when this tab comes back.
        updateProfile();
        updateStats();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Codes 0 to 7 give each clickable view its own listener; the click targets are the header
        // card and the whole entry rows, not their inner views.
        binding.headerCard.setOnClickListener(new MineClickListener(this, (byte) 0));
        binding.entryRecords.rootView.setOnClickListener(new MineClickListener(this, (byte) 1));
        binding.entryMood.rootView.setOnClickListener(new MineClickListener(this, (byte) 2));
        binding.entryFeedback.rootView.setOnClickListener(new MineClickListener(this, (byte) 3));
        binding.entryPrivacy.rootView.setOnClickListener(new MineClickListener(this, (byte) 4));
        binding.entryAbout.rootView.setOnClickListener(new MineClickListener(this, (byte) 5));
        binding.btnLogout.setOnClickListener(new MineClickListener(this, (byte) 6));
        binding.btnCancelAccount.setOnClickListener(new MineClickListener(this, (byte) 7));
        // Icons and titles are fixed and are set once per view creation; the value texts are left
        // to updateStats, which runs later from onResume.
        setEntryImage(binding.entryRecords.ivIcon, R.drawable.img_mine_records);
        binding.entryRecords.tvTitle.setText(getString(R.string.mine_records));
        setEntryImage(binding.entryMood.ivIcon, R.drawable.img_mine_mood);
        binding.entryMood.tvTitle.setText(getString(R.string.mine_mood));
        setEntryImage(binding.entryFeedback.ivIcon, R.drawable.img_mine_feedback);
        binding.entryFeedback.tvTitle.setText(getString(R.string.mine_feedback));
        setEntryImage(binding.entryPrivacy.ivIcon, R.drawable.img_btn_diary);
        binding.entryPrivacy.tvTitle.setText(getString(R.string.mine_privacy));
        setEntryImage(binding.entryAbout.ivIcon, R.drawable.img_btn_breath);
        binding.entryAbout.tvTitle.setText(getString(R.string.mine_about));
    }
}
