package com.fendadex.microid.coreapi.model;

/**
 * One passenger's details for a seat. BusDataStore stores every field except seatNumber.
 */
public class PaxDetails extends JsonModel {
  public String name;
  public int age;
  public String gender;
  public String seatNumber;
}
