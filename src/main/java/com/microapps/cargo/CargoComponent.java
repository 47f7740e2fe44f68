package com.microapps.cargo;

import javax.inject.*;

import dagger.Subcomponent;

@Subcomponent(modules = CargoModule.class)
public interface CargoComponent {
  @Named("cargo_website_url") String websiteUrl();

  @Named("cargo_base_url") String baseUrl();

  int agentId();
}
