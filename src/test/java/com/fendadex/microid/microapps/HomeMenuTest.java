package com.fendadex.microid.microapps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.fendadex.microid.microapps.module.home.HomeActivity;
import com.fendadex.microid.microapps.module.myaccount.PrepaidCardFragment;

import org.junit.Test;

public class HomeMenuTest extends AppTest {
  @Test public void prepaidCardIsActivatedListedAndRecharged() throws Exception {
    HomeActivity home = tap(home(), 1);
    assertEquals("Log in to see your prepaid cards", toast());
    login();
    home.show(PrepaidCardFragment.get("PC9"));
    assertEquals("Unknown card number PC9", toast());
    home.show(PrepaidCardFragment.get("PC1001"));
    assertEquals("Enter the amount to recharge", toast(click(tap(home, 0), "Recharge")));
    type(home, "Amount", "200");
    Activity checkout = next(click(click(home, "Recharge"), "Pay"));
    assertEquals("PC1001 200.00", pg(checkout, "pnr") + " " + pg(checkout, "amount"));
    assertTrue(text(paid(checkout, "ref=R42")).contains("Recharge successful\nCard PC1001, amount 200.00\nReference: R42"));
  }

  @Test public void menuOpensTheOperatorsPages() throws Exception {
    HomeActivity home = home();
    String[] pages = {"about-us", "privacy-policy", "terms-and-conditions"};
    for (int i = 0; i < 3; i++) {
      assertEquals("https://www.busoperator.example/" + pages[i], shadowOf(web(tap(home, 3 + i))).getLastLoadedUrl());
    }
    assertEquals("https://www.busoperator.example/covidsafe?_src=app", shadowOf(web(next(tap(home, 7)))).getLastLoadedUrl());
    assertTrue(text(tap(home, 2)).contains("Phone: +91 20 5550 1234\nEmail: care@busoperator.example\nAddress: 12 Station Road"));
    String gallery = shadowOf(web(next(tap(home, 6)))).getLastLoadData().data;
    assertTrue(gallery.contains("/img/fleet.jpg") && gallery.contains("/img/sleeper.jpg"));
  }
}
