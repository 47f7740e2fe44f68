/*
 * Builds the review step of a prepaid-card recharge. get stores the RechargeRequest in the
 * fragment's arguments, and the overrides add this app's injection and the website URL that
 * WebSiteURLParser derives from the base URL.
 */
package com.fendadex.microid.microapps.module.myaccount;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.recharge.rechargereview.AbsCheckoutFragment;
import com.fendadex.microid.microapps.App;

public class CheckoutFragment extends AbsCheckoutFragment {

  public static CheckoutFragment get(RechargeRequest rechargeRequest) {
    CheckoutFragment reviewFragment = new CheckoutFragment();

    Bundle args = new Bundle();
    // Arguments are restored when the fragment is re-created, so the request is kept here. The key
    // must match the one the base class reads.
    args.putParcelable("intent_recharge_request", rechargeRequest);
    reviewFragment.setArguments(args);

    return reviewFragment;
  }

  @Override protected void initDependencies() {
    // super runs first, so the base class's own setup finishes before this app's component injects
    // the fragment.
    super.initDependencies();
    App.get(getContext()).getComponent().inject(this);
  }

  @Override public String getWebsiteURL() {
    return WebSiteURLParser.getWebsiteURL("https://www.busoperator.example/");
  }
}
