/*
 * JobCreator for the android-job library, mapping each job tag to a Job.
 */
package com.fendadex.microid.coreui.viewbooking;

import com.evernote.android.job.*;

public class GPSJobCreator implements JobCreator {
  @Override
  public Job create(String tag) {
    return null;
  }
}
