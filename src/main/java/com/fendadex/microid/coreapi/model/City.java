package com.fendadex.microid.coreapi.model;

/**
 * A city identified only by its name, parcelled as JSON through JsonModel.
 */
public class City extends JsonModel {
  public String name;

  public City(String name) {
    this.name = name;
  }
}
