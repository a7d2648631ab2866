/*
 * Robolectric tests of the account and info screens: login and logout from the mine tab, the login
 * and feedback input checks, the agreement and policy links, the web page screen and the about
 * back button. The helpers build each activity through setup and drain the main looper, so posted
 * work has run before anything is asserted. They read the next started intent to see where a tap
 * led. Account state lives in the quanjia_prefs file, which the tests read and write directly.
 */
package com.jalriro.shuimianji;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jalriro.shuimianji.databinding.FragmentMineBinding;
import com.jalriro.shuimianji.ui.MainActivity;
import com.jalriro.shuimianji.ui.about.AboutActivity;
import com.jalriro.shuimianji.ui.feedback.FeedbackActivity;
import com.jalriro.shuimianji.ui.home.MineFragment;
import com.jalriro.shuimianji.ui.login.LoginActivity;
import com.jalriro.shuimianji.ui.privacy.PrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import o.LinkSpan;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Expected next() output: the short class name, the url extra and the title extra, separated
     * by spaces.
     */
    static final String USER = ".JuheWebViewActivity https://docs.example/agreement/APP_ID/user 《用户协议》";
    static final String POLICY = ".JuheWebViewActivity https://docs.example/agreement/APP_ID/privacy 《隐私政策》";

    static SharedPreferences account() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("quanjia_prefs", 0);
    }

    /**
     * Runs every task already queued on the main looper without moving the clock forward.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Null when nothing was started, so assertNull proves that a tap opened no screen; each
        // call consumes the intent it returns.
        return i == null ? null : i.getComponent().getShortClassName() + " " + i.getStringExtra("extra_url") + " " + i.getStringExtra("extra_title");
    }

    static <T extends Activity> T start(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().get();
        idle();
        return a;
    }

    /**
     * Each call builds a fresh LoginActivity, so earlier attempts leave no state in its fields.
     */
    static LoginActivity login(boolean agree, String phone, String code) {
        LoginActivity a = start(LoginActivity.class, null);
        a.binding.cbAgree.setChecked(agree);
        a.binding.etPhone.setText(phone);
        a.binding.etCode.setText(code);
        a.binding.btnLogin.performClick();
        idle();
        return a;
    }

    static String text(TextView v) {
        return v.getText().toString();
    }

    @Test
    public void mineHeaderLogsInAndLogoutOrCancelClears() {
        Context app = RuntimeEnvironment.getApplication();
        // Marks the brand screen seen, so MainActivity opens no brand screen first and the login
        // screen is the next started activity.
        app.getSharedPreferences("brand_launch", 0).edit().putBoolean("seen_v1", true).commit();
        app.getSharedPreferences("zhengnian_practice", 0).edit().putString("records", "2024-01-02|25|calm5|1704153600000\n2024-01-01|45|deep20|1704067200000").commit();
        app.getSharedPreferences("muchen_moods_v1", 0).edit().putString("lines", "1704153600000|calm|").commit();
        ActivityController<MainActivity> ctl = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("extra_tab", "mine")).setup();
        idle();
        MainActivity main = ctl.get();
        FragmentMineBinding b = ((MineFragment) main.getSupportFragmentManager().findFragmentByTag("mine")).binding;
        assertEquals("点击登录", text(b.tvLoginTip));
        // 70 is the 25 and 45 minutes of the two seeded records added together.
        assertEquals("70 分钟", text(b.entryRecords.tvValue));
        assertEquals("1 条", text(b.entryMood.tvValue));
        b.headerCard.performClick();
        // While logged out, the header tap opens the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Valid input finishes the login screen; the mine tab shows the phone only after the pause
        // and resume below.
        assertTrue(login(true, "13800000000", "1234").isFinishing());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        ctl.pause().resume();
        idle();
        assertEquals("13800000000", text(b.tvLoginTip));
        assertEquals("13800000000", text(b.tvUid));
        b.headerCard.performClick();
        // Once logged in, the header tap opens nothing.
        assertNull(next(main));

        // Logout takes effect at once, with no dialog: the phone key is gone and the header shows
        // the login prompt again.
        b.btnLogout.performClick();
        assertFalse(account().contains("phone"));
        assertEquals("点击登录", text(b.tvLoginTip));
        assertEquals(View.GONE, b.btnCancelAccount.getVisibility());

        // Writes the phone directly and then pauses and resumes, so the tab shows a logged-in user
        // without going through the login screen.
        account().edit().putString("phone", "13900000000").commit();
        ctl.pause().resume();
        idle();
        b.btnCancelAccount.performClick();
        idle();
        // The first tap only shows a confirmation dialog; the account stays until its positive
        // button is pressed.
        assertTrue(account().contains("phone"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming clears the whole preferences file, not just the phone key.
        assertTrue(account().getAll().isEmpty());
        assertEquals("点击登录", text(b.tvLoginTip));
        assertEquals(View.GONE, b.btnLogout.getVisibility());
    }

    @Test
    public void loginRefusedWithoutAgreementOrCode() {
        // With the box unchecked, the agreement message wins even though phone and code are valid.
        login(false, "13800000000", "1234");
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast());
        // A whitespace-only code counts as missing.
        login(true, "13800000000", "  ");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        LoginActivity a = login(true, "", "1234");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // No attempt stored a phone, and the last screen stays open.
        assertFalse(a.isFinishing());
        assertFalse(account().contains("phone"));
    }

    @Test
    public void feedbackRefusesBlankThenKeepsContent() {
        FeedbackActivity a = start(FeedbackActivity.class, null);
        // Whitespace-only content is refused and the screen stays open.
        a.binding.etContent.setText("   ");
        a.binding.btnSubmit.performClick();
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.binding.etContent.setText("很好用");
        a.binding.btnSubmit.performClick();
        assertEquals("感谢你的反馈", ShadowToast.getTextOfLatestToast());
        // Accepted feedback goes into the feedback_v1 items string, ending with a pipe and the
        // text.
        assertTrue(a.getSharedPreferences("feedback_v1", 0).getString("items", "").endsWith("|很好用"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void privacyEntriesAndLoginLinksOpenTheSamePages() {
        PrivacyActivity p = start(PrivacyActivity.class, null);
        // Both entries and both login links must produce the same intents as USER and POLICY.
        p.binding.agreementEntry.rootView.performClick();
        assertEquals(USER, next(p));
        p.binding.policyEntry.rootView.performClick();
        assertEquals(POLICY, next(p));

        LoginActivity login = start(LoginActivity.class, null);
        Spanned text = (Spanned) login.binding.tvAgree.getText();
        LinkSpan[] links = text.getSpans(0, text.length(), LinkSpan.class);
        // The agreement text carries exactly two LinkSpans: the user agreement first and the
        // privacy policy second.
        assertEquals(2, links.length);
        links[0].onClick(login.binding.tvAgree);
        assertEquals(USER, next(login));
        links[1].onClick(login.binding.tvAgree);
        assertEquals(POLICY, next(login));
    }

    static String loaded(Activity a) {
        // Assumes the WebView is the first child of the content frame.
        return shadowOf((WebView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void webPageShowsTitleLoadsUrlAndUpFinishes() {
        JuheWebViewActivity web = start(JuheWebViewActivity.class, new Intent().putExtra("extra_url", "https://docs.example/a").putExtra("extra_title", "《用户协议》"));
        assertEquals("《用户协议》", web.getSupportActionBar().getTitle().toString());
        // The title and URL come from the extra_title and extra_url extras.
        assertEquals("https://docs.example/a", loaded(web));
        // The action bar home item finishes the page.
        shadowOf(web).clickMenuItem(android.R.id.home);
        assertTrue(web.isFinishing());

        // With only a url extra, the page still loads that URL and falls back to a fixed title.
        web = start(JuheWebViewActivity.class, new Intent().putExtra("url", "https://docs.example/b"));
        assertEquals("睡眠记", web.getSupportActionBar().getTitle().toString());
        assertEquals("https://docs.example/b", loaded(web));
    }

    @Test
    public void aboutBackFinishes() {
        AboutActivity a = start(AboutActivity.class, null);
        a.binding.ivBack.performClick();
        assertTrue(a.isFinishing());
    }
}
