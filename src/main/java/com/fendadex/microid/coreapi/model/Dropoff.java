package com.fendadex.microid.coreapi.model;

/**
 * A drop-off point. Having its own type lets onPointChosen tell it apart from a Pickup with
 * instanceof.
 */
public class Dropoff extends Point {
}
