package com.fendadex.microid.coreapi.model.prepaidcard;

import com.fendadex.microid.coreapi.model.*;

/**
 * One prepaid card and its balance, as listed in ApiResponse.cards.
 */
public class PrepaidCardModel extends JsonModel {
  public String cardNo;
  public String mobile;
  public double balance;
}
