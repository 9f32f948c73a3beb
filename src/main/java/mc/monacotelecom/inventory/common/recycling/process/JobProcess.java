/*
 * Searches saved job-history records page by page, narrowing by whichever of start, end and status
 * the search DTO supplies, and logs the request and the hit count. The specification starts as
 * null, and each present criterion is and-ed onto it. With no criteria at all, the repository
 * receives a null specification.
 */
package mc.monacotelecom.inventory.common.recycling.process;

import static mc.monacotelecom.inventory.common.recycling.domain.JobHistorySpecifications.hasEndDate;
import static mc.monacotelecom.inventory.common.recycling.domain.JobHistorySpecifications.hasStartDate;
import static mc.monacotelecom.inventory.common.recycling.domain.JobHistorySpecifications.hasStatus;

import java.util.Objects;

import lombok.AllArgsConstructor;
import mc.monacotelecom.inventory.common.recycling.domain.BaseJobHistoryRepository;
import mc.monacotelecom.inventory.common.recycling.dtos.SearchJobHistoryDTO;
import mc.monacotelecom.inventory.common.recycling.entities.BaseJobHistory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Component;

@Component
@AllArgsConstructor
public class JobProcess<T extends BaseJobHistory> {

    private static final Logger log = LoggerFactory.getLogger(JobProcess.class);
    private final BaseJobHistoryRepository jobHistoryRepository;

    public Page<T> search(SearchJobHistoryDTO searchJobHistoryDTO, Pageable pageable) {
        // Uses the DTO's toString, so a null DTO throws NullPointerException here before any query
        // runs.
        log.info("Start searching JobHistory with requested searchDTO: " + searchJobHistoryDTO.toString());

        // each given criterion narrows the search further
        Specification<BaseJobHistory> specification = null;
        // Specification.where tolerates a null specification, so the first present criterion ends
        // up standing alone. For example, start and status given with end null yields start AND
        // status.
        specification = Objects.nonNull(searchJobHistoryDTO.getStart()) ? Specification.where(specification).and(hasStartDate(searchJobHistoryDTO.getStart())) : specification;
        specification = Objects.nonNull(searchJobHistoryDTO.getEnd()) ? Specification.where(specification).and(hasEndDate(searchJobHistoryDTO.getEnd())) : specification;
        specification = Objects.nonNull(searchJobHistoryDTO.getStatus()) ? Specification.where(specification).and(hasStatus(searchJobHistoryDTO.getStatus())) : specification;

        Page<T> jobHistoryPage = jobHistoryRepository.findAll(specification, pageable);
        // Counts only the current page's content, not all matches. For example, 45 matches with a
        // page size of 20 log 20 for the first page.
        log.info("Found " + jobHistoryPage.getContent().size() + " elements.");
        return jobHistoryPage;
    }

}
