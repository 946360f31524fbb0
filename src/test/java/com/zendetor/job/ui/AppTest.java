/*
 * Robolectric tests that drive the screens against a python3 API process started once for the
 * class; the SPUtils store is cleared before each test. Helpers poll while idling the main looper,
 * read text views, build a WebViewActivity and print visible text. start launches the launcher
 * activity and prints every shown TextView in every window.
 */
package com.zendetor.job.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import com.blankj.utilcode.util.*;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.net.URL;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

/** With the API stand-in. start() is the app's start (README): it prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * One server process serves all tests; stopApi destroys it after the class.
     */
    private static Process api;

    @BeforeClass
    public static void startApi() throws Exception {
        api = new ProcessBuilder("python3", "stubs/api.py").inheritIO().start();
        // The server is taken to be listening after a fixed one-second sleep.
        Thread.sleep(1000);
    }

    @AfterClass
    public static void stopApi() {
        api.destroy();
    }

    @Before
    public void clearStore() {
        // Utils must be bound to the Robolectric application before SPUtils opens its store;
        // clearing it drops consent, guide, config and login state left by earlier tests.
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().clear();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of 100 ms, about ten seconds. Each round idles the main looper so
        // postValue results and posted callbacks run. The final assert fails if the condition
        // still does not hold.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static WebViewActivity web(String title, boolean isPrivacyPolicy) {
        Intent intent = new Intent().putExtra(WebViewActivity.URL, "https://app.example/p").putExtra(WebViewActivity.TITLE, title)
                .putExtra(WebViewActivity.ISPRIVACYPOLICY, isPrivacyPolicy);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }

    @Test
    public void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.zendetor.job");
        // Finds the launcher activity from the manifest instead of naming a class.
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
        WindowManagerGlobal.getInstance().getWindowViews().forEach(AppTest::print);
    }

    @Test
    public void welcomeConsentLoadsConfigThenGuideThenMainPage() throws Exception {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // With no stored consent, the first start must show the consent popup as the latest
        // dialog.
        ConfirmPopupView popup = (ConfirmPopupView) ShadowDialog.getLatestDialog();
        TextView content = popup.getContentTextView();
        // Expects two clickable spans in the consent text: the first opens the user agreement and
        // the second opens the privacy policy page with the consent flag set.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
        assertEquals("用户协议", shadowOf(activity).getNextStartedActivity().getStringExtra(WebViewActivity.TITLE));
        links[1].onClick(content);
        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra(WebViewActivity.ISPRIVACYPOLICY, false));
        popup.onBackPressed();
        popup.getConfirmTextView().performClick();
        assertTrue(SystemConst.hasAgreePrivacyAgreement());

        ShadowActivity welcome = shadowOf(activity);
        // After consent, the welcome screen loads the config from the API, so the guide's start is
        // awaited rather than read at once.
        await(() -> welcome.peekNextStartedActivity() != null);
        Intent guide = welcome.getNextStartedActivity();
        GuideActivity guideActivity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        // Two taps must be enough to pass the last guide image, set RESULT_OK and store showGuide
        // as false.
        guideActivity.findViewById(R.id.iv_welcome).performClick();
        guideActivity.findViewById(R.id.iv_welcome).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(guideActivity).getResultCode());
        assertFalse(SystemConst.showGuide());
        // receiveResult hands the guide's RESULT_OK back to the welcome screen. With no login
        // stored, it must then open the main page with type 1001 and finish.
        welcome.receiveResult(guide, Activity.RESULT_OK, null);
        assertEquals(1001, welcome.getNextStartedActivity().getIntExtra("type", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void welcomeLaterStartOpensMainPageForCompanyAndLogsLoginOnceADay() throws Exception {
        // Consent given, guide done and a company login stored, so no popup may appear and the
        // main page must open with type 1002.
        SystemConst.setAgreePrivacyAgreement(true);
        SystemConst.setShowGuide(false);
        SPUtils.getInstance().put("login", "{\"companyAccount\":true}");
        URL logs = new URL("http://127.0.0.1:8089/loginLog");
        // A GET on the login-log endpoint answers with a count; reading it before the loop gives
        // the baseline.
        int before = new Scanner(logs.openStream()).nextInt();
        // Two starts on the same day: after the first the count must be one higher, and after the
        // second it must not rise again, so the login is logged once a day.
        for (int start = 0; start < 2; start++) {
            ShadowActivity welcome = shadowOf(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
            assertNull(ShadowDialog.getLatestDialog());
            await(() -> welcome.peekNextStartedActivity() != null);
            assertEquals(1002, welcome.getNextStartedActivity().getIntExtra("type", 0));
            assertEquals(before + 1, new Scanner(logs.openStream()).nextInt());
        }
    }

    @Test
    public void webPageShowsUnderTitleAndStepsBack() {
        WebViewActivity.skipTo(RuntimeEnvironment.getApplication(), "https://app.example/a", "用户协议", true);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // From an application context the intent must carry FLAG_ACTIVITY_NEW_TASK, which Android
        // needs to start an activity outside an activity context.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        ShadowWebView webView = shadowOf((WebView) activity.findViewById(R.id.web_view));
        assertEquals("https://app.example/a", webView.getLastLoadedUrl());
        // A page title coming through the chrome client must not replace the given title.
        webView.getWebChromeClient().onReceivedTitle(null, "page");
        assertEquals("用户协议", text(activity, R.id.tv_title));
        webView.setCanGoBack(true);
        // With history, back steps the web view back once instead of closing the screen; with none
        // left, the title bar's back icon finishes the screen.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, webView.getGoBackInvocations());
        webView.setCanGoBack(false);
        activity.findViewById(R.id.iv_left).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void webConsentButtonUnlocksAfterCountdownUnlessConsentStoredOtherTitleOrFlagOff() throws Exception {
        // A privacy-policy page with the flag set and no stored consent shows the bottom bar with
        // a countdown starting at 5.
        TextView confirm = web("隐私政策", true).findViewById(R.id.bt_confirm);
        assertEquals("我已阅读并同意(5)", confirm.getText().toString());
        // The label counts down to 0 while the button stays disabled; only later is it enabled
        // with the plain label, and a click stores consent.
        await(() -> "我已阅读并同意(0)".contentEquals(confirm.getText()));
        assertFalse(confirm.isEnabled());
        await(confirm::isEnabled);
        assertEquals("我已阅读并同意", confirm.getText().toString());
        confirm.performClick();
        assertTrue(SystemConst.hasAgreePrivacyAgreement());

        // The bar is hidden once consent is stored, and also, without consent, for another title
        // or with the flag off.
        assertEquals(View.GONE, web("隐私政策", true).findViewById(R.id.bottom).getVisibility());
        SystemConst.setAgreePrivacyAgreement(false);
        assertEquals(View.GONE, web("用户协议", true).findViewById(R.id.bottom).getVisibility());
        assertEquals(View.GONE, web("隐私政策", false).findViewById(R.id.bottom).getVisibility());
    }

    @Test
    public void aboutShowsIconAndVersionAndOpensAgreementAndPrivacy() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get();
        assertEquals("关于", text(activity, R.id.tv_title));
        assertEquals("当前版本 1.0.0", text(activity, R.id.tv_about_us_ver));
        await(() -> ((ImageView) activity.findViewById(R.id.iv_about_us_logo)).getDrawable() != null);

        activity.findViewById(R.id.tv_about_us_terms).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://app.example/seekwap/account/agreement?from=shanyan", intent.getStringExtra(WebViewActivity.URL));
        activity.findViewById(R.id.tv_about_us_privacy).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("隐私政策", intent.getStringExtra(WebViewActivity.TITLE));
        // Without the consent flag, the web screen keeps its consent bar hidden, as the previous
        // test checks.
        assertFalse(intent.hasExtra(WebViewActivity.ISPRIVACYPOLICY));
        activity.findViewById(R.id.iv_left).performClick();
        assertTrue(activity.isFinishing());
    }
}
