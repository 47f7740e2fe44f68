/*
 * Shows the details of one prepaid card. get places the card model in the fragment's arguments
 * under a fixed key, and the overrides supply injection through the app component and this build's
 * agent id.
 */
package com.fendadex.microid.microapps.module.myaccount;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.prepaidcard.PrepaidCardModel;
import com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.AbsPrePaidCardDetailsFragment;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.BuildConfig;

public class PrepaidCardDetailsFragment extends AbsPrePaidCardDetailsFragment {

  public static PrepaidCardDetailsFragment get(PrepaidCardModel prepaidCardDetail) {
    PrepaidCardDetailsFragment pcDetailsFragment = new PrepaidCardDetailsFragment();

    Bundle args = new Bundle();
    // The key must match the one the base fragment reads. Storing the card in the arguments lets
    // it survive re-creation.
    args.putParcelable("arg_prepaid_card_details", prepaidCardDetail);
    pcDetailsFragment.setArguments(args);

    return pcDetailsFragment;
  }

  @Override protected void initDependencies() {
    App.get(getContext()).getComponent().inject(this);
  }

  /**
   * The agent id is taken from the build config, so the details apply to this build's agent.
   */
  @Override public int getAgentID() {
    return BuildConfig.AGENT_ID;
  }
}
