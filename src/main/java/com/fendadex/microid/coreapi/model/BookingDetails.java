package com.fendadex.microid.coreapi.model;

import java.util.*;

public class BookingDetails extends BookingRequest {
  public String pnr;
  public String bookedBy;
  public double totalAmount;
  public ArrayList<CancellationPolicy> policies;
}
