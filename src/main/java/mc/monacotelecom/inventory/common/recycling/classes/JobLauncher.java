/*
 * Runs a list of cleanup processors in order against one job-history record, stamps its start and
 * end with the injected clock, and saves it once at the end. Each processor receives the record
 * returned by the previous one. The status ends COMPLETED if all of them return, FAILED at the
 * first RuntimeException, and stays STARTED when the list is empty.
 */
package mc.monacotelecom.inventory.common.recycling.classes;

import java.time.Clock;
import java.time.LocalDateTime;
import java.util.List;

import lombok.AllArgsConstructor;
import mc.monacotelecom.inventory.common.recycling.domain.BaseJobHistoryRepository;
import mc.monacotelecom.inventory.common.recycling.entities.BaseJobHistory;
import mc.monacotelecom.inventory.common.recycling.enums.JobHistoryStatus;
import mc.monacotelecom.inventory.common.recycling.interfaces.CleanupService;

import org.slf4j.Logger;
import org.springframework.stereotype.Component;

@Component
@AllArgsConstructor
public class JobLauncher<T extends BaseJobHistory> {

    private final Clock clock;
    private final BaseJobHistoryRepository jobHistoryRepository;

    public T execute(List<? extends CleanupService<T>> processors, T jobHistory, Logger log) {

        jobHistory.setStart(LocalDateTime.now(clock));
        jobHistory.setStatus(JobHistoryStatus.STARTED);

        for (CleanupService<T> cleanupService: processors) {
            try {
                // The returned record replaces the local one, so later processors and the save use
                // whatever this processor returned.
                jobHistory = cleanupService.process(jobHistory);
                jobHistory.setStatus(JobHistoryStatus.COMPLETED);
            } catch (RuntimeException e) {
                log.error(String.format("Job failed due to %s", e.getLocalizedMessage()));
                jobHistory.setStatus(JobHistoryStatus.FAILED);
                // Breaking skips the remaining processors, but the end time and the save below
                // still run, so the failure is persisted.
                break;
            }
        }

        jobHistory.setEnd(LocalDateTime.now(clock));
        jobHistoryRepository.save(jobHistory);

        return jobHistory;
    }
}
