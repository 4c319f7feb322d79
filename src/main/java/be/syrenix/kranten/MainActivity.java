/*
 * Shows a home screen with twelve buttons that each open a web page, plus an AdMob banner, a +1
 * button and a Facebook share image. onCreate first reads the URLs into fields through getStrings,
 * then lets ButterKnife bind the views and click handlers, then sets up the toolbar, the ad and
 * two Parse push channel subscriptions. Each click handler passes its site field to loadNewsPaper,
 * which starts WebViewActivity with a slide transition. The lifecycle methods pause, resume and
 * destroy the ad view in step with the activity.
 */
package be.syrenix.kranten;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.plus.PlusOneButton;
import com.orhanobut.logger.Logger;
import com.parse.ParseException;
import com.parse.ParsePush;
import com.parse.SaveCallback;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class MainActivity extends ActionBarActivity {

    /**
     * getStrings fills site1 to site12 during onCreate, and load1 to load12 read them.
     */
    String site1;
    String site2 ;String site3 ;String site4 ;String site5 ;String site6 ;String site7 ;String site8 ;String site9 ;String site10;String site11;String site12;
    String site13;String site14;String site15;String site16;String site17;String site18;String site19;String site20;

    /**
     * The generated binder assigns these fields during ButterKnife.bind. They are null before that
     * call and again after unbind.
     */
    @Bind(R.id.llKranten)
    LinearLayout llKranten;

    @Bind(R.id.plus_one_button)
    PlusOneButton mPlusOneButton;

    @Bind(R.id.toolbar)
    Toolbar toolbar ;

    @Bind(R.id.txtToolbarTitle)
    TextView txtToolbarTitle;

    // The request code must be 0 or greater.
    private static final int PLUS_ONE_REQUEST_CODE = 0;

    /**
     * The +1 button and both Facebook share paths use this URL.
     */
    String urlToShare = "https://play.google.com/store/apps/details?id=be.samplepublisher.kranten.be.musicnewsfree";


    private static final String TAG = MainActivity.class.getName();


    private AdView mAdView;

    @OnClick(R.id.imgFacebook)
    public void shareFacebook(final View view) {
        shareAppLinkViaFacebook();
    }

    @OnClick(R.id.btn1)
    public void load1(final View view) {
        // site1 is set in onCreate before binding, so a click always sees the resource value.
        loadNewsPaper("", site1);
    }

    @OnClick(R.id.btn2)
    public void load2(final View view) {
        loadNewsPaper("", site2);
    }

    @OnClick(R.id.btn3)
    public void load3(final View view) {
        loadNewsPaper("", site3);
    }

    @OnClick(R.id.btn4)
    public void load4(final View view) {
        loadNewsPaper("", site4);
    }

    @OnClick(R.id.btn5)
    public void load5(final View view) {
        loadNewsPaper("", site5);
    }

    @OnClick(R.id.btn6)
    public void load6(final View view) {
        loadNewsPaper("", site6);
    }

    @OnClick(R.id.btn7)
    public void load7(final View view) {
        loadNewsPaper("", site7);
    }

    @OnClick(R.id.btn8)
    public void load8(final View view) {
        loadNewsPaper("", site8);
    }

    @OnClick(R.id.btn9)
    public void load9(final View view) {
        loadNewsPaper("", site9);
    }

    @OnClick(R.id.btn10)
    public void load10(final View view) {
        loadNewsPaper("", site10);
    }

    @OnClick(R.id.btn11)
    public void load11(final View view) {
        loadNewsPaper("", site11);
    }

    @OnClick(R.id.btn12)
    public void load12(final View view) {
        loadNewsPaper("", site12);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // This runs before ButterKnife.bind so the site fields are filled before any click handler
        // can fire.
        getStrings();


        // This must follow setContentView, because binding looks up views in the inflated layout
        // and fails on a missing required id.
        ButterKnife.bind(this);

        toolbar.setBackgroundColor(getResources().getColor(R.color.primary));

        // Title Bar
        txtToolbarTitle.setText(getResources().getString(R.string.app_name));

        // The font is loaded from the assets folder, so the path must match the asset file name
        // exactly, including the space.
        txtToolbarTitle.setTypeface(TypefaceUtils.load(getAssets(), "fonts/Moon Bold.otf"));


        // Load an ad into the AdMob banner view.

        mAdView = (AdView)findViewById(R.id.adViewMain);


        // The null check lets a layout without adViewMain skip ad loading instead of crashing.
        if (mAdView != null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }

        // The two channels are subscribed independently. Each callback only logs the result, where
        // a null exception means success, and a failure is not retried.
        ParsePush.subscribeInBackground("music", new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e == null) {
                    Logger.d("ParsePush.subscribeInBackground()");

                } else {
                    Logger.d("ParsePush.subscribeInBackground() fail " + e.getCode());
                }
            }
        });

        ParsePush.subscribeInBackground("breakingmusic", new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e == null) {
                    Logger.d("ParsePush.subscribeInBackground()");

                } else {
                    Logger.d("ParsePush.subscribeInBackground() fail " + e.getCode());
                }
            }
        });


    }


    private void loadNewsPaper(final String name, final String url) {

        // The extras carry the name and the URL under fixed keys, and the receiving activity must
        // read them by these same strings.
        Intent intent = new Intent(this,WebViewActivity.class);
        intent.putExtra("NEWSPAPERNAME", name);
        intent.putExtra("NEWSPAPERURL", url);
        startActivity(intent);
        // This is called right after startActivity so the new screen slides in from the right
        // while this one slides out to the left.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // The ad is paused before super.onPause and resumed after super.onResume, so ad work only
        // runs while the activity is active.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
        // The button is initialized on every resume with the shared URL and request code 0, so its
        // state is refreshed each time the user returns to the screen.
        mPlusOneButton.initialize(urlToShare, PLUS_ONE_REQUEST_CODE);
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        // The ad view is destroyed before super.onDestroy so its resources are released while the
        // activity still exists.
        if (mAdView != null) {
            mAdView.destroy();
        }

        super.onDestroy();
    }

    /**
     * Each lookup throws Resources.NotFoundException if its string id is absent.
     */
    public void getStrings(){
        site1 = getResources().getString(R.string.site1);
        site2 = getResources().getString(R.string.site2);
        site3 = getResources().getString(R.string.site3);
        site4 = getResources().getString(R.string.site4);
        site5 = getResources().getString(R.string.site5);
        site6 = getResources().getString(R.string.site6);
        site7 = getResources().getString(R.string.site7);
        site8 = getResources().getString(R.string.site8);
        site9 = getResources().getString(R.string.site9);
        site10 = getResources().getString(R.string.site10);
        site11 = getResources().getString(R.string.site11);
        site12 = getResources().getString(R.string.site12);

    }


    private void shareAppLinkViaFacebook() {
        // The explicit class name targets the native Facebook app's share handler. When that app
        // or class is missing, startActivity throws and the catch takes over.
        try {
            Intent intent = new Intent();
            intent.setClassName("com.facebook.katana", "com.facebook.katana.activity.composer.ImplicitShareIntentHandler");
            intent.setAction("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, urlToShare);

            startActivity(intent);
        } catch (Exception e) {
            // Any exception leads to the web fallback, not only a missing app.
            Logger.d(TAG, "exception " + e.getMessage() );
            // No native Facebook app available: open the web sharer instead
            String sharerUrl = "https://www.facebook.com/sharer/sharer.php?u=" + urlToShare;

            // The fallback opens the sharer URL in whatever app handles VIEW for it, normally a
            // browser.
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
            startActivity(myIntent);

        }
    }


}
