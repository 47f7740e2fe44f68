/*
 * Service interface without methods; CrsInventory's constructor accepts an instance of it.
 */
package com.fendadex.microid.inventory.crs.remote;

public interface GpsService {
}
