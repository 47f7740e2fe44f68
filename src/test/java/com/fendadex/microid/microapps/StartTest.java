package com.fendadex.microid.microapps;

import static org.junit.Assert.*;

import android.app.NotificationManager;

import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.microapps.module.home.HomeActivity;
import com.microapps.bushire.BusHireApp;
import com.microapps.cargo.CargoApp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import timber.log.Timber;

public class StartTest extends AppTest {
  @Test
  public void startRunsAppSetupAndShowsHome() {
    assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.matches("app_opened .*app_version=21220304.*"));
    assertEquals("collection enabled: true", ShadowLog.getLogsForTag("Crashlytics").get(0).msg);
    NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    assertEquals("Sample Operator", notifications.getNotificationChannel("Sample Operator").getName());
    assertEquals(1, Timber.treeCount());
    assertEquals(BuildConfig.WEBSITE_URL, BusHireApp.component().websiteUrl());
    assertEquals(BuildConfig.BASE_URL, CargoApp.component().baseUrl());
    assertEquals(40595, CargoApp.component().agentId());
    String home = text(start(HomeActivity.class, null));
    for (String entry : new String[]{"Search buses", "Prepaid cards", "Contact us", "About us", "Privacy policy",
        "Terms & conditions", "Gallery", "COVID-19 safe travel"}) {
      assertTrue(entry, home.contains(entry));
    }
  }

  @Test
  public void websiteUrlKeepsOnlySchemeAndHost() {
    assertEquals("https://www.a.example", WebSiteURLParser.getWebsiteURL("https://www.a.example/x/y?q=1"));
    assertEquals("www.a.example/x", WebSiteURLParser.getWebsiteURL("www.a.example/x"));
  }
}
