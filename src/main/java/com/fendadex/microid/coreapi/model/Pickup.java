package com.fendadex.microid.coreapi.model;

/**
 * A boarding point. onPointChosen treats any Pickup as the first of the two point choices.
 */
public class Pickup extends Point {
}
