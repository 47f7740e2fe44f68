/*
 * Recharge summary: shows the card and amount, and on Pay sends the request to
 * BookingApi.recharge. It then gives the reply's gateway details and the same request to the host
 * through AbsPrepaidCardFragment.Listener. The request is read from the arguments under
 * intent_recharge_request.
 */
package com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.recharge.rechargereview;

import android.widget.*;

import com.fendadex.microid.coreapi.*;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreui.*;
import com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.*;

import javax.inject.*;

public abstract class AbsCheckoutFragment extends BaseFragment {
  @Inject BookingApi bookingApi;
  protected RechargeRequest rechargeRequest;

  @Override protected void initDependencies() {
    rechargeRequest = getArguments().getParcelable("intent_recharge_request");
  }

  public abstract String getWebsiteURL();

  @Override protected void build(LinearLayout layout) {
    Ui.text(layout, "Recharge card " + rechargeRequest.cardNo + " with " + Ui.money(rechargeRequest.amount));
    Ui.button(layout, "Pay", v -> {
      // Set on the request object that is passed onward, so the checkout step receives it too.
      rechargeRequest.website = getWebsiteURL();
      Ui.call(getActivity(), bookingApi.recharge(rechargeRequest), reply ->
          ((AbsPrepaidCardFragment.Listener) getActivity()).onRechargeReady(reply.pgDetails, rechargeRequest));
    });
  }
}
