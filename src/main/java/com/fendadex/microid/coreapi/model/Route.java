package com.fendadex.microid.coreapi.model;

import java.util.*;

/**
 * A bus route with its stops, seats and concession passes. The booking screen reads pickups,
 * dropoffs and concessionPasses from it.
 */
public class Route extends JsonModel {
  public String id;
  public String name;
  public String from;
  public String to;
  public String departure;
  public ArrayList<Pickup> pickups;
  public ArrayList<Dropoff> dropoffs;
  public ArrayList<Seat> seats;
  public ArrayList<ConcessionPassDetails> concessionPasses;
}
