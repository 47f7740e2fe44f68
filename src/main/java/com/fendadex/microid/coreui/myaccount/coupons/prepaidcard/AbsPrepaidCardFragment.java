/*
 * Lists the logged-in user's prepaid cards and reports a tapped card to the host. Listener is the
 * callback set for the whole prepaid flow and is also used by the card details and recharge
 * summary fragments. Without a stored mobile number, only a message appears.
 */
package com.fendadex.microid.coreui.myaccount.coupons.prepaidcard;

import android.widget.*;

import com.fendadex.microid.coreapi.*;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreapi.model.prepaidcard.*;
import com.fendadex.microid.coreui.*;

import javax.inject.*;

import rx.Observable;

public abstract class AbsPrepaidCardFragment extends BaseFragment {
  public interface Listener {
    void onPrepaidCardSelected(PrepaidCardModel card);

    void onRechargeRequested(RechargeRequest request);

    void onRechargeReady(String pgDetails, RechargeRequest request);
  }

  @Inject BookingApi bookingApi;
  @Inject SharedPreferenceAPI user;
  protected String activateCardNo;

  @Override protected void initDependencies() {
    activateCardNo = getArguments().getString("arg_activate_this_prepaid_card_no");
  }

  public abstract int agentId();

  @Override protected void build(LinearLayout layout) {
    String mobile = user.mobile();
    if (mobile == null) {
      Ui.say(getActivity(), "Log in to see your cards");
      return;
    }
    Observable<ApiResponse> cards = bookingApi.prepaidCards(mobile, agentId());
    if (activateCardNo != null) {
      // With an activation card number, concatMap requests the card list only after the activation
      // call emits, so the list follows the activation.
      cards = bookingApi.activatePrepaidCard(mobile, activateCardNo).concatMap(activated -> bookingApi.prepaidCards(mobile, agentId()));
    }
    // The tapped position indexes reply.cards, the same list that is displayed.
    Ui.call(getActivity(), cards, reply -> Ui.list(layout, reply.cards, card -> card.cardNo + "  balance " + Ui.money(card.balance),
        position -> ((Listener) getActivity()).onPrepaidCardSelected(reply.cards.get(position))));
  }
}
