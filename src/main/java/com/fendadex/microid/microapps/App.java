/*
 * Acts as the process-wide Application. At startup it sets up background jobs, crash reporting,
 * logging and the notification channel, then builds the root Dagger component and hands itself to
 * the bus-hire and cargo modules. Those modules reach back through busHireComponent() and
 * cargoComponent(), which derive subcomponents from the shared applicationComponent, so that field
 * must be set before either install call. Startup ends by reporting the installed version code and
 * OS level to Firebase Analytics, a step skipped when the package lookup fails.
 */
package com.fendadex.microid.microapps;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.multidex.MultiDexApplication;

import com.evernote.android.job.JobManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.fendadex.microid.corecommon.analytics.Analytics;
import com.fendadex.microid.corecommon.util.CrashlyticsTree;
import com.fendadex.microid.coreui.viewbooking.GPSJobCreator;
import com.fendadex.microid.microapps.di.component.ApplicationComponent;
import com.fendadex.microid.microapps.di.component.DaggerApplicationComponent;
import com.fendadex.microid.microapps.di.module.ApplicationModule;
import com.microapps.bushire.BusHireApp;
import com.microapps.bushire.BusHireComponent;
import com.microapps.bushire.BusHireModule;
import com.microapps.cargo.CargoApp;
import com.microapps.cargo.CargoComponent;
import com.microapps.cargo.CargoModule;

import timber.log.Timber;

public class App extends MultiDexApplication implements BusHireApp.BusHireDependencyGraph, CargoApp.CargoDependencyGraph {
    /**
     * Root graph built once in onCreate and null until then, so getComponent and the two
     * subcomponent factories must not run before onCreate.
     */
    private ApplicationComponent applicationComponent;

    public static App get(Context context) {
        // Casts the application context, so this throws ClassCastException in any process whose
        // Application class is not App.
        return (App) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        JobManager.create(this).addJobCreator(new GPSJobCreator());
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        createNotificationChannel();

        // Routes Timber logging through CrashlyticsTree, given the package name; Timber calls made
        // earlier in onCreate do not reach it.
        Timber.plant(new CrashlyticsTree(getPackageName()));


        // Applications component
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();

        // Sub components add-ons
        BusHireApp.install(this);
        // Both installs run after applicationComponent is assigned, because they receive this App,
        // whose subcomponent factories dereference that field.
        CargoApp.install(this);


        //Analytics
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e);
            // Returning here skips only the analytics report; everything above it is already set
            // up.
            return;
        }
        int currentAppVersion = pInfo.versionCode;
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Analytics.trackAppOpened(currentAppVersion, Build.VERSION.SDK_INT, getPackageName(), firebaseAnalytics);

    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getResources().getString(R.string.app_name);
            String description = getResources().getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // The string app_name serves as both the channel id and the visible name, so a
            // notification reaches this channel only when it uses that same string as its channel
            // id.
            NotificationChannel channel = new NotificationChannel(description, name, importance);
            channel.setDescription("Notification for all Important app Bookings and Updates");
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }

    //This component is shared by all instances of sub components
    public ApplicationComponent getComponent() {
        return applicationComponent;
    }

    @Override
    public BusHireComponent busHireComponent() {
        // Each call builds a fresh BusHireModule from the website URL and asks the shared root
        // component for a new subcomponent built from it.
        return applicationComponent.getBusHireComponent(new BusHireModule(BuildConfig.WEBSITE_URL));
    }

    @Override
    public CargoComponent cargoComponent() {
        return applicationComponent.getCargoComponent(new CargoModule(BuildConfig.WEBSITE_URL, BuildConfig.BASE_URL, BuildConfig.AGENT_ID));
    }
}
