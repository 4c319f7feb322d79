package be.syrenix.kranten;

import android.app.Application;

import com.parse.Parse;

/**
 * Initialises Parse once, before MainActivity subscribes to its push channels.
 */
public class KrantenApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId(getString(R.string.parse_app_id))
                .server(getString(R.string.parse_server_url))
                .build());
    }
}
