package com.fendadex.microid.microapps.module.home;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import android.view.View;
import android.widget.*;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreapi.model.prepaidcard.PrepaidCardModel;
import com.fendadex.microid.coreui.Ui;
import com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.*;
import com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.recharge.rechargereview.AbsCheckoutFragment;
import com.fendadex.microid.microapps.module.contactus.ContactUsFragment;
import com.fendadex.microid.microapps.module.covid19safe.Covid19SafeActivity;
import com.fendadex.microid.microapps.module.gallery.GalleryActivity;
import com.fendadex.microid.microapps.module.misc.*;
import com.fendadex.microid.microapps.module.myaccount.*;
import com.fendadex.microid.microapps.module.srp.SearchResultActivity;

import java.util.Arrays;

public class HomeActivity extends Activity implements AbsPrepaidCardFragment.Listener,
    AbsPrePaidCardDetailsFragment.Listener, AbsCheckoutFragment.Listener {
  private static final String[] MENU = {"Search buses", "Prepaid cards", "Contact us", "About us",
      "Privacy policy", "Terms & conditions", "Gallery", "COVID-19 safe travel"};
  private final int contentId = View.generateViewId();
  private EditText from;
  private EditText to;
  private EditText date;

  public static void start(Context context) {
    context.startActivity(new Intent(context, HomeActivity.class));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LinearLayout layout = Ui.column(this);
    from = Ui.edit(layout, "From", null);
    to = Ui.edit(layout, "To", null);
    date = Ui.edit(layout, "Date (yyyy-mm-dd)", null);
    Ui.list(layout, Arrays.asList(MENU), AbsListView.CHOICE_MODE_NONE, (list, view, position, id) -> open(position));
    FrameLayout content = new FrameLayout(this);
    content.setId(contentId);
    layout.addView(content);
    setContentView(layout);
  }

  private void open(int item) {
    switch (item) {
      case 0:
        SearchResultActivity.startWithFlag(this, new City(Ui.value(from)), new City(Ui.value(to)),
            Ui.value(date), null);
        break;
      case 1:
        show(PrepaidCardFragment.get(null));
        break;
      case 2:
        show(ContactUsFragment.newInstance());
        break;
      case 3:
        show(AboutUsFragment.newInstance());
        break;
      case 4:
        show(PrivacyFragment.newInstance());
        break;
      case 5:
        show(TnCFragment.newInstance());
        break;
      case 6:
        GalleryActivity.start(this);
        break;
      default:
        Covid19SafeActivity.start(this, item);
    }
  }

  public void show(Fragment fragment) {
    Ui.show(this, contentId, fragment);
  }

  @Override
  public void onPrepaidCardSelected(PrepaidCardModel card) {
    show(PrepaidCardDetailsFragment.get(card));
  }

  @Override
  public void onRechargeRequested(RechargeRequest request) {
    show(CheckoutFragment.get(request));
  }

  @Override
  public void onRechargeReady(String pgDetails, RechargeRequest request) {
    RechargeCheckoutActivity.start(this, pgDetails, request);
  }
}
