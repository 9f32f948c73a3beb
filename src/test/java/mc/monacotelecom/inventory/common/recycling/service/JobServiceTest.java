/*
 * Checks that JobService.search combines the optional fields of SearchJobHistoryDTO with AND. Two
 * histories are stored, one completed and one failed, each lasting one hour and starting a month
 * apart. An empty DTO returns both, and each added criterion narrows the result.
 */
package mc.monacotelecom.inventory.common.recycling.service;

import static org.assertj.core.api.Assertions.assertThat;

import java.time.LocalDateTime;

import mc.monacotelecom.inventory.common.recycling.dtos.SearchJobHistoryDTO;
import mc.monacotelecom.inventory.common.recycling.enums.JobHistoryStatus;
import mc.monacotelecom.inventory.example.ExampleApplication;
import mc.monacotelecom.inventory.example.JobHistory;
import mc.monacotelecom.inventory.example.JobHistoryRepository;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.domain.Pageable;

@SpringBootTest(classes = ExampleApplication.class)
class JobServiceTest {

    /**
     * Midnight starts; save makes each history end one hour later.
     */
    private static final LocalDateTime JANUARY = LocalDateTime.of(2026, 1, 1, 0, 0);
    private static final LocalDateTime FEBRUARY = LocalDateTime.of(2026, 2, 1, 0, 0);

    @Autowired
    private JobService<JobHistory> jobService;
    @Autowired
    private JobHistoryRepository jobHistoryRepository;

    @Test
    void eachCriterionNarrowsTheSearch() {
        jobHistoryRepository.deleteAll();
        JobHistory january = save(JANUARY, JobHistoryStatus.COMPLETED);
        JobHistory february = save(FEBRUARY, JobHistoryStatus.FAILED);

        SearchJobHistoryDTO search = new SearchJobHistoryDTO();
        assertThat(ids(search)).containsExactlyInAnyOrder(january.getId(), february.getId());
        // A start bound one day after the first history's start excludes that history, so start
        // filters on the history start. Adding COMPLETED then excludes the remaining failed one.
        search.setStart(JANUARY.plusDays(1));
        assertThat(ids(search)).containsExactly(february.getId());
        search.setStatus(JobHistoryStatus.COMPLETED);
        assertThat(ids(search)).isEmpty();

        search = new SearchJobHistoryDTO();
        // The bound equals the first history's end exactly and still matches it, so the end bound
        // is inclusive; the second history ends a month later and is excluded.
        search.setEnd(JANUARY.plusHours(1));
        assertThat(ids(search)).containsExactly(january.getId());
        search = new SearchJobHistoryDTO();
        search.setStatus(JobHistoryStatus.FAILED);
        assertThat(ids(search)).containsExactly(february.getId());
    }

    /**
     * Saves a history whose end is one hour after the given start.
     */
    private JobHistory save(LocalDateTime start, JobHistoryStatus status) {
        JobHistory history = new JobHistory();
        history.setStart(start);
        history.setEnd(start.plusHours(1));
        history.setStatus(status);
        return jobHistoryRepository.save(history);
    }

    private Object[] ids(SearchJobHistoryDTO search) {
        return jobService.search(search, Pageable.unpaged()).map(JobHistory::getId).toList().toArray();
    }
}
