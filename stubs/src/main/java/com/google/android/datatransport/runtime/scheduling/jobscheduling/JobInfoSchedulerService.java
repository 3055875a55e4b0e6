// Stand-in for Google datatransport JobInfoSchedulerService: the upload job service; startedJobs counts started jobs.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static volatile int startedJobs;

    /** No backend is reachable here, so a started job has nothing to upload and ends at once. */
    @Override
    public boolean onStartJob(JobParameters params) {
        startedJobs++;
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
