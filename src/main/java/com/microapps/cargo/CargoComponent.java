/*
 * Dagger subcomponent exposing CargoModule's two named URLs and its unqualified agent id.
 */
package com.microapps.cargo;

import javax.inject.*;

import dagger.Subcomponent;

@Subcomponent(modules = CargoModule.class)
public interface CargoComponent {
  @Named("website_url") String websiteUrl();

  @Named("base_url") String baseUrl();

  int agentId();
}
