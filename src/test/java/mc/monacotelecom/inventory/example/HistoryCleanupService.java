/*
 * Runs as a CleanupService step inside JobLauncher, taking no input from the history it is given.
 * It returns that history unchanged after deleting old histories for each enabled PURGE_HISTORY
 * configuration, handled in id order.
 */
package mc.monacotelecom.inventory.example;

import static mc.monacotelecom.inventory.common.recycling.domain.JobHistorySpecifications.hasEndDate;

import java.time.Clock;
import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import mc.monacotelecom.inventory.common.recycling.interfaces.CleanupService;

import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Component;

/**
 * Deletes, for each enabled PURGE_HISTORY configuration, the histories that ended its days ago or
 * earlier.
 */
@Component
@AllArgsConstructor
public class HistoryCleanupService implements CleanupService<JobHistory> {

    private final JobConfigurationRepository jobConfigurationRepository;
    private final JobHistoryRepository jobHistoryRepository;
    private final Clock clock;

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public JobHistory process(JobHistory jobHistory) {
        for (JobConfiguration configuration : jobConfigurationRepository.findAllByOperationOrderById(Operation.PURGE_HISTORY)) {
            if (configuration.isEnabled()) {
                // The cut-off is the clock's current time minus the configuration's days, for
                // example 30 days before now when days is 30. Each enabled configuration applies
                // its own cut-off, so the smallest days value decides the widest deletion.
                Specification ended = hasEndDate(LocalDateTime.now(clock).minusDays(configuration.getDays()));
                jobHistoryRepository.deleteAll(jobHistoryRepository.findAll(ended));
            }
        }
        // Returned unchanged so the launcher hands the same history to any later processor.
        return jobHistory;
    }
}
