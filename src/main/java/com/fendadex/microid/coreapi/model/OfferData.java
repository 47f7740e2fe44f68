package com.fendadex.microid.coreapi.model;

import java.util.*;

/**
 * The list of offers returned by the offers call, also passed back in a result intent.
 */
public class OfferData extends JsonModel {
  public ArrayList<Offer> offers;
}
