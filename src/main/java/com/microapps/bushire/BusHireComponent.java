/*
 * Dagger subcomponent exposing the website URL that BusHireModule binds under website_url.
 */
package com.microapps.bushire;

import javax.inject.*;

import dagger.Subcomponent;

@Subcomponent(modules = BusHireModule.class)
public interface BusHireComponent {
  @Named("website_url") String websiteUrl();
}
