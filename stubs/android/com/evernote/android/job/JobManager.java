// Stand-in for android-job, whose every version needs the unserved support library.
package com.evernote.android.job;

import android.content.*;

import java.util.*;

public class JobManager {
  private static JobManager instance;
  private final List<JobCreator> creators = new ArrayList<>();

  /**
   * Ignores context and sets up no scheduling, unlike android-job.
   */
  public static synchronized JobManager create(Context context) {
    if (instance == null) instance = new JobManager();
    return instance;
  }

  public void addJobCreator(JobCreator creator) {
    creators.add(creator);
  }
}
