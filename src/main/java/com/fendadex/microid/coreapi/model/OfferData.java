package com.fendadex.microid.coreapi.model;

import java.util.ArrayList;

public class OfferData extends JsonModel {
  public ArrayList<Offer> offers;
}
