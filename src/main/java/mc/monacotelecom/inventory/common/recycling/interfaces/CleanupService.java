/*
 * One cleanup step run by JobLauncher: it gets the job-history record and returns the record to
 * continue with.
 */
package mc.monacotelecom.inventory.common.recycling.interfaces;

import mc.monacotelecom.inventory.common.recycling.entities.BaseJobHistory;

public interface CleanupService<T extends BaseJobHistory> {

    T process(T jobHistory);
}
