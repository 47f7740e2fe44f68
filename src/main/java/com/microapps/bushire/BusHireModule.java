/*
 * Dagger module that binds the URL given to its constructor as the string named website_url,
 * unchanged on every request.
 */
package com.microapps.bushire;

import javax.inject.*;

import dagger.Module;
import dagger.Provides;

@Module
public class BusHireModule {
  private final String websiteUrl;

  public BusHireModule(String websiteUrl) {
    this.websiteUrl = websiteUrl;
  }

  @Provides @Named("website_url") String provideWebsiteUrl() {
    return websiteUrl;
  }
}
