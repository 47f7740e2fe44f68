// Stand-in for android-job's Job (see JobManager).
package com.evernote.android.job;

public abstract class Job {
}
