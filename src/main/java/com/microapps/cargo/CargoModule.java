/*
 * Dagger module that keeps the values passed to its constructor and provides them: the two URLs as
 * strings named website_url and base_url, and the agent id as an unqualified int. Nothing is
 * computed; each provider returns its field as given.
 */
package com.microapps.cargo;

import javax.inject.*;

import dagger.Module;
import dagger.Provides;

@Module
public class CargoModule {
  private final String websiteUrl;
  private final String baseUrl;
  private final int agentId;

  public CargoModule(String websiteUrl, String baseUrl, int agentId) {
    this.websiteUrl = websiteUrl;
    this.baseUrl = baseUrl;
    this.agentId = agentId;
  }

  @Provides @Named("website_url") String provideWebsiteUrl() {
    return websiteUrl;
  }

  @Provides @Named("base_url") String provideBaseUrl() {
    return baseUrl;
  }

  /**
   * Being unqualified, this is the binding for any plain int the component asks for.
   */
  @Provides int provideAgentId() {
    return agentId;
  }
}
