/*
 * Shows one prepaid card's number and balance and builds a recharge request from the typed amount,
 * the card number and the agent id. The host receives the request through
 * AbsPrepaidCardFragment.Listener, which this fragment shares with the card list.
 */
package com.fendadex.microid.coreui.myaccount.coupons.prepaidcard;

import android.widget.*;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreapi.model.prepaidcard.*;
import com.fendadex.microid.coreui.*;

public abstract class AbsPrePaidCardDetailsFragment extends BaseFragment {
  public abstract int getAgentID();

  @Override protected void build(LinearLayout layout) {
    PrepaidCardModel card = getArguments().getParcelable("arg_prepaid_card_details");
    Ui.text(layout, "Card " + card.cardNo + ", balance " + Ui.money(card.balance));
    EditText amount = Ui.edit(layout, "Amount", null);
    Ui.button(layout, "Recharge", v -> {
      // An amount of zero or less only shows a message, and nothing is sent.
      if (Ui.number(amount) <= 0) {
        Ui.say(getActivity(), "Enter an amount");
        return;
      }
      RechargeRequest request = new RechargeRequest();
      request.cardNo = card.cardNo;
      request.amount = Ui.number(amount);
      request.agentId = getAgentID();
      ((AbsPrepaidCardFragment.Listener) getActivity()).onRechargeRequested(request);
    });
  }
}
