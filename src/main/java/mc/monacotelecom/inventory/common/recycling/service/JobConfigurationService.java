package mc.monacotelecom.inventory.common.recycling.service;

import mc.monacotelecom.inventory.common.recycling.dtos.BaseAddJobConfigurationDTO;
import mc.monacotelecom.inventory.common.recycling.dtos.BaseJobConfigurationDTO;
import mc.monacotelecom.inventory.common.recycling.dtos.BaseJobConfigurationSearchDTO;
import mc.monacotelecom.inventory.common.recycling.entities.BaseJobConfiguration;
import mc.monacotelecom.inventory.common.recycling.process.JobConfigurationProcess;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @param <S> {@link Enum} type used by the job configuration
 * @param <E> subclass of {@link BaseJobConfiguration} the data model of the job configuration
 * @param <K> subclass of {@link BaseJobConfigurationDTO} the DTO of the job configuration
 * @param <T> subclass of {@link BaseJobConfigurationSearchDTO} the DTO holding the search criteria
 * @param <R> subclass of {@link BaseAddJobConfigurationDTO} the DTO used for creating a job configuration
 * @see BaseJobConfiguration BaseJobConfiguration  data model
 * @see BaseAddJobConfigurationDTO
 */

@Service
public  class JobConfigurationService <S extends Enum<S>,E extends  BaseJobConfiguration<S>, K extends BaseJobConfigurationDTO<S>, T extends BaseJobConfigurationSearchDTO<S>, R extends BaseAddJobConfigurationDTO<S>>{

    private final JobConfigurationProcess<S,E,K,T,R> jobConfigurationProcess;
    /**
     * The process holds all the logic; this class only sets a transaction boundary around each
     * call.
     */
    public JobConfigurationService(JobConfigurationProcess<S, E, K, T, R> jobConfigurationProcess) {
        this.jobConfigurationProcess = jobConfigurationProcess;
    }
    /**
     * recherche d'un job.
     */
    @Transactional(readOnly = true)
    public K getById(long id) throws Throwable {
        return jobConfigurationProcess.getById(id);
    }

    /**
     * recherche multicritere des job.
     */
    @Transactional(readOnly = true)
    public Page<K> searchJobConfigurations(T body, Pageable pageable) {
        return jobConfigurationProcess.searchJobsConfigurations(body,pageable);
    }

    /**
     * Enregistrer un job.
     */
    @Transactional
    public K add(R body) {
        // An unchecked exception from the process rolls back all of its writes for this add.
        return jobConfigurationProcess.add(body);
    }

    /**
     * By Spring's default rule, only unchecked exceptions and errors roll this back, so a checked
     * Throwable from the process still commits earlier writes.
     */
    @Transactional
    public K patchJobConfiguration(Long id, K body) throws Throwable {
        return jobConfigurationProcess.patchJobConfiguration(id,body);
    }

    /**
     * The id is boxed here, unlike getById, so a null is passed to the process unchanged.
     */
    @Transactional
    public void deleteJobConfiguration(Long id) {
        jobConfigurationProcess.deleteJobConfiguration(id);
    }
}
