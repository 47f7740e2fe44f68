/*
 * Lists the user's prepaid cards. get stores in the arguments the number of a card to activate,
 * and the overrides add the agent id from the build config and the app's injection.
 */
package com.fendadex.microid.microapps.module.myaccount;

import android.os.Bundle;

import com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.AbsPrepaidCardFragment;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.BuildConfig;

public class PrepaidCardFragment extends AbsPrepaidCardFragment {

  public static PrepaidCardFragment get(String activateThisPrepaidCardNo) {
    PrepaidCardFragment card = new PrepaidCardFragment();

    Bundle args = new Bundle();
    // The card number is stored as the caller passed it, and the base fragment reads it back under
    // this key.
    args.putString("arg_activate_this_prepaid_card_no", activateThisPrepaidCardNo);
    card.setArguments(args);

    return card;
  }

  @Override protected void initDependencies() {
    // The base class's own setup runs before this app's component injects the fragment.
    super.initDependencies();
    App.get(getContext()).getComponent().inject(this);
  }

  @Override public int agentId() {
    return BuildConfig.AGENT_ID;
  }
}
