/*
 * Robolectric tests of MainActivity cover its home screen, its site buttons, its share button and
 * its push-channel subscriptions. Each test gets a freshly set-up activity, and tearDown destroys
 * Parse so the next test's initialisation is accepted again. The share tests install fake
 * activities so they control what an implicit start resolves to. The subscription test reads the
 * installation's channels back from the Parse server named in server/config.json.
 */
package be.syrenix.kranten;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;

import com.parse.ParseInstallation;
import com.parse.ParseTesting;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowWebView;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit creates a new instance for each test method, so every test starts with its own resumed
     * activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    @After
    public void tearDown() {
        // Draining the main looper first means no queued work from this test runs after Parse has
        // been torn down.
        shadowOf(Looper.getMainLooper()).idle();
        ParseTesting.destroy();
    }

    /** Clicks, then lets the debouncing listener re-enable clicks for the next one. */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Installs an activity for the filter, and makes starts that resolve to none throw. */
    private static ComponentName install(String pkg, String cls, IntentFilter filter) {
        ComponentName component = new ComponentName(pkg, cls);
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(component);
        // Implicit startActivity only matches filters that include CATEGORY_DEFAULT, so without it
        // the installed activity would never be chosen.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(component, filter);
        // This applies to the whole application, so every later start in the same test must
        // resolve to an installed activity.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        return component;
    }

    @Test
    public void homeScreenShowsNameInAssetFontAndTwelveSites() {
        assertEquals(activity.getString(R.string.app_name), activity.txtToolbarTitle.getText().toString());
        // assertSame works because TypefaceUtils caches fonts and returns the same Typeface
        // instance for the same asset path.
        assertSame(TypefaceUtils.load(activity.getAssets(), "fonts/Moon Bold.otf"), activity.txtToolbarTitle.getTypeface());
        assertEquals(activity.getResources().getColor(R.color.primary), ((ColorDrawable) activity.toolbar.getBackground()).getColor());
        // The count of 12 holds only if llKranten contains nothing but the site buttons.
        assertEquals(12, activity.llKranten.getChildCount());
        assertEquals("Pitchfork", ((Button) activity.llKranten.getChildAt(0)).getText().toString());
        assertNotNull(activity.findViewById(R.id.adViewMain));
    }

    @Test
    public void firstAndLastButtonsOpenTheirSites() {
        ShadowActivity shadow = shadowOf(activity);
        click(R.id.btn1);
        Intent first = shadow.getNextStartedActivity();
        assertEquals(new ComponentName(activity, WebViewActivity.class), first.getComponent());
        assertEquals(activity.getString(R.string.site1), first.getStringExtra("NEWSPAPERURL"));
        assertEquals(R.anim.slide_in_right, shadow.getPendingTransitionEnterAnimationResourceId());

        // This second click is only accepted because click() idled the looper after the first one.
        click(R.id.btn12);
        assertEquals(activity.getString(R.string.site12), shadow.getNextStartedActivity().getStringExtra("NEWSPAPERURL"));
    }

    @Test
    public void webViewLoadsTheSiteItIsGivenInsideTheApp() {
        click(R.id.btn1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Building the activity from the captured intent hands WebViewActivity the extras exactly
        // as MainActivity set them.
        WebViewActivity site = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        ShadowWebView web = shadowOf((WebView) site.findViewById(R.id.webView));
        assertEquals(activity.getString(R.string.site1), web.getLastLoadedUrl());
        // A set client is what keeps link navigation inside the WebView.
        assertNotNull(web.getWebViewClient());
    }

    @Test
    public void shareGoesToTheFacebookAppWhenInstalled() throws Exception {
        IntentFilter text = new IntentFilter(Intent.ACTION_SEND, "text/plain");
        ComponentName facebook = install("com.facebook.katana",
                "com.facebook.katana.activity.composer.ImplicitShareIntentHandler", text);

        click(R.id.imgFacebook);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The started intent must name this exact component, so MainActivity has to target this
        // package and class explicitly.
        assertEquals(facebook, intent.getComponent());
        assertEquals(activity.urlToShare, intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareFallsBackToTheWebSharerWithoutTheFacebookApp() {
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        // Only an https viewer is installed, so a send aimed at the share app's package finds
        // nothing and throws, and the activity must fall back to a browser view.
        install("org.example.browser", "org.example.browser.Browser", web);

        click(R.id.imgFacebook);

        // The expected URI appends urlToShare without encoding, so the activity must build it the
        // same way.
        assertEquals(Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + activity.urlToShare),
                shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void subscribesTheInstallationToBothPushChannelsOnTheServer() throws Exception {
        // Until both callbacks have logged, the server may not yet hold the channels.
        ParseTesting.awaitSubscriptions();

        // A Parse server must be running at the URL in this file, which is read relative to the
        // working directory.
        JSONObject server = new JSONObject(new String(Files.readAllBytes(Paths.get("server/config.json")), UTF_8));
        String where = "{\"installationId\":\"" + ParseInstallation.getCurrentInstallation().getInstallationId() + "\"}";
        URLConnection connection = new URL(server.getString("serverURL") + "/installations?where="
                + URLEncoder.encode(where, "UTF-8")).openConnection();
        connection.setRequestProperty("X-Parse-Application-Id", server.getString("appId"));
        // Reading other installations through the REST API needs the master key, not the client
        // key.
        connection.setRequestProperty("X-Parse-Master-Key", server.getString("masterKey"));
        // getJSONObject(0) throws JSONException if the server has no installation with this id.
        JSONArray channels = new JSONObject(new String(connection.getInputStream().readAllBytes(), UTF_8))
                .getJSONArray("results").getJSONObject(0).getJSONArray("channels");

        // Checking the length first stops the set comparison from hiding duplicate or extra
        // channels, while the sets ignore the order the server returns.
        assertEquals(2, channels.length());
        assertEquals(new HashSet<>(Arrays.asList("music", "breakingmusic")),
                new HashSet<>(Arrays.asList(channels.getString(0), channels.getString(1))));
    }
}
