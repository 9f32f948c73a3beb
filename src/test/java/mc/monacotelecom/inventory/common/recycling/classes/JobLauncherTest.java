/*
 * Drives JobLauncher with two inline CleanupService lambdas and checks the contract the test
 * expects. Processors run in list order, and each receives what the previous one returned. The
 * launcher returns the last processor's result, and start and end come from the injected clock.
 * The saved history ends COMPLETED, or FAILED when a processor throws JobException, in which case
 * later processors do not run.
 */
package mc.monacotelecom.inventory.common.recycling.classes;

import static org.assertj.core.api.Assertions.assertThat;

import java.time.Clock;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import mc.monacotelecom.inventory.common.recycling.enums.JobHistoryStatus;
import mc.monacotelecom.inventory.common.recycling.exceptions.JobException;
import mc.monacotelecom.inventory.common.recycling.interfaces.CleanupService;
import mc.monacotelecom.inventory.example.ExampleApplication;
import mc.monacotelecom.inventory.example.JobHistory;
import mc.monacotelecom.inventory.example.JobHistoryRepository;

import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = ExampleApplication.class)
class JobLauncherTest {

    /**
     * A fixed clock lets start and end be compared with LocalDateTime.now(CLOCK) for exact
     * equality; with a running clock these assertions would depend on timing.
     */
    private static final Clock CLOCK = Clock.fixed(Instant.parse("2026-01-01T10:00:00Z"), ZoneOffset.UTC);

    @Autowired
    private JobHistoryRepository jobHistoryRepository;

    @Test
    void runsProcessorsInOrderAndStopsAtTheFirstFailure() {
        JobLauncher<JobHistory> launcher = new JobLauncher<>(CLOCK, jobHistoryRepository);
        List<JobHistory> seen = new ArrayList<>();
        JobHistory given = new JobHistory();
        JobHistory replaced = new JobHistory();
        // Returns a different object from the one it got, so the seen order given then replaced
        // proves the second processor receives the first one's return value, not the original.
        CleanupService<JobHistory> replacing = history -> {
            seen.add(history);
            return replaced;
        };
        CleanupService<JobHistory> keeping = history -> {
            seen.add(history);
            return history;
        };

        JobHistory completed = launcher.execute(List.of(replacing, keeping), given, LoggerFactory.getLogger(getClass()));

        assertThat(seen).containsExactly(given, replaced);
        assertThat(completed).isSameAs(replaced);
        // Start is asserted on the history passed in and end on the one returned, so the launcher
        // is expected to stamp start before the processors run and end after the last one.
        assertThat(given.getStart()).isEqualTo(LocalDateTime.now(CLOCK));
        assertThat(completed.getEnd()).isEqualTo(LocalDateTime.now(CLOCK));
        assertThat(jobHistoryRepository.findById(completed.getId())).get()
                .extracting(JobHistory::getStatus).isEqualTo(JobHistoryStatus.COMPLETED);

        // seen is reused across both runs, so it must be cleared for isEmpty below to mean that
        // keeping never ran after the failure.
        seen.clear();
        CleanupService<JobHistory> failing = history -> {
            throw new JobException("no space left");
        };
        // A fresh history keeps this run's row apart from the first run's; the call is expected to
        // return rather than rethrow, since failed is then looked up by id.
        JobHistory failed = launcher.execute(List.of(failing, keeping), new JobHistory(), LoggerFactory.getLogger(getClass()));

        assertThat(seen).isEmpty();
        assertThat(jobHistoryRepository.findById(failed.getId())).get()
                .extracting(JobHistory::getStatus).isEqualTo(JobHistoryStatus.FAILED);
    }
}
