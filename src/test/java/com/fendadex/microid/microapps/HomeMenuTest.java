package com.fendadex.microid.microapps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.fendadex.microid.microapps.module.home.HomeActivity;
import com.fendadex.microid.microapps.module.myaccount.PrepaidCardFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HomeMenuTest extends AppTest {
  static String page(Activity activity) {
    return shadowOf(BookingTest.web(activity)).getLastLoadedUrl();
  }

  @Test
  public void prepaidCardIsActivatedListedAndRecharged() throws Exception {
    login("Asha");
    HomeActivity home = start(HomeActivity.class, null);
    home.show(PrepaidCardFragment.get("PC1001"));
    assertTrue(text(home).contains("PC1001  balance 0.00"));
    tap(home, 0);
    click(home, "Recharge");
    assertEquals("Enter the amount to recharge", ShadowToast.getTextOfLatestToast());
    type(home, "Amount", "200");
    click(home, "Recharge");
    click(home, "Pay");
    Activity checkout = next(home);
    assertTrue(checkout.getIntent().getStringExtra("intent_pg_details").endsWith("&pnr=PC1001&amount=200.00"));
    Activity result = BookingTest.gatewayReturns(checkout, "https://www.busoperator.example/?status=1&ref=R42");
    assertTrue(text(result).contains("Recharge successful\nCard PC1001, amount 200.00\nReference: R42"));
  }

  @Test
  public void prepaidCardsRefuseUnknownCardAndNoLogin() throws Exception {
    HomeActivity home = start(HomeActivity.class, null);
    tap(home, 1);
    assertEquals("Log in to see your prepaid cards", ShadowToast.getTextOfLatestToast());
    login("Asha");
    home.show(PrepaidCardFragment.get("PC9"));
    assertEquals("Unknown card number PC9", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void menuOpensTheOperatorsPages() throws Exception {
    HomeActivity home = start(HomeActivity.class, null);
    String[] paths = {"/about-us", "/privacy-policy", "/terms-and-conditions"};
    for (int i = 0; i < 3; i++) {
      tap(home, 3 + i);
      assertEquals("https://www.busoperator.example" + paths[i], page(home));
    }
    tap(home, 7);
    assertEquals("https://www.busoperator.example/covidsafe?_src=app", page(next(home)));
    tap(home, 2);
    assertTrue(text(home).contains("Phone: +91 20 5550 1234\nEmail: care@busoperator.example\nAddress: 12 Station Road, Pune"));
    tap(home, 6);
    String gallery = shadowOf(BookingTest.web(next(home))).getLastLoadData().data;
    assertTrue(gallery.contains("/img/fleet.jpg") && gallery.contains("/img/sleeper.jpg"));
  }
}
