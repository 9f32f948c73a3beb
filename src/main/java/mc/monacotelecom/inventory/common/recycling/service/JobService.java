/*
 * Runs a paged, multi-criteria search over job history records of type T by handing the criteria
 * and paging to a JobProcess inside a read-only transaction.
 */
package mc.monacotelecom.inventory.common.recycling.service;

import mc.monacotelecom.inventory.common.recycling.dtos.SearchJobHistoryDTO;
import mc.monacotelecom.inventory.common.recycling.entities.BaseJobHistory;
import mc.monacotelecom.inventory.common.recycling.process.JobProcess;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service de gestion des jobs de recyclage.
 */
@Service
public class JobService <T extends BaseJobHistory>{


    /**
     * The only collaborator; it does all the filtering and paging for the search.
     */
    private final JobProcess<T> jobHistoryProcess;

    public JobService(JobProcess<T> jobHistoryProcess) {
        this.jobHistoryProcess = jobHistoryProcess;
    }

    /**
     * recherche multicritere des job.
     */
    @Transactional(readOnly = true)
    public Page<T> search(SearchJobHistoryDTO searchJobHistoryDTO, Pageable pageable) {
        // Criteria and paging are forwarded unchanged, and the page is returned as produced.
        return jobHistoryProcess.search(searchJobHistoryDTO, pageable);

    }
}
