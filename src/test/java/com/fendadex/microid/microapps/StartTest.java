package com.fendadex.microid.microapps;

import static org.junit.Assert.*;

import android.app.*;
import android.content.Intent;

import com.fendadex.microid.corecommon.util.*;
import com.microapps.bushire.BusHireApp;
import com.microapps.cargo.CargoApp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import timber.log.Timber;

public class StartTest extends AppTest {
  @Test public void startRunsAppSetupAndShowsHome() throws Exception {
    assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.matches("app_opened .*app_version=21220304.*"));
    assertEquals("collection enabled: true", ShadowLog.getLogsForTag("Crashlytics").get(0).msg);
    Application app = RuntimeEnvironment.getApplication();
    assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("Sample Operator"));
    assertTrue(Timber.forest().get(Timber.treeCount() - 1) instanceof CrashlyticsTree);
    assertEquals(BuildConfig.WEBSITE_URL + BuildConfig.BASE_URL + 40595, BusHireApp.component().websiteUrl()
        + CargoApp.component().baseUrl() + CargoApp.component().agentId());
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    String home = text(start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch));
    System.out.println("Server stand-in at " + BuildConfig.WEBSITE_URL + ", Home shows:\n" + home);
    assertTrue(home.endsWith("Search buses\nPrepaid cards\nContact us\nAbout us\nPrivacy policy\nTerms & conditions\nGallery\nCOVID-19 safe travel\n"));
  }

  @Test public void websiteUrlKeepsOnlySchemeAndHost() {
    assertEquals("https://a.example", WebSiteURLParser.getWebsiteURL("https://a.example/x?q=1"));
    assertEquals("a.example/x", WebSiteURLParser.getWebsiteURL("a.example/x"));
  }
}
