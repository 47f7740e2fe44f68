package com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.recharge.rechargereview;

import android.app.Fragment;
import android.os.Bundle;
import android.view.*;
import android.widget.LinearLayout;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.coreui.Ui;

import javax.inject.Inject;

public abstract class AbsCheckoutFragment extends Fragment {
  public interface Listener {
    void onRechargeReady(String pgDetails, RechargeRequest request);
  }

  @Inject BookingApi bookingApi;
  protected RechargeRequest rechargeRequest;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDependencies();
  }

  protected void initDependencies() {
    rechargeRequest = getArguments().getParcelable("intent_recharge_request");
  }

  public abstract String getWebsiteURL();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    LinearLayout layout = Ui.column(getActivity());
    Ui.text(layout, "Recharge card " + rechargeRequest.cardNo + " with " + Ui.money(rechargeRequest.amount));
    Ui.button(layout, "Pay", v -> {
      rechargeRequest.website = getWebsiteURL();
      Ui.io(bookingApi.recharge(rechargeRequest)).subscribe(reply ->
          ((Listener) getActivity()).onRechargeReady(reply.pgDetails, rechargeRequest),
          error -> Ui.say(getActivity(), error.getMessage()));
    });
    return layout;
  }
}
