package com.fendadex.microid.microapps;

import static org.junit.Assert.*;

import android.app.NotificationManager;

import com.fendadex.microid.corecommon.util.*;
import com.fendadex.microid.microapps.module.home.HomeActivity;
import com.microapps.bushire.BusHireApp;
import com.microapps.cargo.CargoApp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import timber.log.Timber;

public class StartTest extends AppTest {
  @Test public void startRunsAppSetupAndShowsHome() {
    assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.matches("app_opened .*app_version=21220304.*"));
    assertEquals("collection enabled: true", ShadowLog.getLogsForTag("Crashlytics").get(0).msg);
    assertEquals("Sample Operator", RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)
        .getNotificationChannel("Sample Operator").getName());
    assertTrue(Timber.forest().get(Timber.treeCount() - 1) instanceof CrashlyticsTree);
    assertEquals(BuildConfig.WEBSITE_URL + BuildConfig.BASE_URL + 40595, BusHireApp.component().websiteUrl()
        + CargoApp.component().baseUrl() + CargoApp.component().agentId());
    assertTrue(text(start(HomeActivity.class, null)).endsWith("Search buses\nPrepaid cards\nContact us\nAbout us\n"
        + "Privacy policy\nTerms & conditions\nGallery\nCOVID-19 safe travel\n"));
  }

  @Test public void websiteUrlKeepsOnlySchemeAndHost() {
    assertEquals("https://www.a.example", WebSiteURLParser.getWebsiteURL("https://www.a.example/x/y?q=1"));
    assertEquals("www.a.example/x", WebSiteURLParser.getWebsiteURL("www.a.example/x"));
  }
}
