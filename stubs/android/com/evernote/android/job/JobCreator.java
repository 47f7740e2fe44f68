// Stand-in for android-job's JobCreator (see JobManager).
package com.evernote.android.job;

public interface JobCreator {
  Job create(String tag);
}
